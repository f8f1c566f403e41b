// Stands for the backend's course content (IslandContentApi, the current_island_info and language_progress profile
// scopes of UserApi, LessonApi's placement test and its evaluation): languages, courses, levels and islands of
// lessons from learn.json; each user's level and course per learned language kept in memory.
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

final class Learn implements BackendServer.Routes {
    private final Accounts accounts;
    private final Map<String, JsonObject> languages = new HashMap<>();
    private final Map<String, Integer> levels = new HashMap<>(); // "user:language" -> level
    private final Map<String, Long> courses = new HashMap<>(); // "user:language" -> course id

    Learn(Accounts accounts) {
        this.accounts = accounts;
        try {
            JsonObject data = JsonParser.parseString(Files.readString(Path.of(System.getProperty("belriria.learn", "stubs/server/learn.json")))).getAsJsonObject();
            for (JsonElement e : data.getAsJsonArray("languages")) languages.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        switch (method + " " + path) {
            case "GET /1/contents/islands/rex_islands_progression": return islands(token, text(body, "learned_language_short_code"));
            case "GET /1/users/profile":
                if ("current_island_info".equals(text(body, "scopes"))) return currentIsland(token);
                if ("language_progress".equals(text(body, "scopes[]"))) return languageProgress(token);
                return null;
            case "POST /1/users/profile": return updateProfile(token, body);
            case "GET /2/contents/placement_test": return placementTest(token, text(body, "learned_language_short_code"));
            case "POST /2/evaluate/rex_placement_test": return evaluatePlacementTest(token, body);
            default: return null;
        }
    }

    private JsonObject user(String token) {
        return accounts.profile(token).getAsJsonObject("user");
    }

    private JsonObject language(String code) {
        JsonObject language = code == null ? null : languages.get(code);
        if (language == null) throw new ApiError(404, "No course in language " + code);
        return language;
    }

    private String learned(JsonObject user) {
        String code = text(user, "learned_language_code");
        return code != null ? code : "en";
    }

    private int level(JsonObject user, String code) {
        return levels.getOrDefault(user.get("id").getAsLong() + ":" + code, 1);
    }

    private long course(JsonObject user, String code) {
        return courses.getOrDefault(user.get("id").getAsLong() + ":" + code,
            language(code).getAsJsonArray("courses").get(0).getAsJsonObject().get("id").getAsLong());
    }

    private JsonObject islands(String token, String code) {
        JsonObject user = user(token);
        if (code == null) code = learned(user);
        int level = level(user, code);
        long course = course(user, code);
        JsonArray islands = new JsonArray();
        for (JsonElement e : language(code).getAsJsonArray("islands")) {
            JsonObject island = e.getAsJsonObject();
            if (island.get("level").getAsInt() == level && island.get("course_id").getAsLong() == course) islands.add(island);
        }
        JsonObject reply = new JsonObject();
        reply.add("islands", islands);
        return reply;
    }

    private JsonObject currentIsland(String token) {
        JsonObject user = user(token);
        String code = learned(user);
        int level = level(user, code);
        JsonObject info = new JsonObject();
        info.addProperty("learned_language_code", code);
        info.add("level", levelOf(language(code), level));
        info.add("course", courseOf(language(code), course(user, code)));
        info.addProperty("island_index", 0);
        JsonObject reply = new JsonObject();
        reply.add("current_island_info", info);
        return reply;
    }

    private JsonObject languageProgress(String token) {
        JsonObject user = user(token);
        JsonArray list = new JsonArray();
        for (JsonObject language : languages.values()) {
            JsonObject item = new JsonObject();
            for (String field : new String[] {"code", "name", "source_languages", "courses", "levels"}) item.add(field, language.get(field));
            item.addProperty("level", level(user, language.get("code").getAsString()));
            item.addProperty("is_started", levels.containsKey(user.get("id").getAsLong() + ":" + language.get("code").getAsString())
                || language.get("code").getAsString().equals(learned(user)));
            list.add(item);
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("learned_language_code", learned(user));
        progress.addProperty("content_language_code", text(user, "content_language_code"));
        progress.addProperty("course_id", course(user, learned(user)));
        progress.add("languages", list);
        JsonObject reply = new JsonObject();
        reply.add("language_progress", progress);
        return reply;
    }

    /** Keeps the level and course of the (new) learned language; the account fields are left to Accounts. */
    private JsonObject updateProfile(String token, JsonObject body) {
        JsonObject user = user(token);
        String code = body.has("learned_language_code") && !body.get("learned_language_code").isJsonNull()
            ? body.get("learned_language_code").getAsString() : learned(user);
        String key = user.get("id").getAsLong() + ":" + code;
        if (body.has("level") && !body.get("level").isJsonNull()) {
            int level = body.get("level").getAsInt();
            if (level < 1 || level > language(code).getAsJsonArray("levels").size()) throw new ApiError(422, "No level " + level);
            levels.put(key, level);
        }
        if (body.has("course_id") && !body.get("course_id").isJsonNull()) {
            long id = body.get("course_id").getAsLong();
            courseOf(language(code), id);
            courses.put(key, id);
        }
        return null;
    }

    private JsonObject placementTest(String token, String code) {
        if (code == null) code = learned(user(token));
        JsonObject test = language(code).getAsJsonObject("placement_test");
        JsonObject lesson = new JsonObject();
        lesson.addProperty("id", test.get("id").getAsLong());
        lesson.addProperty("title", test.get("title").getAsString());
        lesson.addProperty("exercise_count", test.get("questions").getAsInt());
        JsonObject reply = new JsonObject();
        reply.add("placement_test", lesson);
        return reply;
    }

    /** The level reached: 1 plus the share of correct answers of the levels above the first. */
    private JsonObject evaluatePlacementTest(String token, JsonObject body) {
        JsonObject user = user(token);
        String code = learned(user);
        JsonObject language = language(code);
        int questions = language.getAsJsonObject("placement_test").get("questions").getAsInt();
        int correct = Math.max(0, Math.min(questions, body.has("correct_answers") ? body.get("correct_answers").getAsInt() : 0));
        int level = 1 + correct * (language.getAsJsonArray("levels").size() - 1) / questions;
        levels.put(user.get("id").getAsLong() + ":" + code, level);
        JsonObject reply = new JsonObject();
        reply.add("level", levelOf(language, level));
        return reply;
    }

    private static JsonObject levelOf(JsonObject language, int level) {
        return language.getAsJsonArray("levels").get(level - 1).getAsJsonObject();
    }

    private static JsonObject courseOf(JsonObject language, long id) {
        for (JsonElement e : language.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        throw new ApiError(404, "No course " + id);
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
