/*
 * Stand-in for the service's backend (the panel and the APIs the app reads), which can't be had
 * here. A small HTTP server on 127.0.0.1 doing the real work from stubs/data/backend.json: it checks
 * credentials, filters lists, stores what the app posts. Started by the README's start command and
 * by the tests (on a free port); applySettings() points the app's URL settings at it.
 * Serves: the panel (login.php, player_api.php and its actions, series_episodes.php, settings.php,
 * check_update.php, notifications.php, feedback.php, dns.php, the banner endpoints), the stream
 * paths (live, movie, series, timeshift) with a two-minute WAV file made at start, the sports API
 * (apis/.../scoreboard, summary with the match's lineups, plays and statistics, standings), the
 * movie-details API under tmdb/ and the trial service under trial/ (settings.php's chatbot_url),
 * the files of stubs/data/files (beside the data file) under files/ (banner image, team and
 * league logos, the update package) and its root path; where free, it also answers on the router's (80) and
 * DNS (53) ports of 127.0.0.1, which the network check probes.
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
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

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
    /** What the app posted: feedback entries, read marks per user, trials per device. */
    private final JsonArray feedback = new JsonArray();
    private final Map<String, Set<Integer>> readMarks = new HashMap<>();
    private final Map<String, JsonObject> trials = new HashMap<>();
    /**
     * The bytes sent to the app by every stand-in of this JVM, kept in the system properties so that
     * the copy of this class that Robolectric's class loader makes for the host counts the same.
     */
    private static final AtomicLong SENT = (AtomicLong) System.getProperties().computeIfAbsent("stubs.bytes_sent", key -> new AtomicLong());
    private final byte[] media = makeMedia();
    /** The data file's folder, whose files/ folder this stand-in serves (files/ paths). */
    private Path dataDir;
    /** The listeners on ports 80 and 53 that this stand-in holds (none where they were taken). */
    private final List<java.io.Closeable> probePorts = new ArrayList<>();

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
        stub.dataDir = file.toAbsolutePath().getParent();
        server.createContext("/", stub::handle);
        server.start();
        stub.listenOnProbePorts();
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
        System.setProperty("neobox.sports_url", baseUrl());
        System.setProperty("neobox.tmdb_url", baseUrl() + "tmdb/");
        System.setProperty("neobox.local_host", "127.0.0.1");
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public JsonObject data() {
        return data;
    }

    /** The feedback entries posted to feedback.php so far. */
    public JsonArray feedback() {
        synchronized (feedback) {
            return feedback.deepCopy();
        }
    }

    public void stop() {
        server.stop(0);
        for (java.io.Closeable port : probePorts) {
            try {
                port.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The router's port (80, the same answers over HTTP) and the DNS port (53, TCP), where free. */
    private void listenOnProbePorts() {
        try {
            HttpServer router = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            router.createContext("/", this::handle);
            router.start();
            probePorts.add(() -> router.stop(0));
        } catch (IOException taken) {
            // another stand-in (or server) answers there
        }
        try {
            java.net.ServerSocket dns = new java.net.ServerSocket(53, 50, java.net.InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (!dns.isClosed()) {
                    try {
                        dns.accept().close();
                    } catch (IOException ignored) {
                    }
                }
            }, "stand-in-dns");
            accept.setDaemon(true);
            accept.start();
            probePorts.add(dns);
        } catch (IOException taken) {
            // another stand-in (or server) answers there
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // slashes merged as web servers do ("//timeshift/..." is a path here, not a host)
            String path = java.net.URI.create(exchange.getRequestURI().toString().split("\\?")[0].replaceAll("/+", "/")).getPath();
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    if (body.trim().startsWith("{")) {
                        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                            params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                        }
                    } else {
                        params.putAll(parse(body));
                    }
                }
            }
            requests.add(new Request(exchange.getRequestMethod(), path, params));
            if (path.matches("/(live|movie|series|timeshift)/.*") || path.equals("/streaming/timeshift.php")) {
                stream(exchange, path, params);
                return;
            }
            if (path.startsWith("/files/")) {
                file(exchange, path.substring(7));
                return;
            }
            JsonElement reply = path.startsWith("/apis/") ? sports(path, params)
                    : path.startsWith("/tmdb/") ? tmdb(path.substring(6), params)
                    : path.startsWith("/trial/") ? trial(path.substring(7), params)
                    : route(path.substring(path.lastIndexOf('/') + 1), params);
            if (reply instanceof JsonObject && ((JsonObject) reply).has("__status")) {
                int code = ((JsonObject) reply).remove("__status").getAsInt();
                send(exchange, code, GSON.toJson(reply));
            } else if (reply == null) {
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
            case "": {
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "ok");
                return reply;
            }
            case "login.php":
                return login(params);
            case "player_api.php":
                return playerApi(params);
            case "series_episodes.php":
                return active(params) == null ? denied() : episodes(params.get("series_id"), params.get("season"));
            case "settings.php":
                return settings();
            case "check_update.php":
                return checkUpdate(params.get("current_version"));
            case "notifications.php":
                return notifications(params);
            case "feedback.php":
                return feedback(params);
            case "dns.php": {
                JsonObject reply = new JsonObject();
                JsonArray dns = new JsonArray();
                dns.add(baseUrl());
                reply.add("dns", dns);
                return reply;
            }
            case "banner.php":
            case "banner_entrada.php":
            case "novidades.php":
            case "banners_splash.php": {
                JsonObject reply = new JsonObject();
                reply.addProperty("success", true);
                JsonArray banners = data.getAsJsonArray("banners").deepCopy();
                for (JsonElement banner : banners) {
                    JsonObject b = banner.getAsJsonObject();
                    b.addProperty("image_url", served(b.get("image_url").getAsString()));
                }
                reply.add("banners", banners);
                return reply;
            }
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
        reply.addProperty("message", "active".equals(status) ? "Login realizado com sucesso"
                : "expired".equals(status) ? "Sua assinatura expirou" : "Usuário bloqueado");
        reply.addProperty("server_time", System.currentTimeMillis() / 1000);
        reply.addProperty("device_count", 1);
        reply.addProperty("username", user.get("username").getAsString());
        reply.addProperty("password", user.get("password").getAsString());
        reply.addProperty("expiration", expiration);
        reply.addProperty("portal", baseUrl());
        reply.addProperty("max_connections", user.get("max_connections").getAsInt());
        reply.addProperty("session_token", "token-" + user.get("username").getAsString());
        return reply;
    }

    /** The user of valid credentials whose account is active and not expired, else null. */
    private JsonObject active(Map<String, String> params) {
        JsonObject user = user(params.get("username"));
        if (user == null || !user.get("password").getAsString().equals(params.get("password"))) {
            return null;
        }
        boolean expired = user.get("expiration").getAsLong() < System.currentTimeMillis() / 1000;
        return "active".equals(user.get("status").getAsString()) && !expired ? user : null;
    }

    private static JsonObject denied() {
        JsonObject reply = new JsonObject();
        reply.addProperty("__status", 401);
        reply.addProperty("error", "invalid credentials");
        return reply;
    }

    /** player_api.php: the account info without action, else the action's list or details. */
    private JsonElement playerApi(Map<String, String> params) {
        JsonObject user = active(params);
        if (user == null) {
            return denied();
        }
        String action = params.getOrDefault("action", "");
        switch (action) {
            case "":
                JsonObject info = new JsonObject();
                JsonObject userInfo = new JsonObject();
                userInfo.addProperty("auth", 1);
                userInfo.addProperty("username", user.get("username").getAsString());
                userInfo.addProperty("status", "Active");
                userInfo.addProperty("exp_date", user.get("expiration").getAsString());
                info.add("user_info", userInfo);
                return info;
            case "get_live_categories":
                return data.getAsJsonArray("live_categories");
            case "get_vod_categories":
                return data.getAsJsonArray("vod_categories");
            case "get_series_categories":
                return data.getAsJsonArray("series_categories");
            case "get_live_streams":
                return list("live_streams", "live", params);
            case "get_vod_streams":
                return list("vod_streams", "movie", params);
            case "get_series":
                return list("series", "series", params);
            case "get_vod_info": {
                JsonObject movie = find("vod_streams", "stream_id", params.get("vod_id"));
                if (movie == null) {
                    return null;
                }
                JsonObject reply = new JsonObject();
                reply.add("info", movie.deepCopy());
                reply.add("movie_data", movie.deepCopy());
                return reply;
            }
            case "get_series_info":
                return seriesInfo(params.get("series_id"));
            case "get_short_epg":
            case "get_simple_data_table":
                return epg(params.get("stream_id"), params.get("epg_id"), params.get("limit"));
            default:
                return null;
        }
    }

    /** A catalogue list without the stand-in's own fields, filtered by category_id, cut to limit. */
    private JsonArray list(String key, String type, Map<String, String> params) {
        JsonArray out = new JsonArray();
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : Integer.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String category = params.get("category_id");
            if (category != null && !category.equals(item.get("category_id").getAsString())) {
                continue;
            }
            if (out.size() >= limit) {
                break;
            }
            item.remove("seasons");
            // series rows carry their id as stream_id too, as the app's featured models read it
            if (item.has("series_id")) {
                item.add("stream_id", item.get("series_id"));
            }
            item.addProperty("stream_type", type);
            if (item.has("name") && !item.has("title")) {
                item.addProperty("title", item.get("name").getAsString());
            }
            if (item.has("stream_icon") && !item.has("cover")) {
                item.addProperty("cover", item.get("stream_icon").getAsString());
            }
            item.addProperty("position", out.size());
            out.add(item);
        }
        return out;
    }

    private JsonObject find(String key, String idField, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get(idField).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** get_series_info: info, seasons and the episodes by season number. */
    private JsonObject seriesInfo(String seriesId) {
        JsonObject series = find("series", "series_id", seriesId);
        if (series == null) {
            return null;
        }
        JsonObject reply = new JsonObject();
        JsonObject info = series.deepCopy();
        info.remove("seasons");
        info.addProperty("id", series.get("series_id").getAsInt());
        reply.add("info", info);
        JsonArray seasons = new JsonArray();
        JsonObject episodes = new JsonObject();
        for (JsonElement e : series.getAsJsonArray("seasons")) {
            JsonObject season = e.getAsJsonObject();
            String number = season.get("season_number").getAsString();
            JsonArray list = episodes(seriesId, number);
            JsonObject entry = new JsonObject();
            entry.addProperty("air_date", season.get("air_date").getAsString());
            entry.addProperty("episode_count", list.size());
            entry.addProperty("id", Integer.parseInt(seriesId) * 100 + Integer.parseInt(number));
            entry.addProperty("name", season.get("name").getAsString());
            entry.addProperty("overview", "");
            entry.addProperty("season_number", Integer.parseInt(number));
            entry.addProperty("cover", series.get("cover").getAsString());
            seasons.add(entry);
            episodes.add(number, list);
        }
        reply.add("seasons", seasons);
        reply.add("episodes", episodes);
        return reply;
    }

    /** The episodes of one season (series_episodes.php and get_series_info). */
    private JsonArray episodes(String seriesId, String seasonNumber) {
        JsonArray out = new JsonArray();
        JsonObject series = find("series", "series_id", seriesId);
        if (series == null) {
            return out;
        }
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            if (!s.getAsJsonObject().get("season_number").getAsString().equals(seasonNumber)) {
                continue;
            }
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                JsonObject ep = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("id", ep.get("id").getAsString());
                item.addProperty("episode_num", ep.get("episode_num").getAsString());
                item.addProperty("title", ep.get("title").getAsString());
                item.addProperty("container_extension", ep.get("container_extension").getAsString());
                item.addProperty("added", "1700000000");
                item.addProperty("season", Integer.parseInt(seasonNumber));
                JsonObject info = new JsonObject();
                info.addProperty("plot", ep.get("plot").getAsString());
                info.addProperty("duration_secs", ep.get("duration_secs").getAsInt());
                info.addProperty("movie_image", "");
                info.addProperty("releasedate", s.getAsJsonObject().get("air_date").getAsString());
                item.add("info", info);
                out.add(item);
            }
        }
        return out;
    }

    /** The guide of a stream (or epg id), times relative to now, as unix seconds in text. */
    private JsonObject epg(String streamId, String epgId, String limit) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis() / 1000 / 60 * 60;
        JsonArray listings = new JsonArray();
        int max = limit == null ? Integer.MAX_VALUE : Integer.parseInt(limit);
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("epg")) {
            JsonObject p = e.getAsJsonObject();
            boolean match = streamId != null ? p.get("stream_id").getAsString().equals(streamId)
                    : p.get("epg_id").getAsString().equals(epgId);
            if (!match || listings.size() >= max) {
                continue;
            }
            long start = now + p.get("start_offset_min").getAsLong() * 60;
            long stop = start + p.get("duration_min").getAsLong() * 60;
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(++n));
            item.addProperty("epg_id", p.get("epg_id").getAsString());
            item.addProperty("title", p.get("title").getAsString());
            item.addProperty("lang", "pt");
            item.addProperty("start", format.format(new Date(start * 1000)));
            item.addProperty("end", format.format(new Date(stop * 1000)));
            item.addProperty("description", p.get("description").getAsString());
            item.addProperty("channel_id", p.get("epg_id").getAsString());
            item.addProperty("start_timestamp", String.valueOf(start));
            item.addProperty("stop_timestamp", String.valueOf(stop));
            listings.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("epg_listings", listings);
        return reply;
    }

    /** settings.php: the data file's settings plus chatbot_url, this stand-in's trial service. */
    private JsonObject settings() {
        JsonObject settings = data.getAsJsonObject("settings").deepCopy();
        settings.addProperty("chatbot_url", baseUrl() + "trial/");
        JsonObject reply = new JsonObject();
        reply.add("settings", settings);
        reply.addProperty("force_reload_on_open", false);
        reply.addProperty("force_clear_cache", false);
        reply.addProperty("login_logo_url", settings.get("login_logo_url").getAsString());
        reply.add("background", data.getAsJsonObject("background").deepCopy());
        return reply;
    }

    /** check_update.php: an update is available when current_version is below latest_version. */
    private JsonObject checkUpdate(String current) {
        JsonObject update = data.getAsJsonObject("update");
        String latest = update.get("latest_version").getAsString();
        JsonObject reply = update.deepCopy();
        reply.addProperty("download_url", served(update.get("download_url").getAsString()));
        reply.addProperty("status", "success");
        reply.addProperty("update_available", current != null && compareVersions(current, latest) < 0);
        reply.addProperty("message", "");
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** notifications.php: list (or unread count) with this user's read marks; mark_read stores them. */
    private JsonObject notifications(Map<String, String> params) {
        String user = params.getOrDefault("username", "");
        JsonObject reply = new JsonObject();
        synchronized (readMarks) {
            Set<Integer> read = readMarks.computeIfAbsent(user, k -> new HashSet<>());
            if ("mark_read".equals(params.get("action")) || "mark_all_read".equals(params.get("action"))) {
                for (JsonElement e : data.getAsJsonArray("notifications")) {
                    int id = e.getAsJsonObject().get("id").getAsInt();
                    if (params.get("notification_id") == null || params.get("notification_id").equals(String.valueOf(id))) {
                        read.add(id);
                    }
                }
                reply.addProperty("success", true);
                return reply;
            }
            JsonArray list = new JsonArray();
            int unread = 0;
            for (JsonElement e : data.getAsJsonArray("notifications")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                boolean isRead = read.contains(n.get("id").getAsInt());
                n.addProperty("is_read", isRead);
                unread += isRead ? 0 : 1;
                list.add(n);
            }
            reply.addProperty("success", true);
            reply.add("notifications", list);
            reply.addProperty("count", list.size());
            reply.addProperty("unread_count", unread);
        }
        return reply;
    }

    /** feedback.php: stores the report and answers its id. */
    private JsonObject feedback(Map<String, String> params) {
        JsonObject reply = new JsonObject();
        if (params.get("problem_type") == null) {
            reply.addProperty("success", false);
            reply.addProperty("message", "problem_type missing");
            return reply;
        }
        JsonObject entry = GSON.toJsonTree(params).getAsJsonObject();
        synchronized (feedback) {
            feedback.add(entry);
            reply.addProperty("feedback_id", feedback.size());
        }
        reply.addProperty("success", true);
        reply.addProperty("message", "Obrigado! Recebemos seu relato.");
        return reply;
    }

    /** A path of the data file under this stand-in ("files/banner.png"), as a URL; full URLs and "" as given. */
    private String served(String path) {
        return path.isEmpty() || path.matches("https?://.*") ? path : baseUrl() + path;
    }

    /** files/NAME: the file NAME of the files folder beside the data file, else 404. */
    private void file(HttpExchange exchange, String name) throws IOException {
        Path file = dataDir.resolve("files").resolve(name).normalize();
        if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        SENT.addAndGet(bytes.length);
    }

    /** The stream paths: the media file for valid, active credentials, else 401. */
    private void stream(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        String[] parts = path.split("/");
        Map<String, String> login = new HashMap<>();
        login.put("username", parts.length > 2 ? parts[2] : params.get("username"));
        login.put("password", parts.length > 3 ? parts[3] : params.get("password"));
        if (path.startsWith("/streaming/")) {
            login.putAll(params);
        }
        if (active(login) == null) {
            send(exchange, 401, "{\"error\":\"invalid credentials\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.sendResponseHeaders(200, media.length);
        // the media goes out on a thread of its own: a player that reads as it plays holds up no
        // other request
        Thread writer = new Thread(() -> {
            try (OutputStream out = exchange.getResponseBody()) {
                for (int at = 0; at < media.length; at += 16384) {
                    int length = Math.min(16384, media.length - at);
                    out.write(media, at, length);
                    SENT.addAndGet(length);
                }
            } catch (IOException e) {
                // the player closed the stream
            }
        }, "stand-in stream");
        writer.setDaemon(true);
        writer.start();
    }

    /**
     * Two minutes of a 440 Hz tone, 8 kHz 16-bit mono WAV: the media every stream path serves (a
     * movie can be left past the 30 s after which its detail offers to resume).
     */
    private static byte[] makeMedia() {
        int rate = 8000;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        for (int i = 0; i < rate * 120; i++) {
            short v = (short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000);
            pcm.write(v & 0xff);
            pcm.write((v >> 8) & 0xff);
        }
        byte[] samples = pcm.toByteArray();
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples.length).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples.length).put(samples);
        return b.array();
    }

    /** A logo file of the data folder that the data names (a plain placeholder image). */
    /** The address of a logo the data names, "" for none. */
    private String logoUrl(JsonObject item) {
        return item.has("logo") ? baseUrl() + "files/" + item.get("logo").getAsString() : "";
    }

    private JsonObject team(String id) {
        JsonObject team = find2(data.getAsJsonObject("sports").getAsJsonArray("teams"), id).deepCopy();
        team.addProperty("logo", logoUrl(team));
        return team;
    }

    /** A league by its slug: the data file's name (else the slug) and logo. */
    private JsonObject league(String slug) {
        JsonObject known = data.getAsJsonObject("sports").getAsJsonObject("leagues").getAsJsonObject(slug);
        JsonObject info = new JsonObject();
        info.addProperty("id", slug);
        info.addProperty("name", known != null ? known.get("name").getAsString() : slug);
        info.addProperty("slug", slug);
        JsonArray logos = new JsonArray();
        if (known != null && known.has("logo")) {
            JsonObject logo = new JsonObject();
            logo.addProperty("href", logoUrl(known));
            logos.add(logo);
        }
        info.add("logos", logos);
        return info;
    }

    /** One side's statistics of a match (name, label, the side's value) from the event's stats. */
    private static JsonArray statistics(JsonObject ev, String side) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ev.has("stats") ? ev.getAsJsonArray("stats") : new JsonArray()) {
            JsonObject stat = new JsonObject();
            stat.add("name", e.getAsJsonObject().get("name"));
            stat.add("label", e.getAsJsonObject().get("label"));
            stat.add("displayValue", e.getAsJsonObject().get(side));
            out.add(stat);
        }
        return out;
    }

    /**
     * One side's roster of a match from the event's lineup: each player with jersey, name,
     * position, starter and subbedIn, and the plays (minute and kind: goal, yellowCard, redCard,
     * substitution) that the match's events are read from.
     */
    private static JsonArray roster(JsonObject ev, String side) {
        JsonArray out = new JsonArray();
        JsonObject lineups = ev.has("lineups") ? ev.getAsJsonObject("lineups") : new JsonObject();
        for (JsonElement e : lineups.has(side) ? lineups.getAsJsonArray(side) : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject player = new JsonObject();
            player.add("jersey", p.get("jersey"));
            player.add("starter", p.get("starter"));
            player.addProperty("subbedIn", p.has("subbedIn") && p.get("subbedIn").getAsBoolean());
            JsonObject athlete = new JsonObject();
            athlete.add("displayName", p.get("name"));
            player.add("athlete", athlete);
            JsonObject position = new JsonObject();
            position.add("abbreviation", p.get("position"));
            player.add("position", position);
            JsonArray plays = new JsonArray();
            for (JsonElement q : p.has("plays") ? p.getAsJsonArray("plays") : new JsonArray()) {
                String kind = q.getAsJsonObject().get("type").getAsString();
                JsonObject play = new JsonObject();
                JsonObject clock = new JsonObject();
                clock.add("displayValue", q.getAsJsonObject().get("minute"));
                play.add("clock", clock);
                play.addProperty("goal".equals(kind) ? "scoringPlay" : kind, true);
                play.addProperty("didScore", "goal".equals(kind));
                plays.add(play);
            }
            player.add("plays", plays);
            out.add(player);
        }
        return out;
    }

    private static JsonObject find2(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no " + id);
    }

    /** The sports API: scoreboard (events of the league between the dates), summary, standings. */
    private JsonObject sports(String path, Map<String, String> params) {
        String[] parts = path.split("/");
        String league = parts[parts.length - 2];
        String kind = parts[parts.length - 1];
        JsonObject sports = data.getAsJsonObject("sports");
        JsonObject reply = new JsonObject();
        if ("standings".equals(kind)) {
            JsonArray entries = new JsonArray();
            JsonArray rows = sports.getAsJsonObject("standings").getAsJsonArray(league);
            for (JsonElement e : rows == null ? new JsonArray() : rows) {
                JsonObject row = e.getAsJsonObject();
                JsonObject entry = new JsonObject();
                entry.add("team", team(row.get("team").getAsString()));
                JsonArray stats = new JsonArray();
                for (String name : new String[]{"rank", "gamesPlayed", "wins", "losses", "ties", "points", "pointsFor", "pointsAgainst"}) {
                    JsonObject stat = new JsonObject();
                    stat.addProperty("name", name);
                    stat.addProperty("value", row.get(name).getAsDouble());
                    stats.add(stat);
                }
                JsonObject diff = new JsonObject();
                diff.addProperty("name", "pointDifferential");
                diff.addProperty("value", row.get("pointsFor").getAsDouble() - row.get("pointsAgainst").getAsDouble());
                stats.add(diff);
                entry.add("stats", stats);
                entries.add(entry);
            }
            JsonObject child = new JsonObject();
            child.addProperty("id", "1");
            child.addProperty("name", league(league).get("name").getAsString());
            JsonObject standings = new JsonObject();
            standings.add("entries", entries);
            child.add("standings", standings);
            JsonArray children = new JsonArray();
            children.add(child);
            reply.add("children", children);
            return reply;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dates = params.getOrDefault("dates", "");
        JsonArray events = new JsonArray();
        for (JsonElement e : sports.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            String date = day.format(new Date(System.currentTimeMillis() + ev.get("day_offset").getAsLong() * 86400000L));
            boolean inRange = dates.isEmpty() || (date.compareTo(dates.split("-")[0]) >= 0
                    && date.compareTo(dates.split("-")[dates.split("-").length - 1]) <= 0);
            if (!ev.get("league").getAsString().equals(league) || ("scoreboard".equals(kind) ? !inRange
                    : !ev.get("id").getAsString().equals(params.get("event")))) {
                continue;
            }
            String iso = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6) + "T" + ev.get("time").getAsString() + "Z";
            JsonObject event = new JsonObject();
            event.addProperty("id", ev.get("id").getAsString());
            event.addProperty("date", iso);
            JsonObject home = team(ev.get("home").getAsString());
            JsonObject away = team(ev.get("away").getAsString());
            event.addProperty("name", home.get("displayName").getAsString() + " x " + away.get("displayName").getAsString());
            event.addProperty("shortName", home.get("abbreviation").getAsString() + " x " + away.get("abbreviation").getAsString());
            JsonObject type = new JsonObject();
            type.addProperty("state", ev.get("state").getAsString());
            JsonObject status = new JsonObject();
            status.add("type", type);
            event.add("status", status);
            JsonArray competitors = new JsonArray();
            for (String side : new String[]{"home", "away"}) {
                JsonObject c = new JsonObject();
                c.addProperty("homeAway", side);
                c.addProperty("score", ev.get(side + "_score").getAsString());
                c.add("team", side.equals("home") ? home : away);
                competitors.add(c);
            }
            JsonObject broadcast = new JsonObject();
            JsonArray names = new JsonArray();
            names.add(ev.get("broadcast").getAsString());
            broadcast.add("names", names);
            JsonArray broadcasts = new JsonArray();
            broadcasts.add(broadcast);
            JsonObject competition = new JsonObject();
            competition.addProperty("id", ev.get("id").getAsString());
            competition.addProperty("date", iso);
            competition.add("competitors", competitors);
            competition.add("broadcasts", broadcasts);
            JsonArray competitions = new JsonArray();
            competitions.add(competition);
            event.add("competitions", competitions);
            if ("summary".equals(kind)) {
                JsonObject header = new JsonObject();
                header.addProperty("id", ev.get("id").getAsString());
                header.add("competitions", competitions);
                header.add("league", league(league));
                reply.add("header", header);
                JsonArray teams = new JsonArray();
                JsonArray rosters = new JsonArray();
                for (JsonElement c : competitors) {
                    String side = c.getAsJsonObject().get("homeAway").getAsString();
                    JsonObject t = new JsonObject();
                    t.add("team", c.getAsJsonObject().get("team"));
                    t.add("homeAway", c.getAsJsonObject().get("homeAway"));
                    t.add("statistics", statistics(ev, side));
                    // a match without statistics has no boxscore teams
                    if (ev.has("stats")) teams.add(t);
                    JsonObject r = t.deepCopy();
                    r.remove("statistics");
                    r.add("roster", roster(ev, side));
                    rosters.add(r);
                }
                JsonObject boxscore = new JsonObject();
                boxscore.add("teams", teams);
                reply.add("boxscore", boxscore);
                reply.add("rosters", rosters);
                return reply;
            }
            events.add(event);
        }
        if ("summary".equals(kind)) {
            return null;
        }
        JsonArray leagues = new JsonArray();
        leagues.add(league(league));
        reply.add("leagues", leagues);
        reply.add("events", events);
        return reply;
    }

    /** The movie-details API: search/movie, search/tv (by query) and movie/{id}, tv/{id}. */
    private JsonObject tmdb(String path, Map<String, String> params) {
        // Query parameters such as api_key are ignored here, whereas the public movie-details API
        // (TMDB) answers 401 to a request without a valid key.
        String[] parts = path.split("/");
        JsonObject tmdb = data.getAsJsonObject("tmdb");
        JsonObject reply = new JsonObject();
        if ("search".equals(parts[0])) {
            JsonArray results = new JsonArray();
            String query = params.getOrDefault("query", "").toLowerCase();
            for (JsonElement e : tmdb.getAsJsonArray(parts[1])) {
                JsonObject t = e.getAsJsonObject();
                String title = (t.has("title") ? t.get("title") : t.get("name")).getAsString().toLowerCase();
                if (!query.isEmpty() && (title.contains(query) || query.contains(title))) {
                    JsonObject hit = new JsonObject();
                    // Each hit carries only its id, and the reply has no page or total fields.
                    // TMDB search results also carry titles, dates and images, and come paged.
                    hit.addProperty("id", t.get("id").getAsInt());
                    results.add(hit);
                }
            }
            reply.add("results", results);
            return reply;
        }
        // An unknown id makes find2 throw, which handle turns into a 500 reply; TMDB answers 404
        // for an id it doesn't know.
        JsonObject t = find2(tmdb.getAsJsonArray(parts[0]), parts[1]).deepCopy();
        JsonArray genres = new JsonArray();
        // Genres here get only a name, while TMDB genre objects carry an id and a name.
        for (JsonElement g : t.remove("genres").getAsJsonArray()) {
            JsonObject named = new JsonObject();
            named.add("name", g);
            genres.add(named);
        }
        t.add("genres", genres);
        JsonObject country = new JsonObject();
        country.add("name", t.remove("country"));
        JsonArray countries = new JsonArray();
        countries.add(country);
        t.add("production_countries", countries);
        // Credits are always added to the details here. TMDB includes them in movie or tv details
        // only when asked with append_to_response=credits.
        JsonObject credits = new JsonObject();
        JsonArray cast = new JsonArray();
        for (JsonElement c : t.remove("cast").getAsJsonArray()) {
            JsonObject named = new JsonObject();
            named.add("name", c);
            cast.add(named);
        }
        JsonObject director = new JsonObject();
        director.add("name", t.remove("director"));
        director.addProperty("job", "Director");
        JsonArray crew = new JsonArray();
        crew.add(director);
        credits.add("cast", cast);
        credits.add("crew", crew);
        t.add("credits", credits);
        return t;
    }

    /**
     * The trial service: generate (user_id) makes a trial login, one per device; save_trial
     * (JSON body) records it. A device that already had one gets an error saying so.
     */
    private JsonObject trial(String name, Map<String, String> params) {
        String device = params.getOrDefault("user_id", "");
        JsonObject reply = new JsonObject();
        synchronized (trials) {
            JsonObject given = trials.get(device);
            if ("generate".equals(name)) {
                if (given != null) {
                    reply.addProperty("success", false);
                    reply.addProperty("error", "Você já solicitou um teste neste aparelho.");
                    return reply;
                }
                JsonObject user = new JsonObject();
                String username = "teste" + (trials.size() + 1);
                user.addProperty("username", username);
                user.addProperty("password", Integer.toHexString(device.hashCode()));
                user.addProperty("status", "active");
                user.addProperty("expiration", System.currentTimeMillis() / 1000 + 3 * 3600);
                user.addProperty("max_connections", 1);
                data.getAsJsonArray("users").add(user);
                trials.put(device, user);
                reply.addProperty("success", true);
                reply.addProperty("username", username);
                reply.addProperty("password", user.get("password").getAsString());
                reply.addProperty("server_name", data.getAsJsonObject("trial").get("server_name").getAsString());
                reply.addProperty("duration", data.getAsJsonObject("trial").get("duration").getAsString());
                return reply;
            }
            if ("save_trial".equals(name)) {
                boolean ok = given != null && given.get("username").getAsString().equals(params.get("generated_user"));
                reply.addProperty("success", ok);
                reply.addProperty(ok ? "message" : "error", ok ? "Teste ativado." : "Você já solicitou um teste ou o teste não existe.");
                return reply;
            }
        }
        return null;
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
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // a HEAD reply carries the status and headers only
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        SENT.addAndGet(bytes.length);
    }

    /** The bytes the stand-ins sent so far: the device's received traffic (TrafficStats). */
    public static long bytesSent() {
        return SENT.get();
    }

    /** Runs the stand-in alone: java stubs.backend.BackendStub [port]. */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + stub.baseUrl());
    }
}
