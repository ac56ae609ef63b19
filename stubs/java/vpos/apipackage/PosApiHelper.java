/*
 * STAND-IN for the POS terminal's vendor SDK (vpos.apipackage.PosApiHelper): paper status, the
 * thermal printer and the card reader. It has only the members the app calls.
 *
 * Settings (Java system properties, read on every call):
 *   pos.printerFile  - text file that printed receipts are appended to (default "pos-printer.txt"
 *                      in the working directory), so a run can read what was printed.
 *   pos.cardNumber   - card number of the card "inserted" in the reader; unset or empty = no card,
 *                      the read fails and returns null.
 *   pos.paper        - "out" makes PrintCheckStatus return -1 (no paper); anything else = paper present.
 */
package vpos.apipackage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class PosApiHelper {

    private static PosApiHelper instance;

    private final StringBuilder printBuffer = new StringBuilder();

    public static synchronized PosApiHelper getInstance() {
        if (instance == null) {
            instance = new PosApiHelper();
        }
        return instance;
    }

    /**
     * 0 = paper present, -1 = no paper.
     */
    public int PrintCheckStatus() {
        return "out".equals(System.getProperty("pos.paper")) ? -1 : 0;
    }

    /**
     * Starts a new print job (empties the print buffer). Returns 0.
     */
    public synchronized int PrintInit() {
        printBuffer.setLength(0);
        return 0;
    }

    /**
     * Adds text to the print job as given (the caller puts the line breaks). Returns 0.
     */
    public synchronized int PrintStr(String text) {
        printBuffer.append(text);
        return 0;
    }

    /**
     * Prints the job: appends it to the printer file. Returns 0 on success, -1 when the file
     * cannot be written.
     */
    public synchronized int PrintStart() {
        String file = System.getProperty("pos.printerFile", "pos-printer.txt");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(printBuffer.toString());
        } catch (IOException e) {
            return -1;
        }
        printBuffer.setLength(0);
        return 0;
    }

    /**
     * Reads the card in the reader and returns its card number (PAN), or null when no card is
     * read.
     */
    public String ReadCardNumber() {
        String cardNumber = System.getProperty("pos.cardNumber");
        if (cardNumber == null || cardNumber.trim().isEmpty()) {
            return null;
        }
        return cardNumber.trim();
    }
}
