// Stand-in for the app's remote content servers: the Firebase Realtime Database "setting" node, the
// template API (get-templates, get-cat-templates), the name-video/sticker PHP API, the festival JSON,
// the photo-frame catalogue (api/all), the short-video feeds and the media they name. Serves the
// data set in stubs/localserver/data on 127.0.0.1 only.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ContentServer {
    public static final String HOST = "127.0.0.1";
    /** Items per page of getdatacategorywise.php. */
    public static final int PAGE_SIZE = 10;
    /** The data files name their URLs with this prefix; it is rewritten when another port is used. */
    private static final String DATA_BASE = "http://127.0.0.1:18080/";
    private static final String[] STATIC_DIRS = {"/firebase/", "/festival/", "/frames/", "/feed/", "/media/"};
    private static final Gson GSON = new Gson();
    /** Key of the running server's stopper in the JVM-wide system properties (each Robolectric sandbox loads this class anew). */
    private static final String RUNNING = "localserver.ContentServer.stop";

    public static int port() {
        return Integer.parseInt(System.getProperty("content.port", "18080"));
    }

    public static String baseUrl() {
        return "http://" + HOST + ":" + port() + "/";
    }

    public static Path root() {
        return Paths.get(System.getProperty("content.root", "stubs/localserver/data")).toAbsolutePath().normalize();
    }

    /** Starts the server once; later calls do nothing. A port already held by another server is taken as that server. */
    public static synchronized void start() {
        if (System.getProperties().get(RUNNING) != null) return;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port()), 0);
            s.createContext("/", ContentServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "content-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            System.getProperties().put(RUNNING, (Runnable) () -> s.stop(0));
        } catch (BindException e) {
            System.err.println("ContentServer: port " + port() + " already in use, using the server there");
        } catch (IOException e) {
            throw new IllegalStateException("ContentServer could not start", e);
        }
    }

    public static synchronized void stop() {
        Runnable stop = (Runnable) System.getProperties().remove(RUNNING);
        if (stop != null) stop.run();
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("ContentServer on " + baseUrl() + " serving " + root());
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            switch (path) {
                case "/templates/get-templates":
                case "/templates/get-cat-templates":
                    if (!method.equals("POST")) {
                        send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                    } else {
                        boolean byCategory = path.endsWith("get-cat-templates");
                        json(ex, templates(query.get("sort_by"), byCategory ? String.valueOf(query.get("cat_id")) : null));
                    }
                    break;
                case "/namevideo/getallcategory.php":
                case "/namevideo/getdatacategorywise.php":
                    if (!method.equals("POST")) {
                        send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    JsonObject request;
                    try {
                        request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    } catch (RuntimeException e) {
                        send(ex, 400, "text/plain", "JSON body expected".getBytes(StandardCharsets.UTF_8));
                        break;
                    }
                    json(ex, path.endsWith("getallcategory.php") ? nameCategories() : nameItems(request));
                    break;
                default:
                    file(ex, path, method);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** get-templates (all categories + templates) or get-cat-templates (templates of one category). */
    private static JsonObject templates(String sortBy, String catId) throws IOException {
        JsonObject all = readJson("templates.json").getAsJsonObject();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (catId == null || t.get("cat_id").getAsString().equals(catId.trim())) list.add(t);
        }
        Comparator<JsonObject> created = Comparator.comparing(t -> t.get("created_at").getAsString());
        String sort = sortBy == null ? "newest" : sortBy;
        switch (sort) {
            case "popular":
                list.sort(Comparator.comparingInt((JsonObject t) -> t.get("views").getAsInt()).reversed());
                break;
            case "oldest":
                list.sort(created);
                break;
            case "random":
                Collections.shuffle(list);
                break;
            case "trending": // views per day since the template came out
                list.sort(Comparator.comparingDouble((JsonObject t) -> -t.get("views").getAsInt()
                        / (1.0 + java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(
                        t.get("created_at").getAsString().substring(0, 10)), java.time.LocalDate.now()))));
                break;
            default: // newest, latest
                list.sort(created.reversed());
        }
        JsonArray templates = new JsonArray();
        list.forEach(templates::add);
        JsonObject data = new JsonObject();
        if (catId == null) data.add("categories", all.getAsJsonArray("categories"));
        data.add("templates", templates);
        JsonObject response = new JsonObject();
        response.addProperty("status", !list.isEmpty());
        response.addProperty("message", list.isEmpty() ? "No templates found" : "Templates found");
        response.add("data", data);
        return response;
    }

    /** getallcategory.php: every name-video and sticker category. */
    private static JsonObject nameCategories() throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("code", "200");
        response.add("msg", readJson("namevideo.json").getAsJsonObject().getAsJsonArray("categories"));
        return response;
    }

    /** getdatacategorywise.php: page {@code page} (from 1) of the items of category {@code cat}; code "201" when that page is empty. */
    private static JsonObject nameItems(JsonObject request) throws IOException {
        String cat = request.has("cat") ? request.get("cat").getAsString() : "";
        int page = request.has("page") ? request.get("page").getAsInt() : 1;
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : readJson("namevideo.json").getAsJsonObject().getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("cat").getAsString().equals(cat)) items.add(e);
        }
        JsonArray msg = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = Math.max(from, 0); page >= 1 && i < Math.min(from + PAGE_SIZE, items.size()); i++) {
            msg.add(items.get(i));
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", msg.size() > 0 ? "200" : "201");
        response.add("msg", msg);
        return response;
    }

    /** A data file under one of STATIC_DIRS, by its path or its path + ".json". */
    private static void file(HttpExchange ex, String path, String method) throws IOException {
        // For /firebase/ paths the query string is ignored here, while the Firebase Realtime
        // Database REST API reads query parameters such as shallow, orderBy, limitToFirst and
        // startAt to shape what it returns.
        Path base = null;
        for (String dir : STATIC_DIRS) if (path.startsWith(dir)) base = root().resolve(dir.substring(1));
        Path f = root().resolve(path.substring(1)).normalize();
        if (base != null && !Files.isRegularFile(f)) f = root().resolve(path.substring(1) + ".json").normalize();
        // A /firebase/ path that has no data file gives 404 in this stub, whereas the Firebase
        // Realtime Database REST API answers a read of a location with no data with status 200 and
        // the body null.
        if (base == null || !f.startsWith(base) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Writes are refused here with 405, except a POST under /feed/, which is answered by
        // reading the file; the Firebase Realtime Database REST API accepts PUT, PATCH, POST and
        // DELETE on its paths and stores the change.
        if (!method.equals("GET") && !(method.equals("POST") && path.startsWith("/feed/"))) {
            send(ex, 405, "text/plain", "GET only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = f.getFileName().toString();
        String type = contentType(name.substring(name.lastIndexOf('.') + 1));
        byte[] bytes = Files.readAllBytes(f);
        if (name.endsWith(".json")) bytes = rebase(new String(bytes, StandardCharsets.UTF_8));
        send(ex, 200, type, bytes);
    }

    private static String contentType(String ext) {
        switch (ext) {
            case "json": return "application/json; charset=utf-8";
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "mp4": return "video/mp4";
            case "zip": return "application/zip";
            case "ttf": return "font/ttf";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(root().resolve(name)), StandardCharsets.UTF_8));
    }

    private static byte[] rebase(String json) {
        return json.replace(DATA_BASE, baseUrl()).getBytes(StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", rebase(GSON.toJson(body)));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
