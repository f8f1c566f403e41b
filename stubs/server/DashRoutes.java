// Stands for what the welcome-to-dashboard path asks of the backend beyond Accounts: whether trial sign-up is
// open (a closed one refuses the trial login; seed trial_sign_up, or -Dbelriria.trial=closed) and, for the
// classroom tab's badge, the classroom service's list of a student's classes. Seeded from dash.json.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DashRoutes implements BackendServer.Routes {
    private static final Pattern CLASSES = Pattern.compile("/classroom/students/(\\d+)/classes");
    private final Accounts accounts;
    private final JsonObject classes;
    private final boolean trialOpen;

    DashRoutes(Accounts accounts) {
        this.accounts = accounts;
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(Path.of("stubs/server/dash.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        classes = seed.getAsJsonObject("classes");
        trialOpen = seed.get("trial_sign_up").getAsBoolean() && !"closed".equals(System.getProperty("belriria.trial"));
    }

    @Override
    public JsonElement handle(String method, String path, String token, JsonObject body) {
        if (method.equals("POST") && path.equals("/1/users/login") && body.has("provider")
                && body.get("provider").getAsString().equals("trial") && !trialOpen) {
            throw new ApiError(403, "Trial sign-up is closed");
        }
        Matcher m = CLASSES.matcher(path);
        if (!method.equals("GET") || !m.matches()) return null;
        if (accounts.userId(token) != Long.parseLong(m.group(1))) throw new ApiError(401, "Not this student's classes");
        JsonElement list = classes.get(m.group(1));
        return list != null ? list : new JsonArray();
    }
}
