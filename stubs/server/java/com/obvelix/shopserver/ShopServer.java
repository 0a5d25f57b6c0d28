// Replacement for the shop's server, written for this app's callers: an in-memory HTTP server on loopback
// that answers the app's UserApi, VideoApi, AddressApi and OrderApi (test side only). This file holds the
// start/reset entry points, the routing, the reply envelope and the plain files (images, pages, APK).
package com.obvelix.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class ShopServer {

    public static final String URL_PROPERTY = "garsalor.server.url";
    static final String SUC = "200";
    static final String SESSION = "JSESSIONID";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Object LOCK = new Object();
    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static volatile String url;
    static ShopState state;

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** Raw bytes with their content type (images, pages, the APK). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path arguments, body, session. */
    static final class Call {
        final String method;
        final List<String> args = new ArrayList<>();
        final byte[] body;
        final Headers headers;
        String newSession;
        boolean endSession;

        Call(String method, byte[] body, Headers headers) {
            this.method = method;
            this.body = body;
            this.headers = headers;
        }

        String arg(int i) {
            return args.get(i);
        }

        int intArg(int i) {
            return Integer.parseInt(args.get(i));
        }

        JsonElement parsed() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        }

        JsonObject json() {
            JsonElement e = parsed();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        JsonArray array() {
            JsonElement e = parsed();
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The session id from the Cookie headers (the app sends each stored Set-Cookie as its own header). */
        String sessionId() {
            List<String> cookies = headers.get("Cookie");
            if (cookies == null) return null;
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String p = part.trim();
                    if (p.startsWith(SESSION + "=") && p.length() > SESSION.length() + 1) {
                        return p.substring(SESSION.length() + 1);
                    }
                }
            }
            return null;
        }

        /** The logged-in user of this call's session, or null. */
        ShopState.User user() {
            String id = sessionId();
            Integer userId = id == null ? null : state.sessions.get(id);
            return userId == null ? null : state.user(userId);
        }

        void startSession(ShopState.User u) {
            newSession = UUID.randomUUID().toString().replace("-", "");
            state.sessions.put(newSession, u.id);
        }
    }

    private ShopServer() {
    }

    static {
        UserHandlers.register();
        VideoHandlers.register();
        AddressHandlers.register();
        OrderHandlers.register();
        on("GET", "admin/ping", c -> ok(null, "pong"));
        on("GET", "admin/reset", c -> {
            state = ShopState.seed();
            return ok(null, "已重置");
        });
    }

    /**
     * Starts the server on 127.0.0.1 (free port) once, sets the system property garsalor.server.url and returns
     * that base address. A server already started by another class loader of this JVM is reused.
     */
    public static synchronized String start() {
        if (url != null) {
            return url;
        }
        String running = System.getProperty(URL_PROPERTY);
        if (running != null && running.startsWith("http://127.0.0.1:") && ping(running + "admin/ping")) {
            url = running;
            return url;
        }
        try {
            state = ShopState.seed();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ShopServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "shop-server");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread so that the server's own dispatcher thread does not keep the JVM alive
            Thread starter = new Thread(server::start, "shop-server-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** Puts the state back to the seed (starts the server first if needed). */
    public static void reset() {
        String base = start();
        if (server != null) {
            synchronized (LOCK) {
                state = ShopState.seed();
            }
        } else if (!ping(base + "admin/reset")) {
            throw new IllegalStateException("shop server did not reset: " + base);
        }
    }

    /** The base address of the running server. */
    static String base() {
        return url;
    }

    private static boolean ping(String address) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
            c.setConnectTimeout(2000);
            c.setReadTimeout(5000);
            int code = c.getResponseCode();
            c.disconnect();
            return code == 200;
        } catch (IOException e) {
            return false;
        }
    }

    static void on(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, handler));
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            path = path.startsWith("/") ? path.substring(1) : path;
            Call call = new Call(ex.getRequestMethod(), body, ex.getRequestHeaders());
            Object reply;
            synchronized (LOCK) {
                reply = dispatch(call, path);
            }
            if (call.newSession != null) {
                ex.getResponseHeaders().add("Set-Cookie", SESSION + "=" + call.newSession + "; Path=/; HttpOnly");
            } else if (call.endSession) {
                ex.getResponseHeaders().add("Set-Cookie", SESSION + "=; Path=/; Max-Age=0");
            }
            if (reply == null) {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof Raw) {
                send(ex, 200, ((Raw) reply).type, ((Raw) reply).bytes);
            } else {
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Object dispatch(Call call, String path) throws Exception {
        String[] parts = path.split("/");
        for (Route r : ROUTES) {
            if (!r.method.equals(call.method) || r.parts.length != parts.length) continue;
            call.args.clear();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (r.parts[i].equals("{}")) {
                    call.args.add(parts[i]);
                } else {
                    match = r.parts[i].equals(parts[i]);
                }
            }
            if (match) {
                return r.handler.handle(call);
            }
        }
        return call.method.equals("GET") ? file(path) : null;
    }

    /** The plain files the app fetches from the same host. */
    private static Object file(String path) {
        if (path.equals("pHtml/pRegisterxieyi.html")) {
            return html("用户注册协议", "<p>欢迎注册本商城。注册即表示您同意遵守本协议及商城的各项规则。</p>"
                    + "<p>您应妥善保管账号和密码，因保管不善造成的损失由您自行承担。</p>"
                    + "<p>商城将依法保护您的个人信息，不会向第三方出售。</p>");
        }
        if (path.startsWith("shop/mHtml/index/id/") && path.endsWith(".html")) {
            String id = path.substring("shop/mHtml/index/id/".length(), path.length() - 5);
            ShopState.Mall m = id.matches("\\d+") ? state.malls.get(Integer.parseInt(id)) : null;
            return m == null ? null : html(m.videosMallsName, "<p>" + m.description + "</p>");
        }
        if (path.startsWith("apk/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            for (ShopState.AppVersion v : state.appVersions) {
                if (name.equals(v.file)) return new Raw("application/vnd.android.package-archive", apk(v));
            }
            return null;
        }
        if (state.uploads.containsKey(path)) {
            return new Raw("image/jpeg", state.uploads.get(path));
        }
        if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
            return new Raw("image/png", png(path));
        }
        return null;
    }

    private static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw("text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A few bytes standing for the update package of a version. */
    static byte[] apk(ShopState.AppVersion v) {
        return ("garsalor android package " + v.appVersions).getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 64x64 solid-colour PNG whose colour follows the path. */
    static byte[] png(String key) {
        int size = 64;
        int h = key.hashCode();
        int rgb = (0x40 + (h & 0x7f)) << 16 | (0x40 + (h >> 8 & 0x7f)) << 8 | (0x40 + (h >> 16 & 0x7f));
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0;
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] head = ByteBuffer.allocate(8).putInt(data.length).put(type.getBytes(StandardCharsets.US_ASCII)).array();
        CRC32 crc = new CRC32();
        crc.update(head, 4, 4);
        crc.update(data);
        out.write(head, 0, 8);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    /** The bytes of one part of a multipart/form-data body, or null. */
    static byte[] multipart(Call c, String name) {
        String type = c.headers.getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(c.body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; start = text.indexOf(boundary, start + 1)) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) return null;
            if (text.substring(start, headEnd).contains("name=\"" + name + "\"")) {
                return text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- reply helpers shared by the handlers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object models, String message) {
        return obj("code", SUC, "message", message, "models", models);
    }

    static Map<String, Object> ok(Object models) {
        return ok(models, "成功");
    }

    static Map<String, Object> fail(String code, String message) {
        return obj("code", code, "message", message);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.trim().isEmpty() ? 0 : (int) Double.parseDouble(s.trim());
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
