// Stands for what the welcome-to-dashboard path asks of the backend beyond Accounts: whether trial sign-up is
// open (a closed one refuses the trial login; seed trial_sign_up, or -Dbelriria.trial=closed). Seeded from
// dash.json. A student's classes, for the classroom tab's badge, come from Classrooms.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class DashRoutes implements BackendServer.Routes {
    private final Accounts accounts;
    private final boolean trialOpen;

    DashRoutes(Accounts accounts) {
        this.accounts = accounts;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/dash.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        trialOpen = seed.get("trial_sign_up").getAsBoolean() && !"closed".equals(System.getProperty("belriria.trial"));
    }

    @Override
    public JsonElement handle(String method, String path, String token, JsonObject body) {
        if (method.equals("POST") && path.equals("/1/users/login") && body.has("provider")
                && body.get("provider").getAsString().equals("trial") && !trialOpen) {
            throw new ApiError(403, "Trial sign-up is closed");
        }
        return null;
    }
}
