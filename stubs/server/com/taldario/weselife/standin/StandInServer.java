/*
 * Stand-in for the app's backend (the real server can't be had here): plain Java on the JDK's HTTP
 * server and Gson. It answers the NetService endpoints that the jobs call, for both Retrofit bases
 * (the main API under /wisdom3/, the house API's api/... at the root), in the JSON shapes that the
 * entity classes read. Its state is in memory (State), seeded from seed.json; every answer is
 * computed from the request and that state. It sends no SMS: verification codes are printed on its
 * console. Run alone: java ... StandInServer [port]; tests and the start call start(0).
 */
package com.taldario.weselife.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    /** One endpoint: computes the reply (serialized with Gson) from the request. */
    public interface Route {
        Object answer(Request request);
    }

    /** A request's parameters (query, form and multipart fields), files and JSON body. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonElement json;

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final State state;

    public StandInServer(int port) throws IOException {
        state = State.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        AccountApi.register(this);
        HomeApi.register(this);
        FilesApi.register(this);
        ChargeApi.register(this);
        ProfileApi.register(this);
        RepairApi.register(this);
        ComplaintApi.register(this);
        FeeApi.register(this);
        ListingApi.register(this, HouseApi.register(this));
        ServiceApi.register(this);
        HallApi.register(this);
        GiftApi.register(this);
        ChatApi.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        System.out.println("[stand-in] serving on " + server.address());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    /** The value for the app's "weselife.server" setting. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a NetService path (e.g. "user/login_by_code.do" or "api/house/summary"). */
    public void route(String path, Route route) {
        routes.put(normalize(path), route);
    }

    private static String normalize(String path) {
        path = path.replaceAll("/+", "/").replaceFirst("^/", "");
        return path.startsWith("wisdom3/") ? path.substring("wisdom3/".length()) : path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(normalize(exchange.getRequestURI().getPath()));
        parseForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            request.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), request);
        }
        Route route = routes.get(request.path.startsWith("files/") ? "files/" : request.path);
        int status = 200;
        Object answer;
        if (route == null) {
            status = 404;
            answer = fail("没有这个接口: " + request.path);
        } else {
            synchronized (state) {
                answer = route.answer(request);
            }
        }
        boolean raw = answer instanceof byte[];
        byte[] out = raw ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", raw ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // The two reply shapes of the API: {"infoMap": {"flag": "1", ...}} and {"code": 0, "data": ...}

    public static JsonObject ok(JsonObject fields) {
        JsonObject infoMap = fields == null ? new JsonObject() : fields.deepCopy();
        infoMap.addProperty("flag", "1");
        JsonObject reply = new JsonObject();
        reply.add("infoMap", infoMap);
        return reply;
    }

    public static JsonObject fail(String reason) {
        JsonObject infoMap = new JsonObject();
        infoMap.addProperty("flag", "0");
        infoMap.addProperty("reason", reason);
        JsonObject reply = new JsonObject();
        reply.add("infoMap", infoMap);
        return reply;
    }

    public static JsonObject data(Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", "成功");
        reply.add("data", GSON.toJsonTree(data));
        return reply;
    }

    public static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 1);
        reply.addProperty("msg", msg);
        return reply;
    }
}
