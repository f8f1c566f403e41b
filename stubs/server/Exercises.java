// Stands for the backend's exercise evaluation (ExerciseEvaluationApi): each answer is compared with the solution of
// the seed exercise in exercise.json beside the seed file (one option id per gap, or per card for the choosers).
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Exercises implements BackendServer.Routes {
    private static final Pattern EVALUATE = Pattern.compile("/2/evaluate/exercise/(\\d+)");

    private final Accounts accounts;
    /** exercise id -> its solution: gap (or card) index -> the right option id. */
    private final Map<Long, JsonObject> solutions = new HashMap<>();

    Exercises(Accounts accounts) {
        this.accounts = accounts;
        Path file = Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("exercise.json");
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("exercises")) {
                solutions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().getAsJsonObject("solution"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public JsonElement handle(String method, String path, String token, JsonObject body) {
        Matcher m = EVALUATE.matcher(path);
        if (!method.equals("POST") || !m.matches()) return null;
        accounts.userId(token);
        JsonObject solution = solutions.get(Long.parseLong(m.group(1)));
        if (solution == null) throw new ApiError(404, "No exercise " + m.group(1));
        if (!body.has("answers")) throw new ApiError(400, "Missing answers");
        JsonObject answers = body.getAsJsonObject("answers");
        JsonObject results = new JsonObject();
        boolean correct = true;
        for (Map.Entry<String, JsonElement> gap : solution.entrySet()) {
            JsonElement answer = answers.get(gap.getKey());
            boolean right = answer != null && answer.getAsLong() == gap.getValue().getAsLong();
            results.addProperty(gap.getKey(), right);
            correct &= right;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("is_correct", correct);
        reply.add("results", results);
        return reply;
    }
}
