// Stands for the backend's user scope of the profile (GET 1/users/profile?scopes[]=user) that the debug home reads:
// the account with its invitation code (seeded from debug.json, else made at first ask and kept).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class Debug implements BackendServer.Routes {
    private final Accounts accounts;
    private final Map<Long, String> codes = new HashMap<>(); // user id -> invitation code

    Debug(Accounts accounts) {
        this.accounts = accounts;
        try {
            JsonObject data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("debug.json"))).getAsJsonObject();
            data.getAsJsonObject("invitation_codes").entrySet().forEach(e -> codes.put(Long.parseLong(e.getKey()), e.getValue().getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        if (!(method + " " + path).equals("GET /1/users/profile") || !body.has("scopes[]") || !body.get("scopes[]").getAsString().equals("user")) return null;
        JsonObject reply = accounts.profile(token).deepCopy();
        JsonObject user = reply.getAsJsonObject("user");
        user.addProperty("invitation_code", codes.computeIfAbsent(user.get("id").getAsLong(), id -> UUID.randomUUID().toString().substring(0, 8).toUpperCase()));
        return reply;
    }
}
