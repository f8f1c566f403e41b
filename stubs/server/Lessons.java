// Stands for the backend's lesson endpoints (LessonApi): a lesson with its steps, lessons by ids with the user's
// results, and the evaluation of a finished lesson; the user settings that POST 1/users/profile saves. Lessons come
// from lesson.json beside the seed file; the Learn tab's other lessons (learn.json) as one content or chatbot step.
package stubs.server;

import com.google.gson.JsonArray;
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

final class Lessons implements BackendServer.Routes {
    private static final Pattern LESSON = Pattern.compile("/2/contents/lesson/(\\d+)");

    private final Accounts accounts;
    private final Map<Long, JsonObject> lessons = new HashMap<>();
    /** user id -> lesson id -> the last evaluation. */
    private final Map<Long, Map<Long, JsonObject>> results = new HashMap<>();

    Lessons(Accounts accounts) {
        this.accounts = accounts;
        Path file = Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("lesson.json");
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("lessons")) {
                lessons.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
            }
            Path learn = file.resolveSibling("learn.json");
            if (Files.exists(learn)) {
                for (JsonElement language : JsonParser.parseString(Files.readString(learn)).getAsJsonObject().getAsJsonArray("languages")) {
                    for (JsonElement island : language.getAsJsonObject().getAsJsonArray("islands")) {
                        for (JsonElement lesson : island.getAsJsonObject().getAsJsonArray("lessons")) {
                            lessons.putIfAbsent(lesson.getAsJsonObject().get("id").getAsLong(), contentLesson(lesson.getAsJsonObject()));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A lesson of the Learn tab's course that lesson.json does not detail: its title over one content step. */
    private static JsonObject contentLesson(JsonObject listed) {
        JsonObject lesson = listed.deepCopy();
        JsonObject descriptor = new JsonObject();
        descriptor.add("title", listed.get("title"));
        lesson.add("descriptor", descriptor);
        JsonObject line = new JsonObject();
        line.add("text", listed.get("title"));
        JsonArray transcript = new JsonArray();
        transcript.add(line);
        JsonObject content = new JsonObject();
        content.add("transcript", transcript);
        lesson.add("content", content);
        JsonObject step = new JsonObject();
        step.addProperty("id", listed.get("id").getAsLong() * 10 + 1);
        step.addProperty("kind", listed.get("type").getAsString().equals("CHAT_BOT") ? "chatbot" : "content");
        JsonArray steps = new JsonArray();
        steps.add(step);
        lesson.add("steps", steps);
        return lesson;
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        Matcher m = LESSON.matcher(path);
        if (method.equals("GET") && m.matches()) {
            accounts.userId(token);
            JsonObject reply = new JsonObject();
            reply.add("lesson", lesson(Long.parseLong(m.group(1))));
            return reply;
        }
        switch (method + " " + path) {
            case "POST /1/contents/rex_lessons_by_lesson_ids": return lessonsByIds(token, body);
            case "POST /2/evaluate/rex_lesson": return evaluate(token, body);
            case "POST /1/users/profile": saveSettings(token, body); return null;
            default: return null;
        }
    }

    private JsonObject lesson(long id) {
        JsonObject lesson = lessons.get(id);
        if (lesson == null) throw new ApiError(404, "No lesson " + id);
        return lesson;
    }

    private JsonObject lessonsByIds(String token, JsonObject body) {
        Map<Long, JsonObject> mine = results.getOrDefault(accounts.userId(token), Map.of());
        JsonArray list = new JsonArray();
        if (!body.has("lesson_ids")) throw new ApiError(400, "Missing lesson_ids");
        for (JsonElement id : body.getAsJsonArray("lesson_ids")) {
            JsonObject lesson = lesson(id.getAsLong()).deepCopy();
            JsonObject result = mine.get(id.getAsLong());
            lesson.addProperty("is_completed", result != null);
            if (result != null && result.has("progression")) lesson.add("progression", result.get("progression"));
            list.add(lesson);
        }
        JsonObject reply = new JsonObject();
        reply.add("lessons", list);
        return reply;
    }

    /** Counts the steps done right (a finished content step counts); the progression is their share in percent. */
    private JsonObject evaluate(String token, JsonObject body) {
        long userId = accounts.userId(token);
        if (!body.has("lesson_id") || !body.has("session_id")) throw new ApiError(400, "Missing lesson_id or session_id");
        JsonObject lesson = lesson(body.get("lesson_id").getAsLong());
        int total = lesson.getAsJsonArray("steps").size();
        int correct = 0;
        JsonObject answers = body.has("answers") ? body.getAsJsonObject("answers") : new JsonObject();
        for (Map.Entry<String, JsonElement> a : answers.entrySet()) if (a.getValue().getAsBoolean()) correct++;
        JsonObject reply = new JsonObject();
        reply.addProperty("correct_answers", Math.min(correct, total));
        reply.addProperty("total_answers", total);
        if (total > 0) reply.addProperty("progression", 100 * Math.min(correct, total) / total);
        if (lesson.has("learning_experience")) reply.add("learning_experience", lesson.get("learning_experience"));
        results.computeIfAbsent(userId, k -> new HashMap<>()).put(lesson.get("id").getAsLong(), reply);
        return reply;
    }

    /** Keeps the settings map of the user (the rest of the profile is Accounts'). */
    private void saveSettings(String token, JsonObject body) {
        if (!body.has("settings")) return;
        JsonObject user = accounts.profile(token).getAsJsonObject("user");
        JsonObject settings = user.has("settings") ? user.getAsJsonObject("settings") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("settings").entrySet()) settings.add(e.getKey(), e.getValue());
        user.add("settings", settings);
    }
}
