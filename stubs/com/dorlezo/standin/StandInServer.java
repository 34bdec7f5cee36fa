/*
 * Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that
 * answers the server API's paths (POST /v1/<group>/<Endpoint>, JSON in and out) from state it keeps
 * in memory: accounts and their devices' keys, contact info, vault data, recovery keys, dark web
 * monitoring registrations, sharing links and premium status. Each request is checked against the
 * app's keys and, for a user's call, the device keys that account creation handed out; the time
 * is given to anyone.
 * Start: `StandInServer.start(appAccessKey, appSecretKey)` (or its main, with the port as argument),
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
        final Map<String, String> deviceNames = new HashMap<>();
        final JsonObject contact = new JsonObject();
        final Map<String, JsonObject> transactions = new LinkedHashMap<>();
        final JsonArray dwmEmails = new JsonArray();
        String recoveryKey;

        Account(String login) {
            this.login = login;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> appSecrets = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sharingLinks = new HashMap<>();
    /** Handlers by path; the account is null for a call that carries no user keys. */
    private final Map<String, BiFunction<Account, JsonObject, JsonElement>> handlers = new HashMap<>();
    private HttpServer server;

    public StandInServer(String appAccessKey, String appSecretKey) {
        appSecrets.put(appAccessKey, appSecretKey);
        handlers.put("time/GetRemoteTime", (a, r) -> object("timestamp", Instant.now().getEpochSecond()));
        handlers.put("account/CreateUser", (a, r) -> createUser(r));
        handlers.put("account/UpdateContactInfo", (a, r) -> {
            r.entrySet().forEach(e -> user(a).contact.add(e.getKey(), e.getValue()));
            return JsonNull.INSTANCE;
        });
        handlers.put("accountrecovery/RequestActivation", (a, r) -> {
            user(a).recoveryKey = r.get("encryptedVaultKey").getAsString();
            return object("recoveryId", UUID.randomUUID().toString());
        });
        handlers.put("accountrecovery/GetStatus", (a, r) -> {
            Account account = accounts.get(r.get("login").getAsString());
            if (account == null) throw new BusinessError("user_not_found");
            return object("enabled", account.recoveryKey != null);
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
        handlers.put("invitation/GetSharingLink", (a, r) -> object("sharingId",
                sharingLinks.computeIfAbsent(r.get("userKey").getAsString(), k -> UUID.randomUUID().toString())));
        handlers.put("sync/UploadContent", (a, r) -> uploadContent(user(a), r));
    }

    public static StandInServer start(String appAccessKey, String appSecretKey) throws IOException {
        StandInServer standIn = new StandInServer(appAccessKey, appSecretKey);
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/v1/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY");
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
        String accessKey = UUID.randomUUID().toString();
        String secretKey = new java.math.BigInteger(256, random).toString(16);
        account.deviceSecrets.put(accessKey, secretKey);
        account.deviceNames.put(accessKey, request.get("deviceName").getAsString());
        if (request.has("contactEmail")) account.contact.add("contactEmail", request.get("contactEmail"));
        accounts.put(login, account);
        return object("deviceAccessKey", accessKey, "deviceSecretKey", secretKey);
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
