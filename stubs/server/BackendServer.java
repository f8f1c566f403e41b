// Stands for the app's backend, the REST API that app/network_api calls at app.config.ApiUrls:
// a loopback HTTP server serving UserApi and DeviceRegistrationApi from Accounts. Success is 200
// with JSON; errors are {"error":{"code","message"}} (main API) or {message,code,status,type}
// under /classroom/, the shapes the app's error interceptors parse. It stands for the seeds' media host too:
// their pictures are served under media/ as one small plain PNG (picture.png beside the seed).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public final class BackendServer {
    /** One area's endpoints: the reply, or null when the path is not one of them. */
    interface Routes {
        JsonElement handle(String method, String path, String token, JsonObject body);
    }

    private final HttpServer http;
    private final Accounts accounts;
    /** The areas' endpoints, asked in turn; each area adds itself in the constructor. */
    private final java.util.List<Routes> routes = new java.util.ArrayList<>();
    private volatile Headers lastHeaders;
    /** The media host's one picture, picture.png beside the seed. */
    private final byte[] picture;

    private BackendServer(HttpServer http, Accounts accounts) throws IOException {
        this.http = http;
        this.accounts = accounts;
        picture = Files.readAllBytes(Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("picture.png"));
        routes.add(new Exercises(accounts));
        routes.add(new Practice(accounts, Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("practice.json")));
        routes.add(new ProfileRoutes(accounts));
        routes.add(new Classrooms(accounts));
        routes.add(new Lessons(accounts));
        routes.add(new Learn(accounts));
        routes.add(new Subscriptions(accounts, areaSeed("onbill.json")));
        routes.add(new DashRoutes(accounts));
        routes.add(new Chatbots(accounts));
        http.createContext("/", ex -> serve(ex, false));
        http.createContext("/classroom/", ex -> serve(ex, true));
        routes.add(new Debug(accounts));
    }

    /** An area's seed file, beside the main seed file. */
    private static JsonObject areaSeed(String name) {
        try {
            Path main = Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json"));
            return JsonParser.parseString(Files.readString(main.resolveSibling(name))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on the loopback port given (0 = a free one) with the seed file of the property belriria.seed. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")));
    }

    public static BackendServer start(int port, Path seed) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http, new Accounts(data));
        http.start();
        return server;
    }

    /** The base URL, ending in '/'. */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    /** The headers of the last request served. */
    public Headers lastRequestHeaders() {
        return lastHeaders;
    }

    public void stop() {
        http.stop(0);
    }

    /** The host of the seeds' media; its pictures are served here under media/ as one small plain PNG, picture.png. */
    static final String MEDIA_HOST = "https://media.example/";

    private void serve(HttpExchange ex, boolean classroom) throws IOException {
        lastHeaders = ex.getRequestHeaders();
        if (ex.getRequestURI().getPath().matches("/media/[\\w-]+\\.png")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(picture);
            }
            return;
        }
        String token = ex.getRequestHeaders().getFirst("Auth-Token");
        int status = 200;
        JsonElement reply;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject json = type != null && type.startsWith("multipart/") ? Chatbots.multipartFields(type, raw)
                : body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            query(ex.getRequestURI().getRawQuery(), json);
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            // The query's parameters go in the body too (a parameter of the body wins).
            String query = ex.getRequestURI().getQuery();
            if (query != null) for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (!json.has(kv[0])) json.addProperty(kv[0], kv.length > 1 ? kv[1] : "");
            }
            reply = null;
            for (Routes r : routes) {
                if (reply == null) reply = r.handle(ex.getRequestMethod(), path, token, json);
            }
            if (reply == null) {
                reply = classroom ? classroom(token, path) : users(ex.getRequestMethod(), path, token, json);
            }
        } catch (ApiError e) {
            status = e.code;
            reply = classroom ? classroomError(e) : error(e);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            status = 400;
            ApiError bad = new ApiError(400, "Malformed JSON body");
            reply = classroom ? classroomError(bad) : error(bad);
        }
        byte[] bytes = reply.toString().replace(MEDIA_HOST, url() + "media/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query parameters join the body's fields (the body wins). */
    private static void query(String query, JsonObject json) {
        if (query == null) return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            if (!json.has(key)) json.addProperty(key, kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private JsonElement users(String method, String path, String token, JsonObject body) {
        String route = method + " " + path.replaceFirst("^/1/users/", "");
        switch (route) {
            case "POST register_device": return accounts.registerDevice(body);
            case "POST login": return accounts.login(body, token);
            case "POST idp_authentication": return accounts.idpAuthentication(body);
            case "POST initiate_zero_password_authentication": return accounts.initiateZeroPassword(body);
            case "POST poll_zero_password_authentication": return accounts.pollZeroPassword(body);
            case "GET profile": return accounts.profile(token);
            case "POST profile": return accounts.updateProfile(token, body);
            case "POST destroy": return accounts.destroy(token);
            case "POST sync_timer": return accounts.syncTimer(token, body);
            case "POST user_action": return accounts.userAction(token, body);
            default: throw new ApiError(404, "No such endpoint: " + route);
        }
    }

    private JsonElement classroom(String token, String path) {
        accounts.userId(token);
        throw new ApiError(404, "No such endpoint: " + path);
    }

    private static JsonObject error(ApiError e) {
        JsonObject error = new JsonObject();
        error.addProperty("code", e.code);
        error.addProperty("message", e.getMessage());
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    private static JsonObject classroomError(ApiError e) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", e.getMessage());
        reply.addProperty("code", e.code);
        reply.addProperty("status", e.code);
        reply.addProperty("type", e.code == 401 ? "UNAUTHORIZED" : "NOT_FOUND");
        return reply;
    }

    /** Arguments: [port (0 = free)] [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Backend stand-in at " + server.url());
    }
}
