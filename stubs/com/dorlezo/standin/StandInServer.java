/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that
 * answers the server API's paths (POST /v1/<group>/<Endpoint>, JSON in and out) from state it keeps
 * in memory: accounts and their devices' keys, contact info, second factor (emailed tokens and
 * OTP), vault data, recovery keys, dark web monitoring registrations and leaks, breaches, sharing
 * groups, secure files (their quota, and their bytes, uploaded to and served from the
 * `files/<key>` links that the securefile endpoints hand out), transfers between devices
 * (passwordless and the secret transfer's key exchange), sign-in approved from the authenticator app, team logs, reports (crash reports, client
 * logs, user activity, the app's usage logs) and premium status. Each request is checked against the app's keys and, for
 * a user's call, the device keys that a registration handed out; the time is given to anyone.
 * Premium status starts free: only a test's own call to setPremium changes it, and store receipts
 * are never taken as paid. Outside services that the app's server hands on to are not rebuilt:
 * no identity provider (SSO), Duo or security key is set up for any account, and the password
 * changer's catalogue is empty. A team is set only by a test's own call to setTeam, as a team's
 * admin console would.
 * Start: `StandInServer.start(appAccessKey, appSecretKey)` (or its main, which prints the URL),
 * then point the `dorlezo.server.url` setting at `url()`.
 */
package com.dorlezo.standin;

import com.dorlezo.server.api.DorlezoApiClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiFunction;

public final class StandInServer {

    /** A business error of an endpoint: answered with HTTP 400 and its code. */
    static final class BusinessError extends RuntimeException {
        final String code;

        BusinessError(String code) {
            super(code);
            this.code = code;
        }
    }

    static final class Account {
        final String login;
        final Map<String, String> deviceSecrets = new HashMap<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final JsonObject contact = new JsonObject();
        final Map<String, JsonObject> transactions = new LinkedHashMap<>();
        final JsonArray dwmEmails = new JsonArray();
        String recoveryKey;
        String recoveryId;
        boolean recoveryConfirmed;
        String twoFactor = "email_token";
        String totpSeed;
        String pendingSeed;
        JsonArray pendingOtpRecoveryKeys = new JsonArray();
        JsonArray otpRecoveryKeys = new JsonArray();
        final java.util.List<String> tokens = new java.util.ArrayList<>();
        final JsonArray leaks = new JsonArray();
        JsonObject sharingKeys;
        JsonObject premium = object("statusCode", 0, "capabilities", new JsonArray());
        final Map<String, Long> files = new HashMap<>();
        /** The key of each committed secure file, by its SecureFileInfo id. */
        final Map<String, String> fileKeys = new HashMap<>();
        String authenticatorPushId;
        final java.util.Set<Long> teams = new java.util.HashSet<>();
        final Map<String, JsonObject> teamLogs = new LinkedHashMap<>();

        Account(String login) {
            this.login = login;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> appSecrets = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sharingLinks = new HashMap<>();
    /** Auth tickets that a passed verification gave, to the login they prove. */
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, String> extraDeviceTokens = new HashMap<>();
    private final JsonArray breaches = new JsonArray();
    private final Map<String, JsonObject> itemGroups = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();
    private final Map<String, JsonObject> transfers = new HashMap<>();
    /** The bytes uploaded to each secure file link, by its key. */
    private final Map<String, byte[]> fileContents = new HashMap<>();
    private final java.util.Set<String> requestedIcons = new java.util.TreeSet<>();
    /** Sign-in requests waiting on the account's authenticator app, by request id. */
    private final Map<String, JsonObject> authenticatorRequests = new HashMap<>();
    private final Map<String, java.util.List<JsonObject>> reports = new HashMap<>();
    private final Map<String, String> vpnAccounts = new HashMap<>();
    static final long AUTHENTICATOR_TIMEOUT_MILLIS = 60_000;
    static final long SECURE_FILES_QUOTA = 1L << 30;
    /** Handlers by path; the account is null for a call that carries no user keys. */
    private final Map<String, BiFunction<Account, JsonObject, JsonElement>> handlers = new HashMap<>();
    private HttpServer server;
    /** The device access key of the call being handled. */
    private final ThreadLocal<String> currentDevice = new ThreadLocal<>();

    public StandInServer(String appAccessKey, String appSecretKey) {
        appSecrets.put(appAccessKey, appSecretKey);
        handlers.put("time/GetRemoteTime", (a, r) -> object("timestamp", Instant.now().getEpochSecond()));
        handlers.put("account/CreateUser", (a, r) -> createUser(r));
        handlers.put("account/RequestAccountCreation", (a, r) -> {
            JsonObject data = object("exists", accounts.containsKey(r.get("login").getAsString()));
            if (accounts.containsKey(r.get("login").getAsString())) data.addProperty("accountType", "masterPassword");
            return data;
        });
        authentication();
        devices();
        sharing();
        vault();
        features();
        secretTransfer();
        signIn();
        logsAndReports();
        handlers.put("account/UpdateContactInfo", (a, r) -> {
            r.entrySet().forEach(e -> user(a).contact.add(e.getKey(), e.getValue()));
            return JsonNull.INSTANCE;
        });
        handlers.put("accountrecovery/RequestActivation", (a, r) -> {
            user(a).recoveryKey = r.get("encryptedVaultKey").getAsString();
            a.recoveryConfirmed = false;
            return object("recoveryId", a.recoveryId = UUID.randomUUID().toString());
        });
        handlers.put("accountrecovery/ConfirmActivation", (a, r) -> {
            if (!r.get("recoveryId").getAsString().equals(user(a).recoveryId)) throw new BusinessError("invalid_recovery_id");
            a.recoveryConfirmed = true;
            return JsonNull.INSTANCE;
        });
        handlers.put("accountrecovery/Deactivate", (a, r) -> {
            if (!user(a).recoveryConfirmed) throw new BusinessError("no_account_recovery");
            a.recoveryKey = null;
            a.recoveryConfirmed = false;
            return JsonNull.INSTANCE;
        });
        handlers.put("accountrecovery/GetStatus", (a, r) -> object("enabled", account(r.get("login").getAsString()).recoveryConfirmed));
        handlers.put("accountrecovery/GetEncryptedVaultKey", (a, r) -> {
            Account account = ticket(r, "invalid_authentication_ticket");
            if (!account.recoveryConfirmed) throw new BusinessError("no_account_recovery");
            return object("encryptedVaultKey", account.recoveryKey);
        });
        handlers.put("darkwebmonitoring/RegisterEmail", (a, r) -> {
            String email = r.get("email").getAsString();
            for (JsonElement e : user(a).dwmEmails) {
                if (e.getAsJsonObject().get("email").getAsString().equals(email)) throw new BusinessError("user_has_already_an_active_subscription");
            }
            user(a).dwmEmails.add(object("email", email, "state", "pending"));
            JsonObject data = object("email", email);
            data.addProperty("result", "OK");
            return data;
        });
        handlers.put("darkwebmonitoring/ListRegistrations", (a, r) -> object("emails", user(a).dwmEmails));
        handlers.put("darkwebmonitoring/DeregisterEmail", (a, r) -> {
            JsonElement email = r.get("email");
            if (!user(a).dwmEmails.remove(object("email", email, "state", "pending"))) throw new BusinessError("email_is_invalid");
            return object("email", email);
        });
        handlers.put("darkwebmonitoring-qa/AddTestLeak", (a, r) -> {
            JsonObject leak = r.getAsJsonObject("leak");
            for (Account account : accounts.values()) {
                for (JsonElement e : account.dwmEmails) {
                    if (e.getAsJsonObject().get("email").equals(leak.get("email"))) account.leaks.add(leak);
                }
            }
            return JsonNull.INSTANCE;
        });
        handlers.put("darkwebmonitoring/ListLeaks", (a, r) -> {
            JsonArray leaks = new JsonArray();
            for (JsonElement e : user(a).leaks) {
                JsonObject leak = e.getAsJsonObject();
                leaks.add(object("id", leak.get("uuid"), "domains", new JsonArray(), "impactedEmails", array(leak.get("email")),
                        "leakedData", leak.get("types"), "breachModelVersion", 1, "lastModificationRevision", 1, "breachCreationDate", 0,
                        "breachUpdateDate", 0, "status", "live"));
            }
            return object("emails", a.dwmEmails, "leaks", leaks, "lastUpdateDate", Instant.now().getEpochSecond());
        });
        handlers.put("invitation/GetSharingLink", (a, r) -> object("sharingId",
                sharingLinks.computeIfAbsent(r.get("userKey").getAsString(), k -> UUID.randomUUID().toString())));
        handlers.put("sync/UploadContent", (a, r) -> uploadContent(user(a), r));
    }

    private final JsonObject offers = object("premiumOffers", new JsonArray(), "premiumPlusOffers", new JsonArray(),
            "familyOffers", new JsonArray(), "familyPlusOffers", new JsonArray());

    /** For a test's own call only: an offer of a plan ("premiumOffers", "familyOffers"...) given to every user. */
    public synchronized void addOffer(String plans, String planName, String unit, double value) {
        offers.getAsJsonArray(plans).add(object("planName", planName, "duration", object("unit", unit, "value", value)));
    }

    /** For a test's own call only: the account's plan, as the server's billing would set it. */
    public synchronized void setPremium(String login, int statusCode, String... capabilities) {
        JsonArray list = new JsonArray();
        for (String c : capabilities) list.add(object("capability", c, "enabled", true));
        account(login).premium = object("statusCode", statusCode, "capabilities", list);
    }

    /** Takes the keys of another client of the server (the app's analytics keys) besides the app's own. */
    public synchronized void allowKeys(String accessKey, String secretKey) {
        appSecrets.put(accessKey, secretKey);
    }

    public static StandInServer start(String appAccessKey, String appSecretKey) throws IOException {
        StandInServer standIn = new StandInServer(appAccessKey, appSecretKey);
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/v1/", standIn::handle);
        standIn.server.createContext("/files/", standIn::handleFile);
        // Calls that wait for another device's step need their own threads.
        standIn.server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }));
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY");
        standIn.allowKeys("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY");
        System.out.println(standIn.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String requestId = UUID.randomUUID().toString();
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", requestId);
        int status = 200;
        try {
            BiFunction<Account, JsonObject, JsonElement> handler = handlers.get(path.substring("/v1/".length()));
            if (handler == null) {
                status = 404;
                answer.add("errors", error("invalid_request_error", "unknown_endpoint", path));
            } else {
                Account account = authenticate(exchange.getRequestHeaders().getFirst("Authorization"), path, body);
                synchronized (this) {
                    answer.add("data", handler.apply(account, gson.fromJson(body, JsonObject.class)));
                }
            }
        } catch (BusinessError e) {
            status = 400;
            answer.add("errors", error("business_error", e.code, e.code));
        } catch (SecurityException e) {
            status = 401;
            answer.add("errors", error("authentication_error", "invalid_authentication", e.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            answer.add("errors", error("invalid_request_error", "invalid_request", String.valueOf(e)));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /**
     * A secure file's link: a multipart POST stores the bytes of its file part under the key that
     * GetUploadLink gave; a GET answers the bytes of a committed file.
     */
    private void handleFile(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] out = new byte[0];
        int status = 200;
        synchronized (this) {
            if (exchange.getRequestMethod().equals("POST") && transfers.containsKey("file:" + key)) {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                fileContents.put(key, filePart(body, type.substring(type.indexOf("boundary=") + "boundary=".length())));
                status = 204;
            } else if (exchange.getRequestMethod().equals("GET") && fileContents.containsKey(key) && !transfers.containsKey("file:" + key)) {
                out = fileContents.get(key);
            } else {
                status = 404;
            }
        }
        exchange.sendResponseHeaders(status, status == 204 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** The content of the part of a multipart body that carries a file name. */
    private static byte[] filePart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start < 0 || !part.substring(0, start).contains("filename=")) continue;
            return part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
        }
        throw new IllegalArgumentException("no file part");
    }

    /** Checks the signature that DorlezoApiClient writes; answers the account of a user's call. */
    private synchronized Account authenticate(String header, String path, String body) {
        if (header == null && path.equals("/v1/time/GetRemoteTime")) return null;
        if (header == null || !header.startsWith("DL1-HMAC-SHA256 ")) throw new SecurityException("no authorization");
        Map<String, String> fields = new HashMap<>();
        for (String part : header.substring("DL1-HMAC-SHA256 ".length()).split(",")) {
            String[] pair = part.split("=", 2);
            fields.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        String appSecret = appSecrets.get(fields.get("AppAccessKey"));
        if (appSecret == null) throw new SecurityException("unknown app");
        Account account = null;
        String deviceSecret = "";
        if (fields.containsKey("Login")) {
            account = accounts.get(fields.get("Login"));
            deviceSecret = account == null ? null : account.deviceSecrets.get(fields.get("DeviceAccessKey"));
            if (deviceSecret == null) throw new SecurityException("unknown device");
            currentDevice.set(fields.get("DeviceAccessKey"));
        }
        String expected = DorlezoApiClient.Companion.sign(appSecret + "\n" + deviceSecret,
                "POST\n" + path + "\n" + fields.get("Timestamp") + "\n" + DorlezoApiClient.Companion.sha256(body));
        if (!expected.equals(fields.get("Signature"))) throw new SecurityException("bad signature");
        return account;
    }

    private static Account user(Account account) {
        if (account == null) throw new SecurityException("user keys needed");
        return account;
    }

    private JsonElement createUser(JsonObject request) {
        String login = request.get("login").getAsString();
        if (accounts.containsKey(login)) throw new BusinessError("account_already_exists");
        Account account = new Account(login);
        if (request.has("contactEmail")) account.contact.add("contactEmail", request.get("contactEmail"));
        account.sharingKeys = request.getAsJsonObject("sharingKeys");
        accounts.put(login, account);
        return newDevice(account, request.get("deviceName").getAsString(), request.get("platform").getAsString(),
                request.has("temporaryDevice") && request.get("temporaryDevice").getAsBoolean());
    }

    /** Registers a device on the account: its keys, name and dates. */
    private JsonObject newDevice(Account account, String name, String platform, boolean temporary) {
        String accessKey = UUID.randomUUID().toString();
        String secretKey = new java.math.BigInteger(256, random).toString(16);
        long now = Instant.now().getEpochSecond();
        account.deviceSecrets.put(accessKey, secretKey);
        account.devices.put(accessKey, object("deviceId", accessKey, "deviceName", name, "devicePlatform", platform,
                "temporary", temporary, "creationDateUnix", now, "lastActivityDateUnix", now, "lastUpdateDateUnix", now));
        return object("deviceAccessKey", accessKey, "deviceSecretKey", secretKey, "numberOfDevices", account.devices.size());
    }

    /** Keeps the newest transaction of each item; answers the summary of all that the vault holds. */
    private JsonElement uploadContent(Account account, JsonObject request) {
        long timestamp = Math.max(Instant.now().toEpochMilli(), request.get("timestamp").getAsLong());
        for (JsonElement e : request.getAsJsonArray("transactions")) {
            JsonObject transaction = e.getAsJsonObject().deepCopy();
            transaction.addProperty("backupDate", timestamp);
            account.transactions.put(transaction.get("identifier").getAsString(), transaction);
        }
        JsonObject summary = new JsonObject();
        for (JsonObject t : account.transactions.values()) {
            String type = t.get("type").getAsString();
            if (!summary.has(type)) summary.add(type, new JsonObject());
            summary.getAsJsonObject(type).addProperty(t.get("identifier").getAsString(), t.get("backupDate").getAsLong());
        }
        JsonObject data = new JsonObject();
        data.add("summary", summary);
        data.addProperty("timestamp", timestamp);
        return data;
    }

    private Account account(String login) {
        Account account = accounts.get(login);
        if (account == null) throw new BusinessError("user_not_found");
        return account;
    }

    /** The account that the request's auth ticket proves; a ticket serves once. */
    private Account ticket(JsonObject request, String code) {
        String login = tickets.remove(request.get("authTicket").getAsString());
        if (login == null || (request.has("login") && !login.equals(request.get("login").getAsString()))) throw new BusinessError(code);
        return account(login);
    }

    private String newTicket(Account account) {
        String ticket = new java.math.BigInteger(256, random).toString(16);
        while (ticket.length() < 64) ticket = "0" + ticket;
        tickets.put(ticket, account.login);
        return ticket;
    }

    /** The verifications that the account's second factor asks for. */
    private JsonObject verifications(Account account, boolean newDevice) {
        String type = account.twoFactor.equals("totp_login") || (newDevice && account.twoFactor.equals("totp_device_registration"))
                ? "totp" : newDevice ? "email_token" : null;
        return object("accountType", "masterPassword", "verifications", type == null ? new JsonArray() : array(object("type", type)));
    }

    /** RFC 6238 one-time password of a base32 seed for the 30-second step that holds the time, as an authenticator app shows it. */
    public static String totp(String seed, long epochSecond) {
        try {
            java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
            int buffer = 0, bits = 0;
            for (char c : seed.toUpperCase().toCharArray()) {
                buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
                bits += 5;
                if (bits >= 8) key.write((buffer >> (bits -= 8)) & 0xff);
            }
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"));
            byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(epochSecond / 30).array());
            int o = h[h.length - 1] & 0xf;
            int code = ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1_000_000;
            return String.format("%06d", code);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean otpMatches(String seed, String otp) {
        long now = Instant.now().getEpochSecond();
        return seed != null && (otp.equals(totp(seed, now)) || otp.equals(totp(seed, now - 30)));
    }

    private void authentication() {
        handlers.put("authentication/GetAuthenticationMethodsForLogin", (a, r) -> {
            Account account = account(r.get("login").getAsString());
            if (!account.devices.containsKey(r.get("deviceAccessKey").getAsString())) throw new BusinessError("device_deactivated");
            return verifications(account, false);
        });
        handlers.put("authentication/GetAuthenticationMethodsForDevice", (a, r) -> verifications(account(r.get("login").getAsString()), true));
        handlers.put("authentication/Get2FAStatusUnauthenticated", (a, r) -> object("type", account(r.get("login").getAsString()).twoFactor,
                "isDuoEnabled", false, "hasDorlezoAuthenticator", account(r.get("login").getAsString()).authenticatorPushId != null));
        handlers.put("authentication/Get2FAStatus", (a, r) -> object("type", user(a).twoFactor, "isDuoEnabled", false,
                "hasDorlezoAuthenticator", a.authenticatorPushId != null));
        handlers.put("authentication/RequestEmailTokenVerification", (a, r) -> {
            // Stands for the email: the token waits for the account's owner (or a test, through the QA endpoint).
            account(r.get("login").getAsString()).tokens.add(String.format("%06d", random.nextInt(1_000_000)));
            return JsonNull.INSTANCE;
        });
        handlers.put("authentication-qa/GetAllTokensForTestLogin", (a, r) -> {
            JsonArray tokens = new JsonArray();
            for (String t : account(r.get("login").getAsString()).tokens) tokens.add(object("token", t, "type", "email_token"));
            return object("tokens", tokens);
        });
        handlers.put("authentication/PerformEmailTokenVerification", (a, r) -> {
            Account account = account(r.get("login").getAsString());
            if (!account.tokens.remove(r.get("token").getAsString())) throw new BusinessError("verification_failed");
            return object("authTicket", newTicket(account));
        });
        handlers.put("authentication/PerformTotpVerification", (a, r) -> {
            Account account = account(r.get("login").getAsString());
            boolean activation = r.has("activationFlow") && r.get("activationFlow").getAsBoolean();
            String seed = activation ? account.pendingSeed : account.totpSeed;
            // Out of the activation, each recovery key given at activation stands once for a code
            boolean recovery = !activation && account.otpRecoveryKeys.remove(r.get("otp"));
            if (!recovery && !otpMatches(seed, r.get("otp").getAsString())) throw new BusinessError("verification_failed");
            return object("authTicket", newTicket(account));
        });
        handlers.put("authentication/CompleteLoginWithAuthTicket", (a, r) -> {
            Account account = ticket(r, "invalid_auth_ticket");
            if (!account.devices.containsKey(r.get("deviceAccessKey").getAsString())) throw new BusinessError("device_deactivated");
            return new JsonObject();
        });
        handlers.put("authentication/CompleteDeviceRegistrationWithAuthTicket", (a, r) -> {
            Account account = ticket(r, "invalid_auth_ticket");
            JsonObject device = r.getAsJsonObject("device");
            return newDevice(account, device.get("deviceName").getAsString(), device.get("platform").getAsString(), device.get("temporary").getAsBoolean());
        });
        handlers.put("authentication/RequestExtraDeviceRegistration", (a, r) -> {
            String token = UUID.randomUUID().toString();
            extraDeviceTokens.put(token, user(a).login);
            return object("token", token);
        });
        handlers.put("authentication/PerformExtraDeviceVerification", (a, r) -> {
            if (!r.get("login").getAsString().equals(extraDeviceTokens.get(r.get("token").getAsString()))) throw new BusinessError("invalid_token");
            return object("authTicket", newTicket(account(r.get("login").getAsString())));
        });
        handlers.put("authentication/CompleteExtraDeviceRegistrationWithToken", (a, r) -> {
            String login = extraDeviceTokens.remove(r.get("token").getAsString());
            if (login == null) throw new BusinessError("invalid_token");
            JsonObject device = r.getAsJsonObject("device");
            JsonObject keys = newDevice(account(login), device.get("deviceName").getAsString(), device.get("platform").getAsString(), device.get("temporary").getAsBoolean());
            keys.addProperty("login", login);
            return keys;
        });
        handlers.put("authentication/RequestTOTPActivation", (a, r) -> {
            if (user(a).totpSeed != null) throw new BusinessError("totp_active_or_not_seeded");
            byte[] bytes = new byte[20];
            random.nextBytes(bytes);
            StringBuilder seed = new StringBuilder();
            for (byte b : bytes) seed.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt((b & 0xff) % 32));
            a.pendingSeed = seed.toString();
            a.contact.add("otpPhone", r.get("phoneNumber"));
            JsonArray recovery = new JsonArray();
            for (int i = 0; i < 10; i++) recovery.add(UUID.randomUUID().toString().substring(0, 8));
            a.pendingOtpRecoveryKeys = recovery;
            return object("seed", a.pendingSeed, "serverKey", new java.math.BigInteger(128, random).toString(16), "recoveryKeys", recovery,
                    "uri", "otpauth://totp/" + a.login + "?secret=" + a.pendingSeed);
        });
        handlers.put("authentication/CompleteTOTPActivation", (a, r) -> {
            if (!user(a).login.equals(tickets.remove(r.get("authTicket").getAsString())) || a.pendingSeed == null) throw new BusinessError("invalid_auth_ticket");
            a.totpSeed = a.pendingSeed;
            a.pendingSeed = null;
            a.otpRecoveryKeys = a.pendingOtpRecoveryKeys;
            a.twoFactor = "totp_login";
            return JsonNull.INSTANCE;
        });
        handlers.put("authentication/DeactivateTOTP", (a, r) -> {
            if (!user(a).login.equals(tickets.remove(r.get("authTicket").getAsString()))) throw new BusinessError("invalid_auth_ticket");
            a.totpSeed = null;
            a.otpRecoveryKeys = new JsonArray();
            a.twoFactor = "email_token";
            return JsonNull.INSTANCE;
        });
        handlers.put("authentication/RequestOtpRecoveryCodesByPhone", (a, r) -> {
            if (!account(r.get("login").getAsString()).contact.has("otpPhone")) throw new BusinessError("invalid_recovery_phone");
            return JsonNull.INSTANCE;
        });
        handlers.put("authenticator/RegisterAuthenticator", (a, r) -> {
            user(a).authenticatorPushId = r.getAsJsonObject("push").get("pushId").getAsString();
            return JsonNull.INSTANCE;
        });
        handlers.put("authenticator/UnSetAuthenticator", (a, r) -> {
            if (user(a).authenticatorPushId == null) throw new BusinessError("authenticator_does_not_exist");
            a.authenticatorPushId = null;
            return JsonNull.INSTANCE;
        });
    }

    private void devices() {
        handlers.put("devices/ListDevices", (a, r) -> {
            JsonArray devices = new JsonArray();
            user(a).devices.values().forEach(devices::add);
            return object("devices", devices, "pairingGroups", new JsonArray());
        });
        handlers.put("devices/DeactivateDevices", (a, r) -> {
            if (r.has("deviceIds")) {
                for (JsonElement id : r.getAsJsonArray("deviceIds")) {
                    if (user(a).devices.remove(id.getAsString()) == null) throw new BusinessError("client_devices_not_found");
                    a.deviceSecrets.remove(id.getAsString());
                }
            }
            return JsonNull.INSTANCE;
        });
        handlers.put("devices/UpdateDeviceInfo", (a, r) -> {
            JsonObject device = user(a).devices.get(currentDevice.get());
            device.add("deviceInformation", r.get("deviceInformation"));
            device.addProperty("lastUpdateDateUnix", Instant.now().getEpochSecond());
            return JsonNull.INSTANCE;
        });
        handlers.put("devices/SetPushNotificationID", (a, r) -> {
            user(a).devices.get(currentDevice.get()).add("pushID", r.get("pushID"));
            return JsonNull.INSTANCE;
        });
    }

    private JsonObject member(JsonObject group, String login) {
        for (JsonElement e : group.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get(u.has("userId") ? "userId" : "login").getAsString().equals(login)) return u;
        }
        return null;
    }

    /** The group at the revision the request names, of which the caller is an accepted admin. */
    private JsonObject administered(Map<String, JsonObject> groups, String id, JsonObject request, Account account, String notFound) {
        JsonObject group = groups.get(id);
        if (group == null) throw new BusinessError(notFound);
        if (group.get("revision").getAsLong() != request.get("revision").getAsLong()) throw new BusinessError("invalid_item_group_revision");
        JsonObject me = member(group, account.login);
        if (me == null || !me.get("permission").getAsString().equals("admin") || !me.get("status").getAsString().equals("accepted")) {
            throw new BusinessError("insufficient_permission_privileges");
        }
        group.addProperty("revision", group.get("revision").getAsLong() + 1);
        return group;
    }

    private void addMembers(JsonObject group, JsonArray invites, String referrer, String idKey) {
        if (invites == null) return;
        for (JsonElement e : invites) {
            JsonObject invite = e.getAsJsonObject().deepCopy();
            if (member(group, invite.get(idKey).getAsString()) != null) continue;
            invite.addProperty("referrer", referrer);
            invite.addProperty("status", invite.get(idKey).getAsString().equals(referrer) ? "accepted" : "pending");
            group.getAsJsonArray("users").add(invite);
        }
    }

    private JsonObject sharingAnswer(String listKey, JsonObject group) {
        return object(listKey, array(group));
    }

    private void sharing() {
        handlers.put("sharing-userdevice/GetUsersPublicKey", (a, r) -> {
            JsonArray data = new JsonArray();
            for (JsonElement login : r.getAsJsonArray("logins")) {
                Account account = accounts.get(login.getAsString());
                JsonObject user = object("email", login);
                if (account != null && account.sharingKeys != null) {
                    user.add("login", login);
                    user.add("publicKey", account.sharingKeys.get("publicKey"));
                }
                data.add(user);
            }
            return object("data", data);
        });
        handlers.put("sharing-userdevice/GetTeamLogins", (a, r) -> object("teamLogins", new JsonArray()));
        handlers.put("sharing-userdevice/CreateItemGroup", (a, r) -> {
            String id = r.get("groupId").getAsString();
            if (itemGroups.containsKey(id)) throw new BusinessError("item_group_id_already_exists");
            JsonObject group = object("groupId", id, "revision", 1, "users", new JsonArray(), "items", new JsonArray());
            addMembers(group, r.getAsJsonArray("users"), user(a).login, "userId");
            JsonObject author = member(group, a.login);
            if (author == null) throw new BusinessError("author_is_missing");
            if (!author.get("permission").getAsString().equals("admin")) throw new BusinessError("author_must_be_admin");
            JsonArray items = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                group.getAsJsonArray("items").add(object("itemId", item.get("itemId"), "itemKey", item.get("itemKey")));
                items.add(object("itemId", item.get("itemId"), "content", item.get("content"), "timestamp", Instant.now().getEpochSecond()));
            }
            group.add("itemContents", items);
            itemGroups.put(id, group);
            return sharingAnswer("itemGroups", download(group));
        });
        handlers.put("sharing-userdevice/Get", (a, r) -> {
            JsonArray groups = new JsonArray(), errors = new JsonArray(), items = new JsonArray();
            if (r.has("itemGroupIds")) {
                for (JsonElement id : r.getAsJsonArray("itemGroupIds")) {
                    JsonObject group = itemGroups.get(id.getAsString());
                    if (group == null || member(group, user(a).login) == null) errors.add(object("groupId", id, "message", "item_group_is_not_found"));
                    else {
                        groups.add(download(group));
                        group.getAsJsonArray("itemContents").forEach(items::add);
                    }
                }
            }
            return object("itemGroups", groups, "items", items, "itemGroupErrors", errors);
        });
        handlers.put("sharing-userdevice/InviteItemGroupMembers", (a, r) -> {
            JsonObject group = administered(itemGroups, r.get("groupId").getAsString(), r, user(a), "item_group_is_not_found");
            addMembers(group, r.getAsJsonArray("users"), a.login, "userId");
            return sharingAnswer("itemGroups", download(group));
        });
        handlers.put("sharing-userdevice/UpdateItemGroupMembers", (a, r) -> {
            JsonObject group = administered(itemGroups, r.get("groupId").getAsString(), r, user(a), "item_group_is_not_found");
            for (JsonElement e : r.has("users") ? r.getAsJsonArray("users") : new JsonArray()) {
                JsonObject member = member(group, e.getAsJsonObject().get("userId").getAsString());
                if (member == null) throw new BusinessError("provided_user_id_does_not_exist");
                member.add("permission", e.getAsJsonObject().get("permission"));
            }
            return sharingAnswer("itemGroups", download(group));
        });
        handlers.put("sharing-userdevice/RefuseItemGroup", (a, r) -> {
            JsonObject group = itemGroups.get(r.get("groupId").getAsString());
            JsonObject me = group == null ? null : member(group, user(a).login);
            if (me == null) throw new BusinessError("item_group_is_not_found");
            if (!me.get("status").getAsString().equals("pending")) throw new BusinessError("user_is_not_in_pending_status");
            me.addProperty("status", "refused");
            group.addProperty("revision", group.get("revision").getAsLong() + 1);
            return sharingAnswer("itemGroups", download(group));
        });
        for (String path : new String[]{"AcceptUserGroup", "RefuseUserGroup", "UpdateUserGroupUsers"}) {
            // User groups are made by a team's admins, which the stand-in has none of.
            handlers.put("sharing-userdevice/" + path, (a, r) -> {
                throw new BusinessError("provided_usergroup_id_does_not_exist");
            });
        }
        handlers.put("sharing-userdevice/CreateCollection", (a, r) -> {
            String id = r.get("collectionUUID").getAsString();
            JsonObject collection = object("uuid", id, "name", r.get("collectionName"), "publicKey", r.get("publicKey"),
                    "privateKey", r.get("privateKey"), "revision", 1, "users", new JsonArray(), "itemGroups", new JsonArray());
            addMembers(collection, r.getAsJsonArray("users"), user(a).login, "login");
            if (member(collection, a.login) == null) throw new BusinessError("author_is_missing");
            collections.put(id, collection);
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/RenameCollection", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            collection.add("name", r.get("updatedName"));
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/DeleteCollection", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            collections.remove(collection.get("uuid").getAsString());
            return new JsonObject();
        });
        handlers.put("sharing-userdevice/InviteCollectionMembers", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            addMembers(collection, r.getAsJsonArray("users"), a.login, "login");
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/UpdateCollectionMembers", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            for (JsonElement e : r.has("users") ? r.getAsJsonArray("users") : new JsonArray()) {
                JsonObject member = member(collection, e.getAsJsonObject().get("login").getAsString());
                if (member == null) throw new BusinessError("provided_user_id_does_not_exist");
                member.add("permission", e.getAsJsonObject().get("permission"));
            }
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/RevokeCollectionMembers", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            for (JsonElement login : r.has("userLogins") ? r.getAsJsonArray("userLogins") : new JsonArray()) {
                JsonObject member = member(collection, login.getAsString());
                if (member == null || !member.get("status").getAsString().equals("accepted")) throw new BusinessError("user_is_not_accepted_in_collection");
                member.addProperty("status", "revoked");
            }
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/AcceptCollection", (a, r) -> {
            JsonObject collection = collections.get(r.get("collectionUUID").getAsString());
            JsonObject me = collection == null ? null : member(collection, user(a).login);
            if (me == null) throw new BusinessError("collection_not_found");
            if (!me.get("status").getAsString().equals("pending")) throw new BusinessError("user_is_not_in_pending_status");
            me.addProperty("status", "accepted");
            me.add("acceptSignature", r.get("acceptSignature"));
            collection.addProperty("revision", collection.get("revision").getAsLong() + 1);
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/AddItemGroupsToCollection", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            for (JsonElement e : r.getAsJsonArray("itemGroups")) {
                JsonObject group = itemGroups.get(e.getAsJsonObject().get("uuid").getAsString());
                if (group == null) throw new BusinessError("item_group_is_not_found");
                collection.getAsJsonArray("itemGroups").add(group.get("groupId"));
            }
            return sharingAnswer("collections", collection);
        });
        handlers.put("sharing-userdevice/RemoveItemGroupsFromCollection", (a, r) -> {
            JsonObject collection = administered(collections, r.get("collectionUUID").getAsString(), r, user(a), "collection_not_found");
            for (JsonElement id : r.getAsJsonArray("itemGroupUUIDs")) {
                if (!collection.getAsJsonArray("itemGroups").remove(id)) throw new BusinessError("item_group_is_not_found");
            }
            return sharingAnswer("collections", collection);
        });
    }

    /** An item group as the server gives it, without the items' contents. */
    private static JsonObject download(JsonObject group) {
        JsonObject copy = group.deepCopy();
        copy.remove("itemContents");
        return copy;
    }

    private static long backupDate(JsonObject transaction) {
        return transaction.get("backupDate").getAsLong();
    }

    private void vault() {
        handlers.put("sync/GetLatestContent", (a, r) -> {
            long since = r.get("timestamp").getAsLong();
            JsonArray transactions = new JsonArray();
            long timestamp = since;
            for (JsonObject t : user(a).transactions.values()) {
                timestamp = Math.max(timestamp, backupDate(t));
                if (backupDate(t) > since) transactions.add(t);
            }
            JsonObject data = object("timestamp", timestamp, "transactions", transactions, "summary", summary(a));
            if (r.get("needsKeys").getAsBoolean() && a.sharingKeys != null) data.add("keys", a.sharingKeys);
            JsonArray groups = new JsonArray(), items = new JsonArray();
            for (JsonObject g : itemGroups.values()) {
                if (member(g, a.login) == null) continue;
                groups.add(object("id", g.get("groupId"), "revision", g.get("revision")));
                for (JsonElement i : g.getAsJsonArray("itemContents")) items.add(object("id", i.getAsJsonObject().get("itemId"), "revision", 1));
            }
            data.add("sharing2", object("itemGroups", groups, "items", items, "userGroups", new JsonArray()));
            return data;
        });
        handlers.put("sync/GetDataForMasterPasswordChange", (a, r) -> {
            JsonArray transactions = new JsonArray();
            user(a).transactions.values().forEach(transactions::add);
            long timestamp = a.transactions.values().stream().mapToLong(StandInServer::backupDate).max().orElse(0);
            return object("data", object("sharingKeys", a.sharingKeys, "transactions", transactions),
                    "otpStatus", a.twoFactor.equals("totp_login") ? "login" : a.twoFactor.equals("totp_device_registration") ? "newDevice" : "disabled",
                    "timestamp", timestamp);
        });
        BiFunction<Account, JsonObject, JsonElement> reencrypt = (a, r) -> {
            if (!r.has("sharingKeys")) throw new BusinessError("no_sharing_keys");
            user(a).transactions.clear();
            a.sharingKeys = r.getAsJsonObject("sharingKeys");
            return object("timestamp", uploadContent(a, r).getAsJsonObject().get("timestamp"));
        };
        handlers.put("sync/UploadDataForMasterPasswordChange", reencrypt);
        handlers.put("sync/UploadDataForCryptoUpdate", reencrypt);
        handlers.put("sync/ConfirmMasterPasswordChangeDone", (a, r) -> {
            user(a);
            return JsonNull.INSTANCE;
        });
        handlers.put("premium/GetPremiumStatus", (a, r) -> user(a).premium);
        handlers.put("premium/GetSubscriptionCode", (a, r) -> object("subscriptionCode",
                UUID.nameUUIDFromBytes(user(a).login.getBytes(StandardCharsets.UTF_8)).toString()));
        // Billing: no receipt is taken as paid; the offers are those that a test added.
        handlers.put("payments/VerifyPlaystoreReceipt", (a, r) -> object("success", false));
        handlers.put("payments/AccessibleMobileOffers", (a, r) -> offers);
        handlers.put("securefile/GetUploadLink", (a, r) -> {
            long used = user(a).files.values().stream().mapToLong(Long::longValue).sum() + r.get("contentLength").getAsLong();
            if (used > SECURE_FILES_QUOTA) throw new BusinessError("hard_quota_exceeded");
            String key = UUID.randomUUID().toString();
            transfers.put("file:" + key, object("id", r.get("secureFileInfoId"), "size", r.get("contentLength")));
            return object("url", url() + "files/" + key, "key", key, "quota", quota(a, 0));
        });
        handlers.put("securefile/CommitSecureFile", (a, r) -> {
            JsonObject pending = transfers.remove("file:" + r.get("key").getAsString());
            if (pending == null || !pending.get("id").equals(r.get("secureFileInfoId"))) throw new BusinessError("key_not_found");
            user(a).files.put(pending.get("id").getAsString(), pending.get("size").getAsLong());
            a.fileKeys.put(pending.get("id").getAsString(), r.get("key").getAsString());
            return object("quota", quota(a, 0));
        });
        handlers.put("securefile/DeleteSecureFile", (a, r) -> {
            if (user(a).files.remove(r.get("secureFileInfoId").getAsString()) == null) throw new BusinessError("invalid_secure_file");
            fileContents.remove(a.fileKeys.remove(r.get("secureFileInfoId").getAsString()));
            return object("quota", quota(a, 0));
        });
        handlers.put("securefile/GetDownloadLink", (a, r) -> {
            if (!user(a).fileKeys.containsValue(r.get("key").getAsString())) throw new BusinessError("key_not_found");
            return object("url", url() + "files/" + r.get("key").getAsString());
        });
    }

    private JsonObject quota(Account account, long more) {
        long used = account.files.values().stream().mapToLong(Long::longValue).sum() + more;
        return object("remaining", SECURE_FILES_QUOTA - used, "max", SECURE_FILES_QUOTA);
    }

    private JsonObject summary(Account account) {
        JsonObject summary = new JsonObject();
        for (JsonObject t : account.transactions.values()) {
            String type = t.get("type").getAsString();
            if (!summary.has(type)) summary.add(type, new JsonObject());
            summary.getAsJsonObject(type).addProperty(t.get("identifier").getAsString(), backupDate(t));
        }
        return summary;
    }

    private void features() {
        handlers.put("breaches-qa/CreateTestBreach", (a, r) -> {
            JsonObject breach = gson.fromJson(r.get("breach").getAsString(), JsonObject.class);
            if (!breach.has("id")) breach.addProperty("id", UUID.randomUUID().toString());
            breach.addProperty("lastModificationRevision", breaches.size() + 1);
            breaches.add(breach);
            return object("breachId", breach.get("id"), "revision", breaches.size());
        });
        handlers.put("breaches/GetBreach", (a, r) -> {
            JsonArray latest = new JsonArray();
            for (JsonElement b : breaches) {
                if (b.getAsJsonObject().get("lastModificationRevision").getAsLong() > r.get("revision").getAsLong()) latest.add(b);
            }
            return object("revision", breaches.size(), "latestBreaches", latest);
        });
        handlers.put("abtesting/GetAndEvaluateForUser", (a, r) -> {
            JsonArray tests = new JsonArray();
            for (JsonElement name : r.getAsJsonArray("abtests")) {
                // The variant is drawn from the user and the test, so a user keeps it.
                int draw = Math.floorMod((user(a).login + name.getAsString()).hashCode(), 2);
                tests.add(object("abtestVersion", 1, "name", name, "variant", draw == 0 ? "control" : "variant_a",
                        "selectionDateUnix", Instant.now().getEpochSecond()));
            }
            return object("abtests", tests);
        });
        handlers.put("country/GetIpCountry", (a, r) -> {
            // The caller is on this machine's loopback: its country is the machine's.
            String country = java.util.Locale.getDefault().getCountry();
            return object("country", country, "isUS", country.equals("US"), "isEu",
                    java.util.Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT",
                            "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK").contains(country));
        });
        handlers.put("icons/RequestIcons", (a, r) -> {
            r.getAsJsonArray("domains").forEach(d -> requestedIcons.add(d.getAsString()));
            return JsonNull.INSTANCE;
        });
        handlers.put("icons/GetIcons", (a, r) -> {
            JsonArray icons = new JsonArray();
            for (JsonElement d : r.getAsJsonArray("domains")) {
                if (requestedIcons.contains(d.getAsString())) icons.add(object("domain", d, "url", url() + "icons/" + d.getAsString()));
            }
            return object("icons", icons);
        });
        handlers.put("mpless/RequestTransfer", (a, r) -> {
            String id = UUID.randomUUID().toString();
            transfers.put(id, new JsonObject());
            return object("transferId", id, "expireDateUnix", Instant.now().getEpochSecond() + 300);
        });
        handlers.put("mpless/CompleteTransfer", (a, r) -> {
            JsonObject transfer = transfers.get(r.get("transferId").getAsString());
            if (transfer == null) throw new BusinessError("transfer_does_not_exists");
            user(a);
            transfer.add("encryptedData", r.get("encryptedData"));
            transfer.add("publicKey", r.get("publicKey"));
            return JsonNull.INSTANCE;
        });
        handlers.put("mpless/StartTransfer", (a, r) -> {
            JsonObject transfer = transfers.get(r.get("transferId").getAsString());
            if (transfer == null || !transfer.has("encryptedData")) throw new BusinessError("transfer_does_not_exists");
            return transfers.remove(r.get("transferId").getAsString());
        });
        handlers.put("tunnel/ClientHello", (a, r) -> {
            String tunnel = UUID.randomUUID().toString();
            transfers.put("tunnel:" + tunnel, r);
            return object("attestation", DorlezoApiClient.Companion.sha256(tunnel + r.get("clientPublicKey").getAsString()), "tunnelUuid", tunnel);
        });
        handlers.put("tunnel/TerminateHello", (a, r) -> {
            if (transfers.remove("tunnel:" + r.get("tunnelUuid").getAsString()) == null) throw new BusinessError("tunnel_uuid_not_found");
            return JsonNull.INSTANCE;
        });
        handlers.put("features/ListAvailableLabs", (a, r) -> object("labs", new JsonArray()));
        handlers.put("platforms/AppVersionStatus", (a, r) -> object("status", "valid"));
        handlers.put("file/GetFileMeta", (a, r) -> {
            // The stand-in serves no files: each one asked for is not found.
            JsonObject infos = new JsonObject();
            for (String name : r.getAsJsonObject("files").keySet()) infos.add(name, object("status", "not_found"));
            return object("fileInfos", infos);
        });
        handlers.put("vpn/GetCredentials", (a, r) -> {
            boolean capable = false;
            for (JsonElement c : user(a).premium.getAsJsonArray("capabilities")) {
                capable |= c.getAsJsonObject().get("capability").getAsString().equals("secureWiFi") && c.getAsJsonObject().get("enabled").getAsBoolean();
            }
            if (!capable) throw new BusinessError("user_doesnt_have_vpn_capability");
            // The VPN provider's account of an email belongs to the first user who asked for it.
            if (!vpnAccounts.computeIfAbsent(r.get("email").getAsString(), k -> a.login).equals(a.login)) throw new BusinessError("user_already_has_an_account");
            return object("password", DorlezoApiClient.Companion.sign(a.login, r.get("email").getAsString()).substring(0, 24));
        });
    }

    /** Waits, giving the lock up, until the transfer holds the field; past its expiry, transfer_expired. */
    private JsonObject await(JsonObject transfer, String field) {
        try {
            while (!transfer.has(field)) {
                long left = transfer.get("expireDateUnix").getAsLong() * 1000 - System.currentTimeMillis();
                if (left <= 0) throw new BusinessError("transfer_expired");
                wait(left);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return transfer;
    }

    /** The live transfer of the request's id. */
    private JsonObject secretTransfer(JsonElement id) {
        JsonObject transfer = id == null ? null : transfers.get("secret:" + id.getAsString());
        if (transfer == null) throw new BusinessError("transfer_does_not_exists");
        if (transfer.get("expireDateUnix").getAsLong() < Instant.now().getEpochSecond()) throw new BusinessError("transfer_expired");
        return transfer;
    }

    /** The pending transfer to one of the user's devices, by its id or, without one, the latest. */
    private JsonObject transferTo(Account account, JsonElement id) {
        if (id != null && !id.isJsonNull()) return secretTransfer(id);
        JsonObject found = null;
        for (Map.Entry<String, JsonObject> e : transfers.entrySet()) {
            if (e.getKey().startsWith("secret:") && e.getValue().has("login")
                    && e.getValue().get("login").getAsString().equals(account.login) && !e.getValue().has("senderPublicKey")) found = e.getValue();
        }
        return secretTransfer(found == null ? null : found.get("transferId"));
    }

    /**
     * Transfer of the secrets from a logged-in device to a new one: the receiver asks for a transfer and
     * commits to its key by its hash, the sender gives its key and gets the receiver's, the receiver shows
     * its key, the sender leaves the sealed data that the receiver then takes. Each side's call waits for
     * the other's step.
     */
    private void secretTransfer() {
        handlers.put("secretTransfer/RequestTransfer", (a, r) -> {
            JsonObject request = r.getAsJsonObject("transfer");
            if (request.has("login")) account(request.get("login").getAsString());
            String id = UUID.randomUUID().toString();
            JsonObject transfer = request.deepCopy();
            transfer.addProperty("transferId", id);
            transfer.addProperty("expireDateUnix", Instant.now().getEpochSecond() + 300);
            transfers.put("secret:" + id, transfer);
            return object("transferId", id, "expireDateUnix", transfer.get("expireDateUnix"));
        });
        handlers.put("secretTransfer/StartReceiverKeyExchange", (a, r) -> {
            JsonObject transfer = secretTransfer(r.get("transferId"));
            if (transfer.has("receiverHashedPublicKey")) throw new BusinessError("invalid_key_exchange_status");
            transfer.add("receiverHashedPublicKey", r.get("receiverHashedPublicKey"));
            notifyAll();
            return object("senderPublicKey", await(transfer, "senderPublicKey").get("senderPublicKey"));
        });
        handlers.put("secretTransfer/GetKeyExchangeTransferInfo", (a, r) -> {
            JsonObject transfer;
            try {
                transfer = transferTo(user(a), null);
            } catch (BusinessError e) {
                return new JsonObject();
            }
            if (!transfer.has("receiverHashedPublicKey")) throw new BusinessError("no_transfer_public_key_hash");
            return object("transfer", object("transferId", transfer.get("transferId"), "receiver",
                    object("hashedPublicKey", transfer.get("receiverHashedPublicKey"), "deviceName", transfer.get("receiverDeviceName"))));
        });
        handlers.put("secretTransfer/StartSenderKeyExchange", (a, r) -> {
            JsonObject transfer = transferTo(user(a), r.get("transferId"));
            if (!transfer.has("receiverHashedPublicKey")) throw new BusinessError("no_transfer_public_key_hash");
            if (transfer.has("senderPublicKey")) throw new BusinessError("invalid_key_exchange_status");
            transfer.add("senderPublicKey", r.get("senderPublicKey"));
            transfer.addProperty("sender", a.login);
            notifyAll();
            return object("receiverPublicKey", await(transfer, "receiverPublicKey").get("receiverPublicKey"));
        });
        handlers.put("secretTransfer/CompleteKeyExchange", (a, r) -> {
            JsonObject transfer = secretTransfer(r.get("transferId"));
            if (!transfer.has("senderPublicKey")) throw new BusinessError("missing_sender_key");
            if (transfer.has("receiverPublicKey")) throw new BusinessError("invalid_key_exchange_status");
            transfer.add("receiverPublicKey", r.get("receiverPublicKey"));
            notifyAll();
            return JsonNull.INSTANCE;
        });
        handlers.put("secretTransfer/CompleteTransfer", (a, r) -> {
            JsonObject sent = r.getAsJsonObject("transfer");
            JsonObject transfer = secretTransfer(sent.get("transferId"));
            if (transfer.has("sender") && !transfer.get("sender").getAsString().equals(user(a).login)) throw new BusinessError("transfer_does_not_exists");
            for (String key : new String[]{"encryptedData", "nonce", "publicKey"}) {
                if (sent.has(key)) transfer.add(key.equals("publicKey") ? "senderPublicKey" : key, sent.get(key));
            }
            notifyAll();
            return JsonNull.INSTANCE;
        });
        handlers.put("secretTransfer/StartTransfer", (a, r) -> {
            JsonObject transfer = secretTransfer(r.get("transferId"));
            if (!transfer.get("transferType").equals(r.get("transferType"))) throw new BusinessError("invalid_transfer_status");
            await(transfer, "encryptedData");
            transfers.remove("secret:" + transfer.get("transferId").getAsString());
            return object("senderPublicKey", transfer.get("senderPublicKey"), "encryptedData", transfer.get("encryptedData"), "nonce", transfer.get("nonce"));
        });
    }

    /** For a test's own call only: the push that the account's authenticator app gets, the ids of the requests waiting on it. */
    public synchronized java.util.List<String> authenticatorPushes(String login) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        authenticatorRequests.forEach((id, request) -> {
            if (request.get("login").getAsString().equals(login) && !request.has("status")) ids.add(id);
        });
        return ids;
    }

    /** For a test's own call only: the account's team, as the team's admin console would set it. */
    public synchronized void setTeam(String login, long teamId) {
        account(login).teams.add(teamId);
    }

    /**
     * Sign-in beyond the account's own factors: the app's authenticator on another device, and what
     * stands behind outside services that the stand-in has none of (no identity provider binds a domain
     * to a team, no Duo account, no security key is registered).
     */
    private void signIn() {
        handlers.put("authentication/PerformDorlezoAuthenticatorVerification", (a, r) -> {
            Account account = account(r.get("login").getAsString());
            if (account.authenticatorPushId == null) throw new BusinessError("user_has_no_active_authenticator");
            String id = UUID.randomUUID().toString();
            JsonObject request = object("login", account.login, "deviceName", r.get("deviceName"));
            authenticatorRequests.put(id, request);
            long end = System.currentTimeMillis() + AUTHENTICATOR_TIMEOUT_MILLIS, left;
            try {
                while (!request.has("status") && (left = end - System.currentTimeMillis()) > 0) wait(left);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            } finally {
                authenticatorRequests.remove(id);
            }
            if (!request.has("status")) throw new BusinessError("verification_timeout");
            if (!request.get("status").getAsString().equals("approved")) throw new BusinessError("verification_failed");
            return object("authTicket", newTicket(account));
        });
        handlers.put("authenticator/ValidateRequest", (a, r) -> {
            JsonObject request = authenticatorRequests.get(r.get("requestId").getAsString());
            if (request == null || request.has("status")) throw new BusinessError("invalid_authentication_request");
            request.add("status", r.getAsJsonObject("approval").get("status"));
            notifyAll();
            return JsonNull.INSTANCE;
        });
        handlers.put("authentication/PerformDuoPushVerification", (a, r) -> {
            account(r.get("login").getAsString());
            throw new BusinessError("verification_failed");
        });
        handlers.put("authentication/PerformU2FVerification", (a, r) -> {
            account(r.get("login").getAsString());
            throw new BusinessError("verification_method_disabled");
        });
        BiFunction<Account, JsonObject, JsonElement> noIdentityProvider = (a, r) -> {
            throw new BusinessError("domain_not_found");
        };
        handlers.put("authentication/RequestLogin2", noIdentityProvider);
        handlers.put("authentication/ConfirmLogin2", noIdentityProvider);
        BiFunction<Account, JsonObject, JsonElement> noSsoToken = (a, r) -> {
            throw new BusinessError("invalid_sso_token");
        };
        handlers.put("authentication/PerformSsoVerification", noSsoToken);
        handlers.put("account/CreateUserWithSSO", noSsoToken);
    }

    /** Keeps a report as it came, under its path. */
    private BiFunction<Account, JsonObject, JsonElement> keep(String path) {
        return (a, r) -> {
            reports.computeIfAbsent(path, k -> new java.util.ArrayList<>()).add(r);
            return JsonNull.INSTANCE;
        };
    }

    /** The reports kept under a path (crash reports, client logs, user activity...), as the server's own tools would read them. */
    public synchronized java.util.List<JsonObject> reports(String path) {
        return new java.util.ArrayList<>(reports.getOrDefault(path, java.util.Collections.emptyList()));
    }

    /** Reports that the server keeps, team logs, the password changer's catalogue and icons from the crawler. */
    private void logsAndReports() {
        BiFunction<Account, JsonObject, JsonElement> crashReport = keep("crashReports/UploadCrashReports");
        handlers.put("crashReports/UploadCrashReports", (a, r) -> {
            if (r.get("file").getAsString().isEmpty()) throw new BusinessError("empty_file");
            return crashReport.apply(a, r);
        });
        handlers.put("monitoring/ReportClientLog", keep("monitoring/ReportClientLog"));
        handlers.put("monitoring/ReportClientPerfs", keep("monitoring/ReportClientPerfs"));
        // The app's usage logs, a JSON object each, sent in batches with the analytics keys.
        BiFunction<Account, JsonObject, JsonElement> usageLogs = keep("analytics/SendLogs");
        handlers.put("analytics/SendLogs", (a, r) -> {
            for (JsonElement log : r.getAsJsonArray("logs")) log.getAsJsonObject();
            return usageLogs.apply(a, r);
        });
        BiFunction<Account, JsonObject, JsonElement> activity = keep("useractivity/Create");
        handlers.put("useractivity/Create", (a, r) -> activity.apply(user(a), r));
        handlers.put("abtesting/ReportOfflineExperiments", (a, r) -> {
            for (JsonElement test : r.has("abtests") ? r.getAsJsonArray("abtests") : new JsonArray()) {
                String variant = test.getAsJsonObject().get("variant").getAsString();
                if (!variant.equals("control") && !variant.equals("variant_a")) throw new BusinessError("invalid_variant_name");
            }
            return keep("abtesting/ReportOfflineExperiments").apply(user(a), r);
        });
        BiFunction<Account, JsonObject, JsonElement> teamLogs = (a, r) -> {
            if (user(a).teams.isEmpty()) throw new BusinessError("team_not_found");
            String list = r.has("activityLogs") ? "activityLogs" : "auditLogs";
            r.getAsJsonArray(list).forEach(log -> a.teamLogs.put(log.getAsJsonObject().get("uuid").getAsString(), log.getAsJsonObject()));
            return object(list.equals("activityLogs") ? "invalidActivityLogs" : "invalidAuditLogs", new JsonArray());
        };
        handlers.put("teams/StoreActivityLogs", teamLogs);
        handlers.put("logs/StoreAuditLogs", teamLogs);
        handlers.put("teams/SpaceDeleted", (a, r) -> {
            if (!user(a).teams.remove(r.get("teamId").getAsLong())) throw new BusinessError("team_not_found");
            return JsonNull.INSTANCE;
        });
        handlers.put("premium/GetSubscriptionInfo", (a, r) -> object("b2cSubscription", object("hasInvoices", false,
                "autoRenewInfo", object("reality", false, "theory", user(a).premium.get("statusCode").getAsInt() != 0))));
        // The password changer's scripts and domain list are the maker's: the stand-in holds none.
        handlers.put("passwordchanger/ListActiveDomains", (a, r) -> {
            throw new BusinessError("active_domains_list_not_found");
        });
        handlers.put("passwordchanger/GetBundles", (a, r) -> {
            user(a);
            return object("bundles", new JsonArray(), "missingBundles", r.getAsJsonArray("names"));
        });
        handlers.put("passwordchanger/RegisterChangeAttempt", (a, r) -> {
            throw new BusinessError("domain_not_found");
        });
        handlers.put("passwordchanger/GetDumpUploadLink", (a, r) -> {
            JsonArray files = new JsonArray();
            for (JsonElement file : r.getAsJsonArray("files")) {
                String name = file.getAsString();
                if (name.isEmpty() || name.contains("/") || name.contains("..")) throw new BusinessError("provided_dump_filename_is_invalid");
                files.add(object("file", name, "key", "dumps/" + user(a).login + "/" + name,
                        "uploadHeaders", object("Content-Type", "application/octet-stream")));
            }
            return object("files", files, "acl", "private", "url", url() + "dumps/");
        });
        handlers.put("iconcrawler/GetIcons", (a, r) -> {
            JsonArray icons = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("domainsInfo")) {
                String domain = e.getAsJsonObject().get("domain").getAsString();
                // Colours of the letter icon drawn from the domain; a crawled domain has its image too.
                String colour = String.format("#%06X", domain.hashCode() & 0xFFFFFF);
                JsonObject icon = object("domain", domain, "type", e.getAsJsonObject().get("type"), "backgroundColor", colour,
                        "fallbackColor", colour, "mainColor", colour);
                if (requestedIcons.contains(domain)) icon.addProperty("url", url() + "icons/" + domain);
                icons.add(icon);
            }
            return object("icons", icons);
        });
    }

    private static JsonArray array(Object... values) {
        JsonArray array = new JsonArray();
        for (Object v : values) array.add(v instanceof JsonElement ? (JsonElement) v : new com.google.gson.JsonPrimitive(String.valueOf(v)));
        return array;
    }

    private static JsonArray error(String type, String code, String message) {
        JsonObject error = object("type", type, "code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return errors;
    }

    private static JsonObject object(String key, Object value, Object... more) {
        JsonObject object = new JsonObject();
        put(object, key, value);
        for (int i = 0; i < more.length; i += 2) put(object, (String) more[i], more[i + 1]);
        return object;
    }

    private static void put(JsonObject object, String key, Object value) {
        if (value instanceof JsonElement) object.add(key, (JsonElement) value);
        else if (value instanceof Number) object.addProperty(key, (Number) value);
        else if (value instanceof Boolean) object.addProperty(key, (Boolean) value);
        else object.addProperty(key, String.valueOf(value));
    }
}
