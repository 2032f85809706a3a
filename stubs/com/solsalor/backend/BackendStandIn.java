// Stand-in for the app's backend (not to be had): a plain HTTP server on this machine that answers
// every path in the envelope the app's parsers read, from a store that a test or a try fills.
package com.solsalor.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Store: one answer per "METHOD path" (path without query, leading, trailing and doubled slashes
 * dropped, so "/api-ws/agreements/" and "api-ws/agreements" are one path). What the app POSTs or
 * PUTs to a path becomes that path's GET answer; a DELETE removes it. A path with nothing stored
 * answers an empty success (data null). Every answer is the envelope
 * {"code":"000000","message":"","respCode":200,"respMsg":"","data":D}: code/message/data for
 * BaseResponseModel and BaseBean, respCode/respMsg for the Volley InPacket entities, which read the
 * payload's fields at the top level, so an object D also has its fields copied up.
 */
public final class BackendStandIn {
    private static final Map<String, JsonElement> STORE = new ConcurrentHashMap<>();
    private static final List<String> REQUESTS = new CopyOnWriteArrayList<>();
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, Headers> HEADERS = new ConcurrentHashMap<>();
    private static HttpServer server;

    private BackendStandIn() {
    }

    /** Starts once on 127.0.0.1 (a free port), sets Contant's property and returns the base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", BackendStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("yunque.backend", base);
        return base;
    }

    /** Stops the server; what it stored, served and was told to fail goes with it, as a backend's state goes when it stops. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        System.clearProperty("yunque.backend");
        clear();
    }

    /** Sets the data the path answers to method; dataJson null removes it. */
    public static void put(String method, String path, String dataJson) {
        String key = key(method, path);
        if (dataJson == null) STORE.remove(key);
        else STORE.put(key, parse(dataJson));
    }

    /** Makes the path answer to method with this envelope code (a failure code, say); null restores "000000". */
    public static void putCode(String method, String path, String code) {
        if (code == null) CODES.remove(key(method, path));
        else CODES.put(key(method, path), code);
    }

    /** The data stored for method and path, as JSON text (null when none). */
    public static String get(String method, String path) {
        JsonElement data = STORE.get(key(method, path));
        return data == null ? null : data.toString();
    }

    /** "METHOD path" of every request served so far, in order. */
    public static List<String> requests() {
        return REQUESTS;
    }

    /** The value of the named header in the last request to method and path (null when none). */
    public static String header(String method, String path, String name) {
        Headers headers = HEADERS.get(key(method, path));
        return headers == null ? null : headers.getFirst(name);
    }

    public static void clear() {
        STORE.clear();
        REQUESTS.clear();
        CODES.clear();
        HEADERS.clear();
    }

    private static String key(String method, String path) {
        String p = path == null ? "" : path;
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        p = p.replaceAll("/{2,}", "/").replaceAll("^/|/$", "");
        return method.toUpperCase() + " " + p;
    }

    private static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            return new JsonPrimitive(text);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath();
        String body = read(exchange.getRequestBody());
        JsonElement answer = STORE.get(key(method, path));
        if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
            STORE.put(key("GET", path), parse(body));
        } else if (method.equals("DELETE")) {
            STORE.remove(key("GET", path));
        }
        HEADERS.put(key(method, path), exchange.getRequestHeaders());
        REQUESTS.add(key(method, path)); // last: a request seen here has its body stored
        JsonObject reply = envelope(answer);
        String code = CODES.get(key(method, path));
        if (code != null) reply.addProperty("code", code);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", "000000");
        envelope.addProperty("message", "");
        envelope.addProperty("respCode", 200);
        envelope.addProperty("respMsg", "");
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet()) {
                if (!envelope.has(field.getKey())) envelope.add(field.getKey(), field.getValue());
            }
        }
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toString("UTF-8");
    }
}
