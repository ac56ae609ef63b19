/*
 * Stand-in for the bank's agency server. The app posts one flat JSON object per request to
 * <base URL>/AGENCY_API/AgencyServlet and dispatches nothing itself: this server reads requestType
 * and answers {"status":1|0,"message":...,"data":{...}} with HTTP 200, computed from the request
 * and an in-memory state seeded from stubs/agency-data.json (see Bank and Seed). It also serves
 * the upgrade download over plain GET. Listens on 127.0.0.1 only; nothing is persisted.
 *
 * Run: java -cp <classes>:gson.jar agencyserver.AgencyServer [port (8080)] [data file]
 */
package agencyserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class AgencyServer {

    /** The data file used by start(port): system property agencyserver.data, else this path. */
    public static final String DEFAULT_DATA = "stubs/agency-data.json";
    private static final String SERVLET = "AGENCY_API/AgencyServlet";

    private final HttpServer http;
    private final Bank bank;

    private AgencyServer(HttpServer http, Bank bank) {
        this.http = http;
        this.bank = bank;
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with fresh state read from the default data file. */
    public static AgencyServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("agencyserver.data", DEFAULT_DATA)));
    }

    /** Starts with fresh state read from dataFile; each start reads the file anew. */
    public static AgencyServer start(int port, Path dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        Bank bank = new Bank(new Gson().fromJson(json, Seed.class));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AgencyServer server = new AgencyServer(http, bank);
        http.createContext("/", server::exchange);
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && bank.download(path) != null) {
                send(ex, "application/vnd.android.package-archive", bank.download(path));
                return;
            }
            if (!path.endsWith(SERVLET)) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            send(ex, "application/json; charset=utf-8", reply(body, host != null ? host : "127.0.0.1:" + getPort())
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The envelope: status 1 with the handler's data, or status 0 with the refusal's message. */
    private JsonObject reply(String body, String host) {
        JsonObject envelope = new JsonObject();
        try {
            JsonElement request = JsonParser.parseString(body);
            if (!request.isJsonObject()) {
                throw new Bank.Refused("Bad request");
            }
            JsonObject data = bank.handle(request.getAsJsonObject(), host);
            envelope.addProperty("status", 1);
            envelope.addProperty("message", "OK");
            envelope.add("data", data);
        } catch (Bank.Refused refused) {
            envelope.addProperty("status", 0);
            envelope.addProperty("message", refused.getMessage());
            envelope.add("data", refused.data);
        } catch (RuntimeException e) {
            envelope.addProperty("status", 0);
            envelope.addProperty("message", "Bad request: " + e.getMessage());
            envelope.add("data", new JsonObject());
        }
        return envelope;
    }

    private static void send(HttpExchange ex, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("agencyserver.data", DEFAULT_DATA));
        AgencyServer server = start(port, data);
        System.out.println("Agency server stand-in on http://127.0.0.1:" + server.getPort() + "/ ("
                + SERVLET + "), data " + data.toAbsolutePath());
    }
}
