/*
 * Serves JSON calls over HTTP on the loopback address: the last path segment is the route name,
 * and the constructor has the Account, Browse, Orders, Content and Merchant classes add their
 * handlers to routes. Each request body is read whole; unless the request is multipart, text that
 * starts with "{" becomes the body object, and otherwise the body stays empty, while the token
 * header picks the stored user with that token. The handler runs while holding the server's lock,
 * as do the synchronized test helpers such as markPaid, so handlers and those helpers never run at
 * once; a String, Answer, JsonElement or other result becomes the envelope's msg and data. Paths
 * under /files/ skip all of this and return bytes from the in-memory file map, or 404 with no
 * body.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's backend (the real server can't be had): an HTTP server on this machine
 * that keeps its data in memory, seeded from seed.json beside it, and answers the app's paths in
 * the envelope {"code":1,"msg":…,"data":…}. A refused call gets code 0 and a message; a call that
 * needs a user and names none (the token header) gets code -1 and "无效的token!". SMS codes are
 * printed to the log (the SMS gateway's stand-in); uploads are kept and served back by URL.
 */
public class StubServer {

    /** A refusal: its message goes back to the app with code 0. */
    public static class Refused extends RuntimeException {
        public Refused(String msg) {
            super(msg);
        }
    }

    /** One call: its path name, the user its token names (or null), the client, the body. */
    public static class Call {
        public final String name;
        public final JsonObject user;
        public final String client;
        public final JsonObject body;
        final byte[] raw;
        final String contentType;

        Call(String name, JsonObject user, String client, JsonObject body, byte[] raw, String contentType) {
            this.name = name;
            this.user = user;
            this.client = client;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        /** The user, or the token refusal when there is none. */
        public JsonObject me() {
            if (user == null) {
                throw new TokenRefused();
            }
            return user;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int num(String key) {
            String s = str(key);
            return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
        }
    }

    static class TokenRefused extends RuntimeException {
    }

    /** An answer whose data is text, with its own message (a handler's plain text is the message). */
    public static class Answer {
        final Object data;
        final String msg;

        public Answer(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    final Gson gson = new Gson();
    /** The stored data, as seeded and changed by the calls (tests may change it too). */
    public final JsonObject data;
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Random random = new Random();
    private HttpServer http;
    private int nextId = 1000;

    public StubServer(JsonObject seed) {
        this.data = seed;
        // The latest version's installer (a stand-in file) is served at its URL.
        files.put("banquet-latest.apk", "stand-in installer".getBytes(StandardCharsets.UTF_8));
        files.put("banquet-video.mp4", "stand-in video".getBytes(StandardCharsets.UTF_8));
        Account.register(this);
        Browse.register(this);
        Orders.register(this);
        Content.register(this);
        Merchant.register(this);
    }

    /** Starts a server on the loopback port, seeded from the seed file. */
    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(new JsonParser().parse(
                new String(Files.readAllBytes(seedFile()), StandardCharsets.UTF_8)).getAsJsonObject());
        server.listen(port);
        return server;
    }

    static Path seedFile() {
        Path path = Path.of("stubs/server/seed.json");
        return Files.exists(path) ? path : Path.of(System.getProperty("stub.seed", "seed.json"));
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    synchronized int newId() {
        return ++nextId;
    }

    JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of the array whose key has the value, or null. */
    JsonObject find(String array, String key, Object value) {
        for (JsonElement e : array(array)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The last SMS code sent to the phone (the SMS gateway's log, for tests). */
    public String lastSmsCode(String phone) {
        for (String[] sms : smsCodes.values()) {
            if (sms[0].equals(phone)) {
                return sms[1];
            }
        }
        return null;
    }

    /** Stores a user, as registering does (for a test's own set-up). */
    public JsonObject addUser(String phone, String pwd) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", newId());
        user.addProperty("phone", phone);
        user.addProperty("pwd", pwd);
        user.addProperty("nickName", "用户" + phone.substring(7));
        user.addProperty("avatar", "");
        array("users").add(user);
        return user;
    }

    /** Marks the order paid, as the payment provider's notice would (a test's own call only): a
     * single order is reserved, a monthly one in service until its count is used up. */
    public synchronized void markPaid(int oid) {
        JsonObject order = find("orders", "oid", oid);
        order.addProperty("status", order.get("orderType").getAsInt() == 2 ? "服务中" : "已预约");
        order.addProperty("payTime", Orders.now());
    }

    /** The review of a merchant application, which happens outside the app: approves it (no
     * reasons) or rejects it with the reasons. */
    public synchronized void reviewApplication(int businessId, String reasons) {
        JsonObject m = find("merchants", "businessId", businessId);
        m.addProperty("applyStatus", reasons == null ? 2 : 3);
        if (reasons != null) {
            m.addProperty("reasons", reasons);
        }
    }

    /** Serves a paid order's dishes, as the merchant's addFood does: the order is in service. */
    public synchronized void serveOrder(int oid) {
        JsonObject order = find("orders", "oid", oid);
        if (!"已预约".equals(Orders.status(order))) {
            throw new Refused("订单未预约");
        }
        order.addProperty("status", "服务中");
        order.addProperty("upGoodsTime", Orders.now());
    }

    /** Ends a paid order, as the merchant's orderEnd does. */
    public synchronized void endOrder(int oid) {
        JsonObject order = find("orders", "oid", oid);
        if ("待支付".equals(Orders.status(order)) || "已取消".equals(Orders.status(order))) {
            throw new Refused("订单未支付");
        }
        order.addProperty("status", "已结束");
        order.addProperty("endTime", Orders.now());
    }

    /** The stored user with the phone, or null. */
    public JsonObject user(String phone) {
        return find("users", "phone", phone);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] raw = readAll(exchange.getRequestBody());
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring("/files/".length()));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file);
            return;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonObject body = new JsonObject();
        if (contentType == null || !contentType.startsWith("multipart/")) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = new JsonParser().parse(text).getAsJsonObject();
            }
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        JsonObject user = token == null || token.isEmpty() ? null : find("users", "token", token);
        JsonObject answer = new JsonObject();
        synchronized (this) {
            Handler handler = routes.get(name);
            try {
                if (handler == null) {
                    throw new Refused("unknown path " + name);
                }
                Object result = handler.handle(new Call(name, user, exchange.getRequestHeaders().getFirst("client"), body, raw, contentType));
                answer.addProperty("code", 1);
                answer.addProperty("msg", result instanceof String ? (String) result
                        : result instanceof Answer ? ((Answer) result).msg : "操作成功");
                if (result instanceof Answer) {
                    result = ((Answer) result).data;
                }
                answer.add("data", result instanceof JsonElement ? (JsonElement) result
                        : result == null ? JsonNull.INSTANCE : gson.toJsonTree(result));
            } catch (TokenRefused e) {
                answer.addProperty("code", -1);
                answer.addProperty("msg", "无效的token!");
            } catch (Refused e) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", e.getMessage());
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Makes, keeps and "sends" (prints) an SMS code; returns its id. */
    String sendSms(String phone) {
        String id = String.valueOf(newId());
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.remove(id);
        smsCodes.entrySet().removeIf(e -> e.getValue()[0].equals(phone));
        smsCodes.put(id, new String[]{phone, code});
        System.out.println("[sms] " + phone + ": " + code);
        return id;
    }

    /** Checks and uses up an SMS code. */
    void checkSms(String id, String phone, String code) {
        String[] sms = smsCodes.get(id);
        if (sms == null || !sms[0].equals(phone) || !sms[1].equals(code)) {
            throw new Refused("验证码错误");
        }
        smsCodes.remove(id);
    }

    /** The URL on this server of a path that the seed names ("/files/…"). */
    String absolute(String path) {
        return path.startsWith("/") ? "http://127.0.0.1:" + port() + path : path;
    }

    /** Keeps an uploaded file; returns its URL on this server. */
    String storeFile(String fileName, byte[] content) {
        String id = UUID.randomUUID() + fileName.substring(Math.max(0, fileName.lastIndexOf('.')));
        files.put(id, content);
        return absolute("/files/" + id);
    }

    /** Serves from the command line: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server on 127.0.0.1:" + server.port());
    }
}
