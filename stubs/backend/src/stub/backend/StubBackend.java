/*
 * Stand-in for the app's backend (the BFF under /maf-ui-bff-mobile/): a small HTTP server on
 * 127.0.0.1 that keeps its state in memory, seeded from stubs/backend/data/*.json, and answers by
 * path whatever host the request named. Every answer is wrapped the way ApiClient reads it.
 * Each area of the app registers its routes from its own class (see AREAS).
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class StubBackend {

    /** The path prefix every app URL carries. */
    public static final String PREFIX = "/maf-ui-bff-mobile/";

    /** Each area's routes, registered in this order. */
    private static final Consumer<StubBackend>[] AREAS = areas(
            StartRoutes::register, CoreRoutes::register, LoginRoutes::register, MainRoutes::register,
            ProductsRoutes::register, PaymentsRoutes::register, NewsRoutes::register,
            CommonRoutes::register, DrawerRoutes::register);

    public interface Handler {
        /** Returns the data of a success answer, or throws {@link Failure} for an error answer. */
        JsonElement handle(Request request) throws Exception;
    }

    /** An error answer: {"success":false,"error":{errorCode,message,type} (the keys ErrorModel reads),"validations":[…]}. */
    public static class Failure extends Exception {
        public final int status;
        public final String code;
        public final String type;

        public Failure(int status, String code, String message, String type) {
            super(message);
            this.status = status;
            this.code = code;
            this.type = type;
        }

        /** A business error shown to the user with its message. */
        public static Failure business(String code, String message) {
            return new Failure(200, code, message, "BUSINESS");
        }

        /** A validation error: the app shows the first validation's message. */
        public static Failure validation(String message) {
            return new Failure(200, "VALIDATION", message, "VALIDATION");
        }
    }

    public static class Request {
        public final String method;
        /** The path after {@link #PREFIX}, e.g. "api/mobile/customer/leads". */
        public final String path;
        public final Map<String, String> query;
        /** The body: a JSON object, or the form fields as a JSON object. */
        public final JsonObject body;
        /** The logged-in customer of this request's session, or null. */
        public JsonObject customer;
        /** Set by a handler to answer with a "customData" beside "data" (the envelope's other payload). */
        public JsonElement customData;
        String sessionId;

        Request(String method, String path, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }
    }

    public final Gson gson = new Gson();
    /** The folder of the data files. */
    public final File dataDir;
    /** The whole state: one member per data file (its name without .json). */
    public final JsonObject state = new JsonObject();
    /** Live sessions: JSESSIONID value → customer. */
    public final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<String, Boolean> publicRoutes = new HashMap<>();
    private HttpServer server;

    public StubBackend(File dataDir) throws IOException {
        this.dataDir = dataDir;
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files != null) {
            for (File f : files) {
                String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                state.add(f.getName().replace(".json", ""), JsonParser.parseString(text));
            }
        }
        for (Consumer<StubBackend> area : AREAS) area.accept(this);
    }

    /** Registers a route; a path under "api/mobile/" needs a live session unless it is public. */
    public void route(String method, String path, Handler handler) {
        if (routes.put(method + " " + path, handler) != null) {
            // One area owns each path: a second registration would silently replace the first.
            throw new IllegalStateException("route registered twice: " + method + " " + path);
        }
    }

    /** Serves a second path with a route already registered under another (same method). */
    public void alias(String method, String path, String existingPath) {
        route(method, path, routes.get(method + " " + existingPath));
    }

    /** A data file's content, e.g. data("customers"). */
    public JsonElement data(String name) {
        return state.get(name);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Opens a session for the customer and returns its JSESSIONID value. */
    public String login(Request request, JsonObject customer) {
        String id = UUID.randomUUID().toString().replace("-", "") + ".stub";
        sessions.put(id, customer);
        request.sessionId = id;
        request.customer = customer;
        return id;
    }

    public void logout(Request request) {
        if (request.sessionId != null) sessions.remove(request.sessionId);
        request.customer = null;
    }

    private void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        int at = raw.indexOf(PREFIX);
        String path = at >= 0 ? raw.substring(at + PREFIX.length()) : raw.replaceFirst("^/", "");
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String bodyText = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = new JsonObject();
        if (bodyText.trim().startsWith("{")) {
            body = JsonParser.parseString(bodyText).getAsJsonObject();
        } else if (!bodyText.isEmpty()) {
            parseForm(bodyText).forEach(body::addProperty);
        }
        Request request = new Request(ex.getRequestMethod(), path, query, body);
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("JSESSIONID")) {
                    // The app keeps the cookie only up to its first '.', so match on that part.
                    for (Map.Entry<String, JsonObject> s : sessions.entrySet()) {
                        if (s.getKey().split("\\.")[0].equals(kv[1].split("\\.")[0])) {
                            request.sessionId = s.getKey();
                            request.customer = s.getValue();
                        }
                    }
                }
            }
        }
        Handler handler = routes.get(request.method + " " + path);
        int status = 200;
        JsonObject answer = new JsonObject();
        String before = request.sessionId;
        if (handler == null) {
            status = 404;
            answer = error("NOT_FOUND", "No route for " + request.method + " " + path, "SYSTEM");
        } else if (path.startsWith("api/mobile/") && request.customer == null) {
            answer = error("warning_token_expire", "Oturumunuzun süresi doldu.", "SECURITY");
        } else {
            try {
                JsonElement data = handler.handle(request);
                answer.addProperty("success", true);
                answer.add("error", JsonNull.INSTANCE);
                answer.add("data", data == null ? JsonNull.INSTANCE : data);
                if (request.customData != null) answer.add("customData", request.customData);
            } catch (Failure f) {
                status = f.status;
                answer = error(f.code, f.getMessage(), f.type);
            } catch (Exception e) {
                status = 500;
                answer = error("SYSTEM", String.valueOf(e), "SYSTEM");
            }
        }
        if (request.sessionId != null && !request.sessionId.equals(before)) {
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + request.sessionId + "; Path=/");
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String code, String message, String type) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", code);
        error.addProperty("message", message);
        error.addProperty("type", type);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("error", error);
        com.google.gson.JsonArray validations = new com.google.gson.JsonArray();
        if ("VALIDATION".equals(type)) {
            JsonObject v = new JsonObject();
            v.addProperty("message", message);
            validations.add(v);
        }
        answer.add("validations", validations);
        return answer;
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    @SafeVarargs
    private static Consumer<StubBackend>[] areas(Consumer<StubBackend>... areas) {
        return areas;
    }

    /** Starts the stub on the port given (0 or none: a free one) and prints its URL. */
    public static void main(String[] args) throws Exception {
        StubBackend backend = new StubBackend(new File(System.getProperty("stub.data", "stubs/backend/data")));
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("STUB_BACKEND_URL=" + backend.url());
    }
}
