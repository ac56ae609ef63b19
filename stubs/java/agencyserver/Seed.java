/*
 * Stand-in for the bank's agency server (part of it): the shape of its data file,
 * stubs/agency-data.json. Gson fills these classes; the field names are the keys of that file,
 * and where the app reads a key by name (SchoolName, cat_code ...) the file uses the same name.
 */
package agencyserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Seed {
    String adminPassword;
    /** Version sent to agents that need no upgrade. */
    String appVersion;
    Upgrade upgrade;
    String agentBank;
    String bankStreet;
    String bankCaption;
    String branchCode;
    List<Agent> agents = new ArrayList<>();
    /** Rows of {BANKNAME, BANKSORTCODE}, sent as they are in the login reply. */
    List<Map<String, String>> bankDetails = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();
    List<Biller> billers = new ArrayList<>();
    List<School> schools = new ArrayList<>();
    List<Institution> institutions = new ArrayList<>();
    List<IssueCategory> issueCategories = new ArrayList<>();
    List<WithdrawCode> withdrawCodes = new ArrayList<>();
    List<ChargeBand> charges = new ArrayList<>();
    /** Airtime providers {name, code}; topupcash sends the code as Provider. */
    List<Map<String, String>> providers = new ArrayList<>();

    static final class Upgrade {
        String version;
        /** URL path of the download, served over plain GET. */
        String path;
        /** Bytes served at that path. */
        String content;
    }

    static final class Agent {
        String agentId;
        String pin;
        String agentName;
        String agentCode;
        String operatorId;
        String operatorName;
        String terminalID;
        String floatAccount;
        BigDecimal floatBalance;
        /** "0" normal, "1" must change PIN, "-1" forced upgrade, "-2" upgrade notice. */
        String isFirstLogin;
        String enabledMenus;
        String enabledServices;
    }

    static final class Account {
        String accountNo;
        String accountName;
        BigDecimal balance;
        String phone;
        String cardNumber;
        String bankSortCode;
    }

    static final class Biller {
        /** transactionIdentifier / field100 the app sends, e.g. KRA, SCHOOL, ENEO. */
        String code;
        String name;
        String account;
        /** Listed by getBillersList and presented as a bill list. */
        boolean utility;
        List<Bill> bills = new ArrayList<>();
    }

    static final class Bill {
        String id;
        String account;
        String name;
        BigDecimal amount;
        boolean paid;
    }

    static final class Service {
        String serviceName;
        String field100;
    }

    static final class School {
        String schoolId;
        String SchoolName;
        String aliasName;
        String SchoolAccount;
        List<Service> services = new ArrayList<>();
    }

    static final class Institution {
        String instId;
        String instCode;
        String instName;
        /** DIRECT or INDIRECT. */
        String lookUpType;
        String account;
        List<Service> services = new ArrayList<>();
    }

    static final class Issue {
        String issueId;
        String issueName;
    }

    static final class IssueCategory {
        String cat_code;
        String cat_name;
        List<Issue> issues = new ArrayList<>();
    }

    static final class WithdrawCode {
        String code;
        String phone;
        BigDecimal amount;
        boolean used;
    }

    /** Fee, tax and the agent's commission for amounts from..to (inclusive). */
    static final class ChargeBand {
        BigDecimal from;
        BigDecimal to;
        BigDecimal charge;
        BigDecimal tax;
        BigDecimal commission;
    }
}
