// Stand-in for the app's backend server, which can't be reached here: serves every endpoint of ApiInterface from in-memory state.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    static final String PREFIX = "/api/v1/";
    static final Path SHOP_TYPES_FILE = Path.of("stubs/server/backend/shop_types.txt");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    record Answer(int status, String body) {}

    static final class Item { // a filter keyword (text = keyword) or a speak pattern (text = content)
        final int id; String text; final String createdAt; String updatedAt;
        Item(int id, String text, String now) { this.id = id; this.text = text; this.createdAt = now; this.updatedAt = now; }
    }

    static final class Account {
        String id, name, email, contact, password, shopName, shopType, shopAddress, shopRemark,
                shopStatus = "Active", token, senderIds = "", keywords = "";
        final List<Item> filterKeywords = new ArrayList<>(), patterns = new ArrayList<>();
    }

    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String promotionalMessage;
    private final PrintStream console;
    private final List<String> shopTypes;
    private final SecureRandom random = new SecureRandom();
    // All state below is guarded by synchronized (this).
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();   // normalized address -> code
    private final Set<String> verified = new HashSet<>();       // normalized addresses
    private int nextUserId = 1, nextKeywordId = 1, nextPatternId = 1;

    public BackendServer(int port, String promotionalMessage, PrintStream console) {
        this.promotionalMessage = promotionalMessage == null ? "" : promotionalMessage;
        this.console = console;
        try {
            this.shopTypes = Files.readAllLines(SHOP_TYPES_FILE, StandardCharsets.UTF_8).stream()
                    .map(String::trim).filter(s -> !s.isEmpty()).toList();
            this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            pool.shutdownNow();
            throw new UncheckedIOException(e);
        }
        server.setExecutor(pool);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    public int port() { return server.getAddress().getPort(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String message = args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "";
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        BackendServer s = new BackendServer(port, message, out);
        s.start();
        out.println("Backend stand-in serving http://127.0.0.1:" + s.port() + PREFIX);
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            if (!ENDPOINTS.contains(name)) {
                a = new Answer(404, result(false, "Not found", null));
            } else {
                Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
                String token = ex.getRequestHeaders().getFirst("Authorization");
                synchronized (this) { a = route(name, q, token); }
            }
        } catch (RuntimeException e) {
            a = new Answer(500, result(false, "Internal error: " + e, null));
        }
        byte[] body = a.body().getBytes(StandardCharsets.UTF_8);
        try (ex; OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(a.status(), body.length);
            os.write(body);
        }
    }

    static final Set<String> ENDPOINTS = Set.of("register", "editProfile", "verifyEmailOrPhone", "login",
            "getConfig", "changePassword", "sendOtp", "getShopTypesStores", "getFilterKeywords", "getSenderIds",
            "getKeywords", "getPromotionalMessage", "updateSenderIds", "updateKeywords", "updateCredentials",
            "addFilterKeyword", "updatedFilterKeyword", "deleteFilterKeyword", "getSpeakPatterns",
            "updateSpeakPattern", "deleteSpeakPattern", "addSpeakPattern");

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private Answer route(String name, Map<String, String> q, String token) {
        Account acc = null;
        String uid = q.getOrDefault("uid", "");
        if (!uid.isEmpty()) {
            acc = accounts.get(uid);
            if (acc == null || token == null || !token.equals(acc.token)) return unauthorized();
        }
        switch (name) {
            case "register": return register(q);
            case "login": return login(q.getOrDefault("username", "").trim(), q.getOrDefault("password", ""));
            case "changePassword": return changePassword(q.getOrDefault("email", "").trim(), q.getOrDefault("password", ""));
            case "getShopTypesStores": {
                StringBuilder sb = new StringBuilder("[");
                for (String t : shopTypes) sb.append(sb.length() > 1 ? "," : "").append(obj("type", t));
                return ok(sb.append("]").toString());
            }
            case "sendOtp": return sendOtp(q.getOrDefault("to", "").trim());
            case "verifyEmailOrPhone": return verify(q.getOrDefault("emailOrPhone", "").trim(), q.getOrDefault("otp", "").trim());
            default: break;
        }
        if (acc == null) return unauthorized(); // everything below belongs to an account
        switch (name) {
            case "editProfile": return editProfile(acc, q);
            case "updateCredentials": acc.shopStatus = q.getOrDefault("status", acc.shopStatus); return ok(result(true, "Status updated", null));
            case "updateSenderIds": acc.senderIds = q.getOrDefault("ids", ""); return ok(result(true, "Sender ids updated", null));
            case "updateKeywords": acc.keywords = q.getOrDefault("keywords", ""); return ok(result(true, "Keywords updated", null));
            case "getSenderIds": return ok(result(true, "Sender ids", acc.senderIds));
            case "getKeywords": return ok(result(true, "Keywords", acc.keywords));
            case "getFilterKeywords": return ok(items(acc.filterKeywords, false));
            case "getSpeakPatterns": return ok(items(acc.patterns, true));
            case "addFilterKeyword": return add(acc.filterKeywords, q.get("keyword"), false);
            case "addSpeakPattern": return add(acc.patterns, q.get("content"), true);
            case "updatedFilterKeyword": return update(acc.filterKeywords, q.get("id"), q.get("keyword"), false);
            case "updateSpeakPattern": return update(acc.patterns, q.get("id"), q.get("content"), true);
            case "deleteFilterKeyword": return delete(acc.filterKeywords, q.get("id"), false);
            case "deleteSpeakPattern": return delete(acc.patterns, q.get("id"), true);
            case "getPromotionalMessage": return ok(result(true, promotionalMessage, null));
            case "getConfig": {
                String base = "http://127.0.0.1:" + port() + "/";
                return ok(obj("success", "true", "wss", "ws://127.0.0.1:" + port() + "/", "keys", "",
                        "profileImagePath", base + "uploads/profile/", "filePath", base + "uploads/",
                        "publicPath", base + "public/", "termsOfService", base + "terms-of-service",
                        "privacyPolicy", base + "privacy-policy", "faq", base + "faq", "testIds", ""));
            }
            default: throw new IllegalStateException("unrouted endpoint " + name);
        }
    }

    private Answer register(Map<String, String> q) {
        String email = q.getOrDefault("email", "").trim(), contact = q.getOrDefault("contact", "").trim();
        if (findByEmail(email) != null) return ok(obj("success", false, "message", "Email already registered"));
        if (findByContact(contact) != null) return ok(obj("success", false, "message", "Contact already registered"));
        Account a = new Account();
        a.id = String.valueOf(nextUserId++);
        a.name = q.getOrDefault("name", ""); a.email = email; a.contact = contact;
        a.password = q.getOrDefault("password", "");
        a.shopName = q.getOrDefault("shop_name", ""); a.shopType = q.getOrDefault("shop_type", "");
        a.shopAddress = q.getOrDefault("shop_address", ""); a.shopRemark = q.getOrDefault("shop_remark", "");
        a.token = newToken();
        accounts.put(a.id, a);
        return ok(user(a, "Registered"));
    }

    private Answer login(String username, String password) {
        Account a = findByEmail(username);
        if (a == null) a = findByContact(username);
        if (a == null || username.isEmpty() || !a.password.equals(password))
            return ok(obj("success", false, "message", "Invalid username or password"));
        a.token = newToken();
        return ok(user(a, "Login successful"));
    }

    private Answer editProfile(Account a, Map<String, String> q) {
        a.email = q.getOrDefault("email", a.email).trim();
        a.contact = q.getOrDefault("contact", a.contact).trim();
        a.name = q.getOrDefault("name", a.name);
        a.shopName = q.getOrDefault("shop_name", a.shopName); a.shopType = q.getOrDefault("shop_type", a.shopType);
        a.shopAddress = q.getOrDefault("shop_address", a.shopAddress);
        a.shopRemark = q.getOrDefault("shop_remark", a.shopRemark);
        return ok(result(true, "Profile updated", null));
    }

    private Answer sendOtp(String to) {
        if (to.isEmpty()) return ok(result(false, "Missing address", null));
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(norm(to), code);
        synchronized (console) { // no mail can be sent here, so the mail goes to the console
            console.println("Mail to " + to + ": Your verification code is " + code);
            console.flush();
        }
        return ok(result(true, "OTP sent", null));
    }

    private Answer verify(String address, String otp) {
        String code = otps.get(norm(address));
        if (address.isEmpty() || code == null) return ok(result(false, "No code was sent to this address", null));
        if (!code.equals(otp)) return ok(result(false, "Invalid code", null));
        otps.remove(norm(address));
        verified.add(norm(address));
        return ok(result(true, "Verified", null));
    }

    private Answer changePassword(String email, String password) {
        Account a = findByEmail(email);
        if (email.isEmpty() || a == null) return ok(result(false, "No account with this email", null));
        if (!verified.contains(norm(email))) return ok(result(false, "Email not verified", null));
        a.password = password;
        verified.remove(norm(email));
        return ok(result(true, "Password changed", null));
    }

    private Answer add(List<Item> list, String text, boolean pattern) {
        String what = pattern ? "Pattern" : "Keyword";
        list.add(new Item(pattern ? nextPatternId++ : nextKeywordId++, text, now()));
        return ok(result(true, what + " added", null));
    }

    private Answer update(List<Item> list, String id, String text, boolean pattern) {
        String what = pattern ? "Pattern" : "Keyword";
        Item it = find(list, id);
        if (it == null) return ok(result(false, what + " not found", null));
        it.text = text;
        it.updatedAt = now();
        return ok(result(true, what + " updated", null));
    }

    private Answer delete(List<Item> list, String id, boolean pattern) {
        String what = pattern ? "Pattern" : "Keyword";
        Item it = find(list, id);
        if (it == null) return ok(result(false, what + " not found", null));
        list.remove(it);
        return ok(result(true, what + " deleted", null));
    }

    private static Item find(List<Item> list, String id) {
        for (Item it : list) if (String.valueOf(it.id).equals(id == null ? "" : id.trim())) return it;
        return null;
    }

    private Account findByEmail(String email) {
        for (Account a : accounts.values()) if (a.email.equalsIgnoreCase(email)) return a;
        return null;
    }

    private Account findByContact(String contact) {
        for (Account a : accounts.values()) if (a.contact.equals(contact)) return a;
        return null;
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String norm(String address) { return address.trim().toLowerCase(Locale.ROOT); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static Answer ok(String body) { return new Answer(200, body); }

    private static Answer unauthorized() { return new Answer(401, result(false, "Unauthorized", null)); }

    private static String user(Account a, String message) {
        return obj("id", a.id, "name", a.name, "email", a.email, "contact", a.contact, "shop_name", a.shopName,
                "shop_type", a.shopType, "shop_address", a.shopAddress, "shop_remark", a.shopRemark,
                "shop_status", a.shopStatus, "auth_token", a.token, "success", true, "message", message);
    }

    private static String items(List<Item> list, boolean pattern) {
        StringBuilder sb = new StringBuilder("[");
        for (Item it : list) {
            if (sb.length() > 1) sb.append(',');
            sb.append(pattern
                    ? obj("id", it.id, "content", it.text, "created_at", it.createdAt, "updated_at", it.updatedAt)
                    : obj("id", it.id, "keyword", it.text));
        }
        return sb.append(']').toString();
    }

    private static String result(boolean success, String message, String value) {
        return value == null ? obj("success", success, "message", message)
                : obj("success", success, "message", message, "value", value);
    }

    /** A JSON object from name/value pairs; values are strings (null becomes ""), booleans or integers. */
    static String obj(Object... kv) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < kv.length; i += 2) {
            if (i > 0) sb.append(',');
            quote(sb, (String) kv[i]).append(':');
            Object v = kv[i + 1];
            if (v instanceof Boolean || v instanceof Integer) sb.append(v);
            else quote(sb, v == null ? "" : v.toString());
        }
        return sb.append('}').toString();
    }

    static StringBuilder quote(StringBuilder sb, String s) {
        sb.append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"');
    }
}
