/*
 * Stand-in for the bank's agency server (part of it): the state seeded from the data file and one
 * method per request type. Every reply is computed from the request and this state; a refusal is
 * thrown as Refused and becomes {"status":0,"message":...}. Amounts go out as plain number text
 * ("15000", "19.25"), the form the app parses.
 */
package agencyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Bank {

    /** A business refusal: the envelope gets status 0 and this message. */
    static final class Refused extends RuntimeException {
        final JsonObject data;

        Refused(String message) {
            this(message, new JsonObject());
        }

        Refused(String message, JsonObject data) {
            super(message);
            this.data = data;
        }
    }

    /** One agent transaction, for the daily report. */
    private static final class Txn {
        String ref, agentId, procode, service, date;
        BigDecimal amount, commission;
    }

    /** One movement on a customer account, for the mini-statement. */
    private static final class Posting {
        String accountNo, date, ref, description;
        BigDecimal amount, balance;
    }

    /** Requests that may come without a session token (before sign-in or on first login). */
    private static final Set<String> NO_SESSION = Set.of("login", "changepin", "adminauth");

    private static final Map<String, String> SERVICE_NAMES = Map.of(
            "210000", "Cash Deposit", "010000", "Cash Withdrawal", "310000", "Balance Enquiry",
            "400000", "Funds Transfer", "380000", "Mini Statement", "420000", "Airtime Top-up",
            "500000", "Bill Payment", "630000", "Cardless Withdrawal");

    /** The agent statement's transaction types (FIELD100), by procode. */
    private static final Map<String, String> STATEMENT_TYPES = Map.of(
            "210000", "CDP", "010000", "CWD", "310000", "BI", "400000", "FT", "380000", "MINI",
            "420000", "AIRTIME", "500000", "BP", "630000", "CLF");

    private static final Map<String, String> QUOTE_TTYPES = Map.of(
            "balance", "BI", "ministatement", "MINI", "withdrawal", "CWD", "fundstransfer", "FT",
            "billpaymentcash", "BPCS", "billpaymentcard", "BPCR", "cardlessfulfilment", "CLF");

    private final Seed seed;
    private final Map<String, String> sessions = new HashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private final List<Posting> postings = new ArrayList<>();
    private final List<JsonObject> issues = new ArrayList<>();
    private final List<JsonObject> floatRequests = new ArrayList<>();
    /** Deposit and withdrawal replies by reference, for a reprint. */
    private final Map<String, JsonObject> receipts = new HashMap<>();
    private int sequence;

    Bank(Seed seed) {
        this.seed = seed;
    }

    /** The bytes served at the upgrade path, or null for any other path. */
    synchronized byte[] download(String path) {
        if (seed.upgrade == null || !path.equals(seed.upgrade.path)) {
            return null;
        }
        return seed.upgrade.content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * Answers one request; host is the Host header, used to build the upgrade link. The request
     * type is requestType (ApiConnection writes it last), else relativeUrl.
     */
    synchronized JsonObject handle(JsonObject body, String host) {
        Req r = new Req(body);
        String type = r.s("requestType") != null ? r.s("requestType") : r.s("relativeUrl");
        if (type == null) {
            throw new Refused("Missing requestType");
        }
        Seed.Agent agent = NO_SESSION.contains(type) ? null : session(r);
        switch (type) {
            case "login": return login(r, host);
            case "changepin": return changePin(r);
            case "adminauth": return adminAuth(r);
            case "agentfloat": return agentFloat(r, agent);
            case "accountlookup": return accountLookup(r, agent, r.s("pan"), true);
            case "ftaccountlookup": return accountLookup(r, agent, r.s("accountTo"), false);
            case "deposit": return deposit(r, agent);
            case "balance": return balance(r, agent);
            case "ministatement": return miniStatement(r, agent);
            case "withdrawal": return withdrawal(r, agent);
            case "fundstransfer": return fundsTransfer(r, agent);
            case "topupcash": return airtimeLookup(r, agent);
            case "airtime": return topUp(r, agent);
            case "cardlessfulfilment": return cardless(r, agent);
            case "lookUpSchools": return lookUpSchools(r);
            case "soaAccounts": return soaAccounts(r);
            case "billPresentment": return presentment(r, r.s("transactionIdentifier"));
            case "schoolfees":
                return quoting(r) ? presentment(r, "SCHOOLFEES") : payBill(r, agent, "SCHOOLFEES",
                        "CARD".equals(r.s("PAYMENT_METHOD")) || "SCHOOLFEESCARD".equals(r.s("ttype")));
            case "billpaymentcash":
            case "billpaymentcard":
                return quoting(r) ? billQuote(r, type) : payBill(r, agent, r.s("transactionIdentifier"),
                        type.equals("billpaymentcard"));
            case "getBillersList": return billersList();
            case "utilityDeposits": return utilityDeposit(r, agent);
            case "thirdPartyServiceList": return thirdPartyServiceList(r);
            case "thirdPartyPayment":
            case "indirectPayment": return thirdPartyPayment(r, agent);
            case "indirectPresentment": return indirectPresentment(r);
            case "report": return report(r, agent);
            case "agentministatement": return agentStatement(r, agent);
            case "fullstatement": return fullStatement(r, agent);
            case "agentfloatrequest": return quoting(r) ? floatQuote(r) : floatRequest(r, agent);
            case "agentfloatpurchase": return floatPurchase(r, agent);
            case "issuesList": return issuesList(r);
            case "postAgentIssues": return postIssue(r);
            default: throw new Refused("This service is not available");
        }
    }

    // ---------------------------------------------------------------- session, PIN, sign-in

    private Seed.Agent session(Req r) {
        String token = r.s("jwtToken");
        String agentId = r.s("agentId");
        if (token == null || agentId == null || !agentId.equals(sessions.get(token))) {
            throw new Refused("Your session has expired, please sign in again");
        }
        return agent(agentId);
    }

    private Seed.Agent agent(String agentId) {
        for (Seed.Agent a : seed.agents) {
            if (a.agentId.equals(agentId)) {
                return a;
            }
        }
        return null;
    }

    /** cashPin is the agent's PIN; a wrong one is always refused, a missing one when required. */
    private void checkPin(Req r, Seed.Agent agent, boolean required) {
        String pin = r.s("cashPin");
        if (pin == null && required) {
            throw new Refused("Enter your PIN");
        }
        if (pin != null && !pin.equals(agent.pin)) {
            throw new Refused("Invalid PIN");
        }
    }

    private JsonObject login(Req r, String host) {
        Seed.Agent a = r.s("agentId") == null ? null : agent(r.s("agentId"));
        if (a == null || !a.pin.equals(r.s("password"))) {
            throw new Refused("Invalid agent ID or PIN");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.agentId);
        boolean upgrade = "-1".equals(a.isFirstLogin) || "-2".equals(a.isFirstLogin);
        JsonObject d = new JsonObject();
        d.addProperty("isFirstLogin", a.isFirstLogin);
        d.addProperty("currentVersion", upgrade ? seed.upgrade.version : seed.appVersion);
        d.addProperty("currentVersionURL", "http://" + host + seed.upgrade.path);
        d.addProperty("displayMessage", upgrade ? "Version " + seed.upgrade.version + " of the app is available"
                : "Welcome " + a.agentName);
        d.addProperty("agentFloatAccountNumber", a.floatAccount);
        d.addProperty("agentCode", a.agentCode);
        d.addProperty("JWTToken", token);
        d.addProperty("terminalID", a.terminalID);
        d.addProperty("agentName", a.agentName);
        d.addProperty("operatorName", a.operatorName);
        d.addProperty("agentBank", seed.agentBank);
        d.addProperty("bankStreet", seed.bankStreet);
        d.addProperty("operatorId", a.operatorId);
        d.addProperty("enabledMenus", a.enabledMenus);
        d.addProperty("enabledServices", a.enabledServices);
        d.addProperty("bankCaption", seed.bankCaption);
        d.addProperty("MSKey", "");
        d.addProperty("SKey", "");
        d.addProperty("PINKey", "");
        Gson gson = new Gson();
        d.add("bankDetails", gson.toJsonTree(seed.bankDetails));
        d.add("Providers", gson.toJsonTree(seed.providers));
        return d;
    }

    private JsonObject changePin(Req r) {
        Seed.Agent a = r.s("agentId") == null ? null : agent(r.s("agentId"));
        if (a == null) {
            throw new Refused("Unknown agent");
        }
        if (r.s("jwtToken") != null) {
            session(r);
        }
        String newPin = r.s("newPassword");
        if (!a.pin.equals(r.s("oldPassword"))) {
            throw new Refused("The old PIN is incorrect");
        }
        if (newPin == null || !newPin.matches("[0-9]{4}") || !newPin.equals(r.s("confirmPassword"))) {
            throw new Refused("The new PIN must be 4 digits and match its confirmation");
        }
        a.pin = newPin;
        if ("1".equals(a.isFirstLogin)) {
            a.isFirstLogin = "0";
        }
        sessions.values().removeIf(a.agentId::equals);
        JsonObject d = new JsonObject();
        d.addProperty("displayMessage", "Your PIN has been changed. Sign in with the new PIN.");
        return d;
    }

    private JsonObject adminAuth(Req r) {
        boolean ok = seed.adminPassword.equals(r.s("password"));
        JsonObject d = new JsonObject();
        d.addProperty("authorize", ok ? "true" : "false");
        d.addProperty("displayMessage", ok ? "Settings unlocked" : "Invalid admin password");
        return d;
    }

    private JsonObject agentFloat(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        JsonObject d = new JsonObject();
        d.addProperty("floatBalance", plain(agent.floatBalance));
        d.addProperty("displayMessage", "Float account " + agent.floatAccount + "\nBalance: XAF "
                + shown(agent.floatBalance));
        return d;
    }

    // ---------------------------------------------------------------- accounts and cards

    private JsonObject accountLookup(Req r, Seed.Agent agent, String pan, boolean cashDeposit) {
        if (cashDeposit) {
            checkPin(r, agent, true);
        }
        BigDecimal amount = amount(r);
        Seed.Account acc = account(pan, r.s("bankSortCode"));
        if (cashDeposit) {
            needFloat(agent, amount);
        }
        Seed.ChargeBand fee = band(amount);
        JsonObject d = new JsonObject();
        d.addProperty("statusCode", 1);
        d.addProperty("message", "OK");
        d.addProperty("accountNo", acc.accountNo);
        d.addProperty("accountName", acc.accountName);
        d.addProperty("amount", plain(amount));
        d.addProperty("charge", plain(fee.charge));
        d.addProperty("tax", plain(fee.tax));
        d.addProperty("txnReference", nextRef());
        return d;
    }

    private JsonObject deposit(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        if (r.s("REPRINT_RECEIPT") != null) {
            return reprint(r, agent, "210000");
        }
        BigDecimal amount = amount(r);
        Seed.Account acc = account(r.s("pan"), r.s("bankSortCode"));
        needFloat(agent, amount);
        Seed.ChargeBand fee = band(amount);
        String ref = nextRef();
        moveFloat(agent, amount.negate(), "Cash deposit to " + acc.accountNo, ref);
        post(acc, amount, "Cash deposit", ref);
        log(agent, "210000", amount, fee, ref);
        JsonObject d = result(ref, amount, fee, "CASH DEPOSIT");
        d.addProperty("accountNo", acc.accountNo);
        d.addProperty("customerName", acc.accountName);
        d.addProperty("narration", r.s("narration") == null ? "" : r.s("narration"));
        d.addProperty("displayMessage", "Deposit of XAF " + shown(amount) + " to " + acc.accountNo + " ("
                + acc.accountName + ") was successful.\nRef: " + ref);
        receipts.put(ref, d);
        return d;
    }

    private JsonObject balance(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        Seed.Account acc = card(r);
        Seed.ChargeBand fee = band(BigDecimal.ZERO);
        needFunds(acc, fee.charge.add(fee.tax));
        if (quoting(r)) {
            return cardQuote(r, "balance", acc, BigDecimal.ZERO, fee);
        }
        String ref = nextRef();
        post(acc, fee.charge.add(fee.tax).negate(), "Balance enquiry fee", ref);
        log(agent, "310000", BigDecimal.ZERO, fee, ref);
        JsonObject d = cardResult(r, ref, BigDecimal.ZERO, fee, "BALANCE ENQUIRY", acc);
        d.addProperty("availableBalance", plain(acc.balance));
        d.addProperty("actualBalance", plain(acc.balance));
        d.addProperty("displayMessage", acc.accountName + "\nAvailable balance: XAF " + shown(acc.balance));
        return d;
    }

    private JsonObject miniStatement(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        Seed.Account acc = card(r);
        Seed.ChargeBand fee = band(BigDecimal.ZERO);
        needFunds(acc, fee.charge.add(fee.tax));
        if (quoting(r)) {
            return cardQuote(r, "ministatement", acc, BigDecimal.ZERO, fee);
        }
        String ref = nextRef();
        post(acc, fee.charge.add(fee.tax).negate(), "Mini-statement fee", ref);
        log(agent, "380000", BigDecimal.ZERO, fee, ref);
        List<String> lines = new ArrayList<>();
        for (int i = postings.size() - 1; i >= 0 && lines.size() < 5; i--) {
            Posting p = postings.get(i);
            if (p.accountNo.equals(acc.accountNo)) {
                lines.add(p.date + " " + p.description + " " + (p.amount.signum() < 0 ? "" : "+") + plain(p.amount));
            }
        }
        JsonObject d = cardResult(r, ref, BigDecimal.ZERO, fee, "MINI STATEMENT", acc);
        d.addProperty("ministatement", String.join("~", lines));
        d.addProperty("displayMessage", acc.accountName + "\n" + String.join("\n", lines)
                + "\nBalance: XAF " + shown(acc.balance));
        return d;
    }

    private JsonObject withdrawal(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        if (r.s("REPRINT_RECEIPT") != null) {
            return reprint(r, agent, "010000");
        }
        Seed.Account acc = card(r);
        BigDecimal amount = amount(r);
        Seed.ChargeBand fee = band(amount);
        needFunds(acc, amount.add(fee.charge).add(fee.tax));
        if (quoting(r)) {
            return cardQuote(r, "withdrawal", acc, amount, fee);
        }
        String ref = nextRef();
        post(acc, amount.add(fee.charge).add(fee.tax).negate(), "Cash withdrawal", ref);
        moveFloat(agent, amount, "Cash withdrawal from " + acc.accountNo, ref);
        log(agent, "010000", amount, fee, ref);
        JsonObject d = cardResult(r, ref, amount, fee, "CASH WITHDRAWAL", acc);
        d.addProperty("displayMessage", "Withdrawal of XAF " + shown(amount) + " from " + acc.accountName
                + " was successful.\nRef: " + ref);
        receipts.put(ref, d);
        return d;
    }

    private JsonObject fundsTransfer(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        Seed.Account from = card(r);
        Seed.Account to = account(r.s("accountTo"), r.s("bankSortCode"));
        BigDecimal amount = amount(r);
        Seed.ChargeBand fee = band(amount);
        needFunds(from, amount.add(fee.charge).add(fee.tax));
        if (quoting(r)) {
            JsonObject d = cardQuote(r, "fundstransfer", from, amount, fee);
            d.addProperty("customerName", to.accountName);
            return d;
        }
        String ref = nextRef();
        post(from, amount.add(fee.charge).add(fee.tax).negate(), "Transfer to " + to.accountNo, ref);
        post(to, amount, "Transfer from " + from.accountNo, ref);
        log(agent, "400000", amount, fee, ref);
        JsonObject d = cardResult(r, ref, amount, fee, "FUNDS TRANSFER", from);
        d.addProperty("accountFrom", d.get("cardCustomerAccountNo").getAsString());
        d.addProperty("accountTo", to.accountNo);
        d.addProperty("narration", r.s("narration") == null ? "" : r.s("narration"));
        d.addProperty("accountNo", to.accountNo);
        d.addProperty("customerName", to.accountName);
        d.addProperty("displayMessage", "Transfer of XAF " + shown(amount) + " to " + to.accountNo + " ("
                + to.accountName + ") was successful.\nRef: " + ref);
        return d;
    }

    /** Checks the top-up before it is confirmed and names the phone's holder (a bank customer, else the network). */
    private JsonObject airtimeLookup(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        BigDecimal amount = amount(r);
        String holder = provider(r);
        needFloat(agent, amount);
        for (Seed.Account a : seed.accounts) {
            if (samePhone(a.phone, r.s("phone"))) {
                holder = a.accountName;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("statusCode", 1);
        d.addProperty("message", "OK");
        d.addProperty("accountNo", r.s("phone"));
        d.addProperty("accountName", holder);
        d.addProperty("txnReference", nextRef());
        return d;
    }

    private String provider(Req r) {
        String provider = r.s("Provider");
        for (Map<String, String> p : seed.providers) {
            if (p.get("code").equals(provider)) {
                return provider;
            }
        }
        throw new Refused("Unknown airtime provider");
    }

    private JsonObject topUp(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        BigDecimal amount = amount(r);
        String provider = provider(r);
        needFloat(agent, amount);
        Seed.ChargeBand fee = band(amount);
        String ref = nextRef();
        moveFloat(agent, amount.negate(), provider + " airtime", ref);
        log(agent, "420000", amount, fee, ref);
        JsonObject d = result(ref, amount, fee, "AIRTIME TOP-UP");
        d.addProperty("displayMessage", provider + " airtime of XAF " + shown(amount) + " sent to "
                + r.s("phone") + ".\nRef: " + ref);
        return d;
    }

    private JsonObject cardless(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        BigDecimal amount = amount(r);
        Seed.WithdrawCode code = null;
        for (Seed.WithdrawCode c : seed.withdrawCodes) {
            if (c.code.equals(r.s("withdrawCode"))) {
                code = c;
            }
        }
        if (code == null || (code.phone != null && !samePhone(code.phone, r.s("phone")))) {
            throw new Refused("Invalid withdrawal code");
        }
        if (code.used) {
            throw new Refused("This withdrawal code has already been used");
        }
        if (code.amount.compareTo(amount) != 0) {
            throw new Refused("The amount does not match the withdrawal code");
        }
        Seed.ChargeBand none = noFee(amount);
        if (quoting(r)) {
            JsonObject d = quote(amount, none);
            d.addProperty("ttype", "CLF");
            return d;
        }
        code.used = true;
        String ref = nextRef();
        moveFloat(agent, amount, "Cardless withdrawal", ref);
        log(agent, "630000", amount, none, ref);
        JsonObject d = result(ref, amount, none, "CARDLESS WITHDRAWAL");
        d.addProperty("displayMessage", "Pay XAF " + shown(amount) + " to the customer.\nRef: " + ref);
        return d;
    }

    /** The stored reply of this agent's transaction of that reference and procode, again. */
    private JsonObject reprint(Req r, Seed.Agent agent, String procode) {
        for (Txn t : txns) {
            if (t.ref.equals(r.s("txnReference")) && t.agentId.equals(agent.agentId) && t.procode.equals(procode)) {
                JsonObject d = receipts.get(t.ref).deepCopy();
                d.addProperty("displayMessage", "Receipt " + t.ref + " reprinted");
                return d;
            }
        }
        throw new Refused("No transaction with reference " + r.s("txnReference"));
    }

    // ---------------------------------------------------------------- agent float and statements

    /** Charges of a float transfer to the agent of agentCode (GetCharges FLOAT_REQUEST). */
    private JsonObject floatQuote(Req r) {
        Seed.Agent to = agentByCode(r.s("agentCode"));
        BigDecimal amount = amount(r);
        JsonObject d = quote(amount, noFee(amount));
        d.addProperty("ttype", "FLOAT_REQUEST");
        d.addProperty("customerName", to.agentName);
        return d;
    }

    private Seed.Agent agentByCode(String code) {
        for (Seed.Agent a : seed.agents) {
            if (a.agentCode.equals(code)) {
                return a;
            }
        }
        throw new Refused("No agent with code " + code);
    }

    /** Records the agent's request for float; the bank answers it later. */
    private JsonObject floatRequest(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        BigDecimal amount = amount(r);
        String ref = nextRef();
        JsonObject request = new JsonObject();
        request.addProperty("txnReference", ref);
        request.addProperty("agentCode", agent.agentCode);
        request.addProperty("amount", plain(amount));
        floatRequests.add(request);
        JsonObject d = result(ref, amount, noFee(amount), "FLOAT REQUEST");
        d.addProperty("requiresReceipt", "true");
        d.addProperty("displayMessage", "Your request for XAF " + shown(amount) + " of float was received.\nRef: " + ref);
        return d;
    }

    /** Moves float from this agent to the agent of agentCode. */
    private JsonObject floatPurchase(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        Seed.Agent to = agentByCode(r.s("agentCode"));
        BigDecimal amount = amount(r);
        needFloat(agent, amount);
        String ref = nextRef();
        moveFloat(agent, amount.negate(), "Float to agent " + to.agentCode, ref);
        moveFloat(to, amount, "Float from agent " + agent.agentCode, ref);
        JsonObject d = result(ref, amount, noFee(amount), "FLOAT TRANSFER");
        d.addProperty("displayMessage", "XAF " + shown(amount) + " of float sent to " + to.agentName + ".\nRef: " + ref);
        return d;
    }

    /** The agent's own transactions, newest first. */
    private JsonObject agentStatement(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        JsonArray rows = new JsonArray();
        for (int i = txns.size() - 1; i >= 0; i--) {
            Txn t = txns.get(i);
            if (t.agentId.equals(agent.agentId)) {
                JsonObject o = new JsonObject();
                o.addProperty("FIELD37", t.ref);
                o.addProperty("FIELD4", plain(t.amount));
                o.addProperty("FIELD100", STATEMENT_TYPES.get(t.procode));
                o.addProperty("STATUS", "SUCCESS");
                rows.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("ministatementData", rows.toString());
        d.addProperty("displayMessage", rows.size() == 0 ? "No transactions yet" : "OK");
        return d;
    }

    /** The float account's movements between startDate and endDate (dd-MM-yyyy). */
    private JsonObject fullStatement(Req r, Seed.Agent agent) {
        DateTimeFormatter dayFirst = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        String from = LocalDate.parse(r.s("startDate"), dayFirst).toString();
        String to = LocalDate.parse(r.s("endDate"), dayFirst).toString();
        List<String> lines = new ArrayList<>();
        for (Posting p : postings) {
            if (p.accountNo.equals(agent.floatAccount) && p.date.compareTo(from) >= 0 && p.date.compareTo(to) <= 0) {
                lines.add(p.date + " " + p.description + " " + (p.amount.signum() < 0 ? "" : "+") + plain(p.amount));
            }
        }
        if (lines.isEmpty()) {
            throw new Refused("No transactions from " + r.s("startDate") + " to " + r.s("endDate"));
        }
        JsonObject d = result(nextRef(), BigDecimal.ZERO, noFee(BigDecimal.ZERO), "FULL STATEMENT");
        d.addProperty("fullstatement", String.join("~", lines));
        d.addProperty("cardPAN", "-");
        d.addProperty("cardCustomerAccountNo", agent.floatAccount);
        d.addProperty("displayMessage", lines.size() + " transaction(s) printed. Balance: XAF " + shown(agent.floatBalance));
        return d;
    }

    // ---------------------------------------------------------------- schools, banks, lists

    private JsonObject lookUpSchools(Req r) {
        JsonObject d = new JsonObject();
        if ("getBankList".equals(r.s("service"))) {
            JsonArray banks = new JsonArray();
            String name = null;
            for (Seed.Account a : seed.accounts) {
                if (samePhone(a.phone, r.s("phoneNumber"))) {
                    name = name == null ? a.accountName : name;
                    JsonObject b = new JsonObject();
                    b.addProperty("bankName", bankName(a.bankSortCode));
                    b.addProperty("sortCode", Integer.parseInt(a.bankSortCode));
                    banks.add(b);
                }
            }
            if (name == null) {
                throw new Refused("No bank account is linked to " + r.s("phoneNumber"));
            }
            d.addProperty("name", name);
            d.add("result", banks);
        } else if ("schoolId".equals(r.s("lookUpStage"))) {
            Seed.School school = null;
            for (Seed.School s : seed.schools) {
                if (s.schoolId.equals(r.s("schoolId"))) {
                    school = s;
                }
            }
            if (school == null) {
                throw new Refused("Unknown school");
            }
            d.add("schoolServiceList", new Gson().toJsonTree(school.services));
        } else {
            JsonArray list = new JsonArray();
            for (Seed.School s : seed.schools) {
                if (s.SchoolAccount == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("SchoolName", s.SchoolName);
                o.addProperty("schoolId", s.schoolId);
                o.addProperty("aliasName", s.aliasName);
                list.add(o);
            }
            d.add("schoolsList", list);
        }
        return d;
    }

    private JsonObject soaAccounts(Req r) {
        if (!"schoolsList".equals(r.s("service"))) {
            throw new Refused("This service is not available");
        }
        String search = r.s("searchParam") == null ? "" : r.s("searchParam").toLowerCase();
        JsonArray list = new JsonArray();
        for (Seed.School s : seed.schools) {
            if (s.SchoolAccount != null && s.SchoolName.toLowerCase().contains(search)) {
                JsonObject o = new JsonObject();
                o.addProperty("SchoolName", s.SchoolName);
                o.addProperty("SchoolAccount", s.SchoolAccount);
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("schoolsList", list);
        return d;
    }

    private JsonObject issuesList(Req r) {
        JsonObject d = new JsonObject();
        if ("issuesList".equals(r.s("lookUpStage"))) {
            for (Seed.IssueCategory c : seed.issueCategories) {
                if (c.cat_code.equals(r.s("issueListId"))) {
                    d.add("issueList", new Gson().toJsonTree(c.issues));
                    return d;
                }
            }
            throw new Refused("Unknown issue category");
        }
        JsonArray cats = new JsonArray();
        for (Seed.IssueCategory c : seed.issueCategories) {
            JsonObject o = new JsonObject();
            o.addProperty("cat_name", c.cat_name);
            o.addProperty("cat_code", c.cat_code);
            cats.add(o);
        }
        d.add("issuesCat", cats);
        return d;
    }

    private JsonObject postIssue(Req r) {
        JsonObject issue = r.body.deepCopy();
        issue.remove("jwtToken");
        issue.remove("cashPin");
        String ticket = "TKT" + String.format("%05d", issues.size() + 1);
        issue.addProperty("ticketNo", ticket);
        issues.add(issue);
        JsonObject d = new JsonObject();
        d.addProperty("ticketNo", ticket);
        d.addProperty("displayMessage", "Received, ticket " + ticket);
        return d;
    }

    // ---------------------------------------------------------------- bills and collections

    private Seed.Biller biller(String code) {
        for (Seed.Biller b : seed.billers) {
            if (b.code.equalsIgnoreCase(code == null ? "" : code)) {
                return b;
            }
        }
        return null;
    }

    private static String billAccount(Req r) {
        return r.s("billAccount") != null ? r.s("billAccount") : r.s("customerAccount");
    }

    private static Seed.Bill openBill(Seed.Biller biller, String account) {
        for (Seed.Bill b : biller.bills) {
            if (!b.paid && b.account.equals(account)) {
                return b;
            }
        }
        return null;
    }

    /** Presentment answers inside data: success 1 with the bill, or success 0 and a message. */
    private JsonObject presentment(Req r, String code) {
        if ("CREDITCARD".equals(code)) {
            return cardDue(r);
        }
        Seed.Biller biller = biller(code);
        String account = billAccount(r);
        JsonObject d = new JsonObject();
        Seed.Bill bill = biller == null ? null : openBill(biller, account);
        if (bill == null) {
            d.addProperty("success", 0);
            d.addProperty("message", biller == null ? "Unknown biller " + code
                    : "No outstanding bill for " + account + " at " + biller.name);
            return d;
        }
        d.addProperty("success", 1);
        d.addProperty("message", "OK");
        if (biller.utility) {
            JsonArray bills = new JsonArray();
            for (Seed.Bill b : biller.bills) {
                if (!b.paid && b.account.equals(account)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("payItemId", b.id);
                    o.addProperty("amountLocalCur", plain(b.amount));
                    o.addProperty("merchant", biller.name);
                    o.addProperty("serviceNumber", b.account);
                    o.addProperty("localCur", "XAF");
                    o.addProperty("amountType", "FIXED");
                    bills.add(o);
                }
            }
            d.add("billpresentment", bills);
            return d;
        }
        BigDecimal typed = number(r.s("amount"));
        Seed.ChargeBand fee = band(typed != null && typed.signum() > 0 ? typed : bill.amount);
        d.addProperty("tax", plain(fee.tax));
        d.addProperty("charge", plain(fee.charge));
        d.addProperty("branchCode", seed.branchCode);
        d.addProperty("resultId", bill.id);
        d.addProperty("txnReference", nextRef());
        d.addProperty("BillerCreditAccount", biller.account);
        d.addProperty("amount", plain(bill.amount));
        d.addProperty("customerName", bill.name);
        d.addProperty("BillAccountName", bill.name);
        return d;
    }

    private JsonObject billQuote(Req r, String type) {
        Seed.Biller biller = biller(r.s("transactionIdentifier"));
        if (biller == null || openBill(biller, billAccount(r)) == null) {
            throw new Refused("No outstanding bill for " + billAccount(r));
        }
        BigDecimal amount = amount(r);
        JsonObject d = quote(amount, band(amount));
        d.addProperty("ttype", r.s("ttype") != null ? r.s("ttype") : QUOTE_TTYPES.get(type));
        d.addProperty("customerAccount", billAccount(r));
        d.addProperty("customerName", openBill(biller, billAccount(r)).name);
        return d;
    }

    /** Pays the open bill of billAccount at the biller, from the agent's float or the card. */
    private JsonObject payBill(Req r, Seed.Agent agent, String code, boolean byCard) {
        checkPin(r, agent, false);
        if ("CREDITCARD".equals(code)) {
            return cardTopUp(r, agent);
        }
        Seed.Biller biller = biller(code);
        String account = billAccount(r);
        Seed.Bill bill = biller == null ? null : openBill(biller, account);
        if (bill == null) {
            throw new Refused("No outstanding bill for " + account);
        }
        BigDecimal amount = amount(r);
        // The request names no bill id: of several open bills, the one of exactly this amount.
        for (Seed.Bill b : biller.bills) {
            if (!b.paid && b.account.equals(account) && b.amount.compareTo(amount) == 0) {
                bill = b;
                break;
            }
        }
        // The utility screen confirms with charge "0" and tax "0", so utility bills carry no fee.
        Seed.ChargeBand fee = biller.utility ? noFee(amount) : band(amount);
        Seed.Account cardAcc = null;
        String ref = nextRef();
        if (byCard) {
            cardAcc = card(r);
            needFunds(cardAcc, amount.add(fee.charge).add(fee.tax));
            post(cardAcc, amount.add(fee.charge).add(fee.tax).negate(), biller.name + " " + account, ref);
        } else {
            needFloat(agent, amount);
            moveFloat(agent, amount.negate(), biller.name + " " + account, ref);
        }
        // A part payment lowers what is due; the bill is paid once nothing is left.
        bill.amount = bill.amount.subtract(amount).max(BigDecimal.ZERO);
        bill.paid = bill.amount.signum() == 0;
        log(agent, "500000", amount, fee, ref);
        JsonObject d = cardAcc == null ? result(ref, amount, fee, "BILL PAYMENT")
                : cardResult(r, ref, amount, fee, "BILL PAYMENT", cardAcc);
        d.addProperty("ttype", r.s("ttype") != null ? r.s("ttype") : (byCard ? "BPCR" : "BPCS"));
        d.addProperty("customerAccount", account);
        d.addProperty("customerPhone", r.s("phone") == null ? "" : r.s("phone"));
        d.addProperty("customerName", bill.name);
        d.addProperty("displayMessage", "Payment of XAF " + shown(amount) + " to " + biller.name + " for "
                + account + " (" + bill.name + ") was successful.\nRef: " + ref);
        return d;
    }

    /** A credit card's bill: what its account owes (a negative balance). */
    private JsonObject cardDue(Req r) {
        Seed.Account acc = account(billAccount(r), null);
        JsonObject d = new JsonObject();
        if (acc.balance.signum() >= 0) {
            d.addProperty("success", 0);
            d.addProperty("message", "Nothing is due on card " + billAccount(r));
            return d;
        }
        d.addProperty("success", 1);
        d.addProperty("message", "OK");
        d.addProperty("tax", "0");
        d.addProperty("charge", "0");
        d.addProperty("resultId", acc.accountNo);
        d.addProperty("txnReference", nextRef());
        d.addProperty("BillerCreditAccount", acc.accountNo);
        d.addProperty("amount", plain(acc.balance.negate()));
        d.addProperty("BillAccountName", acc.accountName);
        return d;
    }

    /** Pays cash from the agent's float into the credit card's account. */
    private JsonObject cardTopUp(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        Seed.Account acc = account(billAccount(r), null);
        BigDecimal amount = amount(r);
        needFloat(agent, amount);
        String ref = nextRef();
        moveFloat(agent, amount.negate(), "Card top-up " + acc.accountNo, ref);
        post(acc, amount, "Card top-up", ref);
        log(agent, "500000", amount, noFee(amount), ref);
        String card = billAccount(r);
        JsonObject d = result(ref, amount, noFee(amount), "CARD TOP UP");
        d.addProperty("customerAccount", card.substring(0, 6) + "******" + card.substring(card.length() - 4));
        d.addProperty("customerPhone", r.s("phone") == null ? "" : r.s("phone"));
        d.addProperty("displayMessage", "XAF " + shown(amount) + " paid to the card of " + acc.accountName
                + ".\nRef: " + ref);
        return d;
    }

    private JsonObject billersList() {
        JsonArray list = new JsonArray();
        for (Seed.Biller b : seed.billers) {
            if (b.utility) {
                JsonObject o = new JsonObject();
                o.addProperty("field100", b.code);
                o.addProperty("name", b.name);
                o.addProperty("hasPresentment", true);
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("billersList", list);
        return d;
    }

    /** Rent and water: paid into a customer account of the bank, quote then post. */
    private JsonObject utilityDeposit(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        BigDecimal amount = amount(r);
        Seed.Account acc = account(r.s("accountNumber"), null);
        Seed.ChargeBand fee = band(amount);
        needFloat(agent, amount);
        String what = r.s("field100") == null ? "Utility" : r.s("field100");
        if (quoting(r)) {
            JsonObject d = quote(amount, fee);
            d.addProperty("status", 1);
            d.addProperty("message", "OK");
            d.addProperty("accountName", acc.accountName);
            d.addProperty("narration", what + " " + r.s("refNumber"));
            return d;
        }
        String ref = nextRef();
        moveFloat(agent, amount.negate(), what + " " + acc.accountNo, ref);
        post(acc, amount, what + " from " + r.s("payeeName"), ref);
        log(agent, "500000", amount, fee, ref);
        JsonObject d = result(ref, amount, fee, what + " PAYMENT");
        d.addProperty("displayMessage", what + " payment of XAF " + shown(amount) + " to " + acc.accountName
                + " was successful.\nRef: " + ref);
        return d;
    }

    private Seed.Institution institution(String code) {
        for (Seed.Institution i : seed.institutions) {
            if (i.instCode.equals(code) || i.instId.equals(code)) {
                return i;
            }
        }
        return null;
    }

    private JsonObject thirdPartyServiceList(Req r) {
        String lookUpType = r.s("lookUpType") == null ? "" : r.s("lookUpType");
        JsonArray list = new JsonArray();
        boolean services = "servicesOption".equals(r.s("lookUpStage"));
        for (Seed.Institution i : seed.institutions) {
            if (!i.lookUpType.equalsIgnoreCase(lookUpType)) {
                continue;
            }
            if (!services) {
                JsonObject o = new JsonObject();
                o.addProperty("instName", i.instName);
                o.addProperty("instCode", i.instCode);
                o.addProperty("instId", i.instId);
                list.add(o);
            } else if (r.s("instCode") == null || i == institution(r.s("instCode"))) {
                list.addAll(new Gson().toJsonTree(i.services).getAsJsonArray());
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("status", 1);
        d.addProperty("message", "OK");
        d.add(services ? "serviceList" : "instList", list);
        return d;
    }

    private Seed.Institution collection(Req r) {
        Seed.Institution inst = institution(r.s("instCode"));
        if (inst == null) {
            throw new Refused("Unknown institution");
        }
        for (Seed.Service s : inst.services) {
            if (s.field100.equals(r.s("field100"))) {
                return inst;
            }
        }
        throw new Refused("Unknown service for " + inst.instName);
    }

    private JsonObject indirectPresentment(Req r) {
        JsonObject d = new JsonObject();
        Seed.Institution inst = institution(r.s("instCode"));
        BigDecimal amount = number(r.s("amount"));
        if (inst == null || amount == null || amount.signum() <= 0) {
            d.addProperty("success", 0);
            d.addProperty("message", inst == null ? "Unknown institution" : "Enter a valid amount");
            return d;
        }
        Seed.ChargeBand fee = band(amount);
        d.addProperty("success", 1);
        d.addProperty("message", "OK");
        d.addProperty("tax", plain(fee.tax));
        d.addProperty("charge", plain(fee.charge));
        d.addProperty("branchCode", seed.branchCode);
        d.addProperty("resultId", inst.instId);
        d.addProperty("txnReference", nextRef());
        d.addProperty("BillerCreditAccount", inst.account);
        d.addProperty("amount", plain(amount));
        d.addProperty("customerName", r.s("payeeName"));
        d.addProperty("BillAccountName", r.s("payeeName"));
        return d;
    }

    /** thirdPartyPayment and indirectPayment: quote (charges "true") then post. */
    private JsonObject thirdPartyPayment(Req r, Seed.Agent agent) {
        checkPin(r, agent, false);
        Seed.Institution inst = collection(r);
        BigDecimal amount = amount(r);
        Seed.ChargeBand fee = band(amount);
        boolean byCard = "CARD".equals(r.s("ttype"));
        Seed.Account cardAcc = byCard ? card(r) : null;
        if (byCard) {
            needFunds(cardAcc, amount.add(fee.charge).add(fee.tax));
        } else {
            needFloat(agent, amount);
        }
        if (quoting(r)) {
            JsonObject d = quote(amount, fee);
            d.addProperty("status", 1);
            d.addProperty("message", "OK");
            d.addProperty("accountName", inst.instName);
            d.addProperty("narration", r.s("serviceName"));
            return d;
        }
        String ref = nextRef();
        if (byCard) {
            post(cardAcc, amount.add(fee.charge).add(fee.tax).negate(), inst.instName, ref);
        } else {
            moveFloat(agent, amount.negate(), inst.instName, ref);
        }
        log(agent, "500000", amount, fee, ref);
        JsonObject d = byCard ? cardResult(r, ref, amount, fee, "COLLECTION", cardAcc)
                : result(ref, amount, fee, "COLLECTION");
        d.addProperty("displayMessage", "Payment of XAF " + shown(amount) + " to " + inst.instName + " for "
                + r.s("payeeName") + " was successful.\nRef: " + ref);
        return d;
    }

    // ---------------------------------------------------------------- report

    private JsonObject report(Req r, Seed.Agent agent) {
        checkPin(r, agent, true);
        String from = r.s("fromDate") == null ? today() : r.s("fromDate");
        String to = r.s("toDate") == null ? today() : r.s("toDate");
        boolean monthly = "AgentMonthlyCommissionReport".equals(r.s("reportType"));
        Map<String, BigDecimal[]> rows = new LinkedHashMap<>();
        for (Txn t : txns) {
            if (t.agentId.equals(agent.agentId) && t.date.compareTo(from) >= 0 && t.date.compareTo(to) <= 0) {
                if (monthly) {
                    BigDecimal[] day = rows.computeIfAbsent(t.date, k -> new BigDecimal[] {BigDecimal.ZERO});
                    day[0] = day[0].add(t.commission);
                    continue;
                }
                BigDecimal[] row = rows.computeIfAbsent(t.procode,
                        k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
                row[0] = row[0].add(BigDecimal.ONE);
                row[1] = row[1].add(t.commission);
                row[2] = row[2].add(t.amount);
            }
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> e : rows.entrySet()) {
            JsonObject o = new JsonObject();
            if (monthly) {
                o.addProperty("Tran_date", e.getKey());
                o.addProperty("Amount", plain(e.getValue()[0]));
                data.add(o);
                continue;
            }
            o.addProperty("field3", e.getKey());
            o.addProperty("Transaction_count", plain(e.getValue()[0]));
            o.addProperty("Service_Name", SERVICE_NAMES.get(e.getKey()));
            o.addProperty("Comm_Earned", plain(e.getValue()[1]));
            o.addProperty("Trx_Amount", plain(e.getValue()[2]));
            data.add(o);
        }
        JsonObject d = new JsonObject();
        // A string holding the array: the app parses it with new JSONArray(getString(...)).
        d.addProperty("reportData", data.toString());
        d.addProperty("displayMessage", data.size() == 0 ? "No transactions from " + from + " to " + to : "OK");
        return d;
    }

    // ---------------------------------------------------------------- helpers

    static boolean quoting(Req r) {
        return "true".equals(r.s("charges"));
    }

    private static BigDecimal number(String s) {
        try {
            return s == null ? null : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal amount(Req r) {
        BigDecimal a = number(r.s("amount"));
        if (a == null || a.signum() <= 0) {
            throw new Refused("Enter a valid amount");
        }
        return a;
    }

    /** The first band (the table is in ascending order) whose upper bound covers the amount. */
    private Seed.ChargeBand band(BigDecimal amount) {
        for (Seed.ChargeBand b : seed.charges) {
            if (amount.compareTo(b.to) <= 0) {
                return b;
            }
        }
        throw new Refused("The amount is above the transaction limit");
    }

    /** No charge or tax; the agent still earns the band's commission. */
    private Seed.ChargeBand noFee(BigDecimal amount) {
        Seed.ChargeBand none = new Seed.ChargeBand();
        none.charge = BigDecimal.ZERO;
        none.tax = BigDecimal.ZERO;
        none.commission = band(amount).commission;
        return none;
    }

    /** Finds an account by number, card number or phone; sortCode, when given, must match. */
    private Seed.Account account(String pan, String sortCode) {
        if (pan != null) {
            for (int pass = 0; pass < 2; pass++) {
                for (Seed.Account a : seed.accounts) {
                    boolean match = pass == 0 ? pan.equals(a.accountNo) || pan.equals(a.cardNumber)
                            : pan.replaceAll("[^0-9]", "").length() <= 12 && samePhone(a.phone, pan);
                    if (match && (sortCode == null || sortCode.isEmpty() || sortCode.equals(a.bankSortCode))) {
                        return a;
                    }
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("statusCode", 0);
        d.addProperty("message", "Account " + pan + " was not found");
        throw new Refused("Account " + pan + " was not found", d);
    }

    private Seed.Account card(Req r) {
        for (Seed.Account a : seed.accounts) {
            if (a.cardNumber != null && a.cardNumber.equals(r.s("cardPAN"))) {
                return a;
            }
        }
        throw new Refused("Card not recognised");
    }

    /** Phones match on their last 8 digits, so 677123456, 237677123456 and MT237677123456 agree. */
    private static boolean samePhone(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        String x = a.replaceAll("[^0-9]", "");
        String y = b.replaceAll("[^0-9]", "");
        return x.length() >= 8 && y.length() >= 8 && x.substring(x.length() - 8).equals(y.substring(y.length() - 8));
    }

    private String bankName(String sortCode) {
        for (Map<String, String> b : seed.bankDetails) {
            if (sortCode.equals(b.get("BANKSORTCODE"))) {
                return b.get("BANKNAME");
            }
        }
        return sortCode;
    }

    private static void needFloat(Seed.Agent agent, BigDecimal amount) {
        if (agent.floatBalance.compareTo(amount) < 0) {
            throw new Refused("Insufficient float balance");
        }
    }

    private static void needFunds(Seed.Account acc, BigDecimal amount) {
        if (acc.balance.compareTo(amount) < 0) {
            throw new Refused("Insufficient funds in the customer's account");
        }
    }

    private void post(Seed.Account acc, BigDecimal amount, String description, String ref) {
        acc.balance = acc.balance.add(amount);
        record(acc.accountNo, amount, acc.balance, description, ref);
    }

    /** Moves the agent's float and records the movement on the float account, for its statement. */
    private void moveFloat(Seed.Agent agent, BigDecimal amount, String description, String ref) {
        agent.floatBalance = agent.floatBalance.add(amount);
        record(agent.floatAccount, amount, agent.floatBalance, description, ref);
    }

    private void record(String accountNo, BigDecimal amount, BigDecimal balance, String description, String ref) {
        Posting p = new Posting();
        p.accountNo = accountNo;
        p.date = today();
        p.ref = ref;
        p.description = description;
        p.amount = amount;
        p.balance = balance;
        postings.add(p);
    }

    private void log(Seed.Agent agent, String procode, BigDecimal amount, Seed.ChargeBand fee, String ref) {
        Txn t = new Txn();
        t.ref = ref;
        t.agentId = agent.agentId;
        t.procode = procode;
        t.service = SERVICE_NAMES.get(procode);
        t.date = today();
        t.amount = amount;
        t.commission = fee.commission;
        txns.add(t);
    }

    private String nextRef() {
        sequence++;
        return "TA" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMddHHmmss"))
                + String.format("%04d", sequence);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static JsonObject quote(BigDecimal amount, Seed.ChargeBand fee) {
        JsonObject d = new JsonObject();
        d.addProperty("amount", plain(amount));
        d.addProperty("charge", plain(fee.charge));
        d.addProperty("tax", plain(fee.tax));
        return d;
    }

    private static JsonObject cardQuote(Req r, String type, Seed.Account acc, BigDecimal amount,
                                        Seed.ChargeBand fee) {
        JsonObject d = quote(amount, fee);
        d.addProperty("ttype", r.s("ttype") != null ? r.s("ttype") : QUOTE_TTYPES.get(type));
        d.addProperty("customerName", acc.accountName);
        d.addProperty("customerAccount", acc.accountNo);
        return d;
    }

    private String stan() {
        return String.format("%06d", sequence);
    }

    /** The fields every posting reply carries (receipt text and references). */
    private JsonObject result(String ref, BigDecimal amount, Seed.ChargeBand fee, String txnType) {
        JsonObject d = quote(amount, fee);
        d.addProperty("wasTxnSuccessful", true);
        d.addProperty("txnReference", ref);
        d.addProperty("stan", stan());
        d.addProperty("qr_auth_code", Integer.toHexString(ref.hashCode()).toUpperCase());
        d.addProperty("receiptCopies", "2");
        d.addProperty("txnType", txnType);
        d.addProperty("txnResultMessage", "SUCCESSFUL");
        return d;
    }

    private JsonObject cardResult(Req r, String ref, BigDecimal amount, Seed.ChargeBand fee, String txnType,
                                  Seed.Account acc) {
        JsonObject d = result(ref, amount, fee, txnType);
        String pan = r.s("cardPAN");
        d.addProperty("cardPAN", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
        d.addProperty("cardCustomerAccountNo", "*********" + acc.accountNo.substring(acc.accountNo.length() - 4));
        return d;
    }

    /** Plain number text: 15000, 19.25, 0. */
    static String plain(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /** Number for messages: 15,000.00. */
    private static String shown(BigDecimal v) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(v.setScale(2, RoundingMode.HALF_UP));
    }

    /** The flat request body; every value the app sends is a string (or null). */
    static final class Req {
        final JsonObject body;

        Req(JsonObject body) {
            this.body = body;
        }

        String s(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }
}
