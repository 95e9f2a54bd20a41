/*
 * Stand-in for the service's backend (the panel and the APIs the app reads), which can't be had
 * here. A small HTTP server on 127.0.0.1 doing the real work from stubs/data/backend.json: it checks
 * credentials, filters lists, stores what the app posts. Started by the README's start command and
 * by the tests (on a free port); applySettings() points the app's URL settings at it.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendStub {
    /** One request as the stand-in received it, for tests to check. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Request(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }
    }

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final JsonObject data;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendStub(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = a free one) with the data file of stubs/data. */
    public static BackendStub start(int port) throws IOException {
        Path file = Paths.get(System.getProperty("neobox.stub_data", "stubs/data/backend.json"));
        JsonObject data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendStub stub = new BackendStub(server, data);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Points the app's settings (JVM system properties) at this stand-in. */
    public void applySettings() {
        System.setProperty("neobox.panel_url", baseUrl());
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    params.putAll(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                }
            }
            requests.add(new Request(exchange.getRequestMethod(), path, params));
            JsonElement reply = route(path.substring(path.lastIndexOf('/') + 1), params);
            if (reply == null) {
                send(exchange, 404, "{\"error\":\"not found\"}");
            } else {
                send(exchange, 200, GSON.toJson(reply));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"error\":\"" + e + "\"}");
        }
    }

    private JsonElement route(String name, Map<String, String> params) {
        switch (name) {
            case "login.php":
                return login(params);
            default:
                return null;
        }
    }

    /** login.php: status success, expired, blocked or invalid, from the users of the data file. */
    private JsonObject login(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        JsonObject user = user(params.get("username"));
        if (user == null || !user.get("password").getAsString().equals(params.get("password"))) {
            reply.addProperty("status", "invalid");
            reply.addProperty("message", "Usuário ou senha inválidos");
            return reply;
        }
        long expiration = user.get("expiration").getAsLong();
        String status = user.get("status").getAsString();
        if ("active".equals(status) && expiration < System.currentTimeMillis() / 1000) {
            status = "expired";
        }
        reply.addProperty("status", "active".equals(status) ? "success" : status);
        reply.addProperty("username", user.get("username").getAsString());
        reply.addProperty("password", user.get("password").getAsString());
        reply.addProperty("expiration", expiration);
        reply.addProperty("portal", baseUrl());
        reply.addProperty("max_connections", user.get("max_connections").getAsInt());
        reply.addProperty("session_token", "token-" + user.get("username").getAsString());
        return reply;
    }

    private JsonObject user(String username) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(username)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the stand-in alone: java stubs.backend.BackendStub [port]. */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + stub.baseUrl());
    }
}
