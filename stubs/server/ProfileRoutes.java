// Stands for the backend's profile extras: each user's level and statistics (from profile.json), added to
// the user that the profile calls answer with.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class ProfileRoutes implements BackendServer.Routes {
    private final Accounts accounts;
    private final JsonObject data;

    ProfileRoutes(Accounts accounts) {
        this.accounts = accounts;
        try {
            data = JsonParser.parseString(Files.readString(
                Path.of(System.getProperty("belriria.profile", "stubs/server/profile.json")))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Completes the user the profile calls answer with, then leaves the answer to Accounts (null). */
    @Override
    public JsonElement handle(String method, String path, String token, JsonObject body) {
        if (!path.equals("/1/users/profile") || token == null) return null;
        JsonObject user = accounts.profile(token).getAsJsonObject("user");
        JsonObject extra = data.getAsJsonObject("users").getAsJsonObject(user.get("id").getAsString());
        if (extra == null) extra = data.getAsJsonObject("default");
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            if (!user.has(e.getKey())) user.add(e.getKey(), e.getValue().deepCopy());
        }
        return null;
    }
}
