// Stands for the backend's practice content (ExpressionApi, the expression tests of LessonApi, the grammar and
// conversation lessons of IslandContentApi) and the evaluation and progression of its lessons: expressions, categories
// and lessons seeded from practice.json; each user's favourite expressions and lesson progressions kept in memory.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Practice implements BackendServer.Routes {
    static final int PAGE_SIZE = 10;
    private static final Pattern EXPRESSION = Pattern.compile("/1/contents/(expression|favourite_expression)/(\\d+)");
    private static final Pattern PAGE = Pattern.compile("/2/contents/expressions/(all/active|all/passive|favourite/any|all/any)");
    private static final Pattern TEST = Pattern.compile("/2/contents/expression_test/(all/active|all/passive|favourite/any|all/any/(\\d+))");
    private static final Pattern LESSONS = Pattern.compile("/2/contents/(grammars|chatbots)/(\\d+)");
    private static final Pattern LESSON = Pattern.compile("/2/contents/lesson/(\\d+)");
    /** The review lessons' ids: this base plus 1 (favourites), 2 (active), 3 (passive) or 100 + the category id. */
    static final long REVIEW_LESSONS = 900000;

    private final Accounts accounts;
    private final JsonObject data;
    private final Map<Long, JsonObject> expressions = new HashMap<>();
    private final Map<Long, Set<Long>> favourites = new HashMap<>(); // user id -> expression ids
    private final Map<Long, JsonObject> lessons = new HashMap<>(); // the practice lessons by id
    private final Map<Long, Map<Long, Integer>> progressions = new HashMap<>(); // user id -> lesson id -> progression

    Practice(Accounts accounts, Path file) {
        this.accounts = accounts;
        try {
            data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("expressions")) expressions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (String group : new String[]{"grammar", "conversation"}) {
            for (Map.Entry<String, JsonElement> level : data.getAsJsonObject("lessons").getAsJsonObject(group).entrySet()) {
                for (JsonElement l : level.getValue().getAsJsonArray()) lessons.put(l.getAsJsonObject().get("id").getAsLong(), lesson(l.getAsJsonObject(), group));
            }
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        Matcher m;
        if ((m = EXPRESSION.matcher(path)).matches()) {
            long user = accounts.userId(token);
            long id = Long.parseLong(m.group(2));
            if (!expressions.containsKey(id)) throw new ApiError(404, "No expression " + id);
            if (m.group(1).equals("favourite_expression")) {
                if (!method.equals("POST")) throw new ApiError(405, "Use POST");
                Set<Long> marked = favourites.computeIfAbsent(user, k -> new HashSet<>());
                if (!marked.remove(id)) marked.add(id);
            }
            JsonObject reply = new JsonObject();
            reply.add("expression", view(user, expressions.get(id)));
            return reply;
        }
        if (path.equals("/2/contents/expression_tags")) return tags(accounts.userId(token));
        if ((m = PAGE.matcher(path)).matches()) {
            long user = accounts.userId(token);
            int page = Math.max(1, number(body, "page", 1));
            return page(user, filter(user, m.group(1), number(body, "tag_id", 0)), page);
        }
        if ((m = TEST.matcher(path)).matches()) {
            long user = accounts.userId(token);
            String kind = m.group(2) != null ? "all/any" : m.group(1);
            long tag = m.group(2) != null ? Long.parseLong(m.group(2)) : 0;
            long id = REVIEW_LESSONS + (tag > 0 ? 100 + tag : kind.equals("favourite/any") ? 1 : kind.equals("all/active") ? 2 : 3);
            JsonObject reply = new JsonObject();
            reply.add("lesson", test(id, user, filter(user, kind, tag)));
            return reply;
        }
        long evaluated = path.equals("/2/evaluate/rex_lesson") && body != null && body.has("lesson_id") ? body.get("lesson_id").getAsLong() : 0;
        if (lessons.containsKey(evaluated) || evaluated > REVIEW_LESSONS) {
            // A practice or review lesson has one step: done right when its answer is.
            long user = accounts.userId(token);
            boolean right = body.has("answers") && body.getAsJsonObject("answers").entrySet().stream().anyMatch(a -> a.getValue().getAsBoolean());
            JsonObject reply = new JsonObject();
            reply.addProperty("correct_answers", right ? 1 : 0);
            reply.addProperty("total_answers", 1);
            reply.addProperty("progression", right ? 100 : 0);
            progressions.computeIfAbsent(user, k -> new HashMap<>()).put(evaluated, right ? 100 : 0);
            return reply;
        }
        if ((m = LESSON.matcher(path)).matches() && method.equals("GET")) {
            JsonObject lesson = practiceLesson(accounts.userId(token), Long.parseLong(m.group(1)));
            if (lesson == null) return null;
            JsonObject reply = new JsonObject();
            reply.add("lesson", lesson);
            return reply;
        }
        if (path.equals("/1/contents/rex_lessons_by_lesson_ids") && body != null && body.has("lesson_ids")) {
            // this area's lessons with the user's progression; lessons of other areas are the lessons area's
            long user = accounts.userId(token);
            JsonArray list = new JsonArray();
            for (JsonElement id : body.getAsJsonArray("lesson_ids")) {
                JsonObject lesson = practiceLesson(user, id.getAsLong());
                if (lesson == null) return null;
                Integer progression = progressions.getOrDefault(user, Map.of()).get(id.getAsLong());
                lesson = lesson.deepCopy();
                lesson.addProperty("is_completed", progression != null);
                if (progression != null) lesson.addProperty("progression", progression);
                list.add(lesson);
            }
            JsonObject reply = new JsonObject();
            reply.add("lessons", list);
            return reply;
        }
        if ((m = LESSONS.matcher(path)).matches()) {
            accounts.userId(token);
            JsonObject byLevel = data.getAsJsonObject("lessons").getAsJsonObject(m.group(1).equals("grammars") ? "grammar" : "conversation");
            JsonObject reply = new JsonObject();
            reply.add("lessons", byLevel.has(m.group(2)) ? byLevel.get(m.group(2)).deepCopy() : new JsonArray());
            return reply;
        }
        return null;
    }

    /** A practice lesson, or a review lesson of the user's expressions; null for another area's lesson. */
    private JsonObject practiceLesson(long user, long id) {
        if (lessons.containsKey(id)) return lessons.get(id);
        if (id > REVIEW_LESSONS && id <= REVIEW_LESSONS + 3) return test(id, user, filter(user, id == REVIEW_LESSONS + 1 ? "favourite/any" : id == REVIEW_LESSONS + 2 ? "all/active" : "all/passive", 0));
        if (id > REVIEW_LESSONS + 100) return test(id, user, filter(user, "all/any", id - REVIEW_LESSONS - 100));
        return null;
    }

    private Predicate<JsonObject> filter(long user, String kind, long tagId) {
        switch (kind) {
            case "all/active": return e -> e.get("active").getAsBoolean();
            case "all/passive": return e -> !e.get("active").getAsBoolean();
            case "favourite/any": return e -> favourite(user, e);
            default:
                if (tagId == 0) throw new ApiError(400, "Missing tag_id");
                return e -> e.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tagId));
        }
    }

    private List<JsonObject> select(long user, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        expressions.values().stream().filter(filter).sorted((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()))
                .forEach(e -> list.add(view(user, e)));
        return list;
    }

    private JsonObject page(long user, Predicate<JsonObject> filter, int page) {
        List<JsonObject> all = select(user, filter);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.add("expressions", items);
        reply.addProperty("page", page);
        reply.addProperty("has_next_page", page * PAGE_SIZE < all.size());
        return reply;
    }

    /** A vocabulary practice lesson: one step of kind "flash_cards" whose data holds the expressions. */
    private JsonObject test(long id, long user, Predicate<JsonObject> filter) {
        JsonArray cards = new JsonArray();
        select(user, filter).forEach(cards::add);
        JsonObject data = new JsonObject();
        data.add("expressions", cards);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("id", id);
        lesson.addProperty("type", "VOCABULARY_PRACTICE");
        lesson.addProperty("title", "Expression review");
        lesson.add("steps", steps(id * 10 + 1, "flash_cards", data));
        return lesson;
    }

    /** A grammar lesson (one content step) or a conversation (one chatbot step), with its title as intro. */
    private static JsonObject lesson(JsonObject listed, String group) {
        JsonObject lesson = listed.deepCopy();
        boolean chat = group.equals("conversation");
        lesson.addProperty("type", chat ? "CHAT_BOT" : "AUDIO_VIDEO_LESSON");
        JsonObject descriptor = new JsonObject();
        descriptor.add("title", listed.get("title"));
        descriptor.add("description", listed.get("description"));
        lesson.add("descriptor", descriptor);
        JsonObject line = new JsonObject();
        line.add("text", listed.get("description"));
        JsonArray transcript = new JsonArray();
        transcript.add(line);
        JsonObject content = new JsonObject();
        content.add("transcript", transcript);
        lesson.add("content", content);
        lesson.add("steps", steps(listed.get("id").getAsLong() * 10 + 1, chat ? "chatbot" : "content", null));
        return lesson;
    }

    private static JsonArray steps(long id, String kind, JsonObject data) {
        JsonObject step = new JsonObject();
        step.addProperty("id", id);
        step.addProperty("kind", kind);
        if (data != null) step.add("data", data);
        JsonArray steps = new JsonArray();
        steps.add(step);
        return steps;
    }

    private JsonObject tags(long user) {
        JsonArray tags = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tags")) {
            JsonObject tag = t.getAsJsonObject().deepCopy();
            tag.addProperty("count", select(user, filter(user, "all/any", tag.get("id").getAsLong())).size());
            tags.add(tag);
        }
        JsonObject reply = new JsonObject();
        reply.add("tags", tags);
        return reply;
    }

    private boolean favourite(long user, JsonObject e) {
        return favourites.getOrDefault(user, Set.of()).contains(e.get("id").getAsLong());
    }

    /** The expression as the user sees it: without its category and kind, with the user's favourite mark. */
    private JsonObject view(long user, JsonObject e) {
        JsonObject v = new JsonObject();
        v.add("id", e.get("id"));
        v.add("text", e.get("text"));
        v.add("translation", e.get("translation"));
        v.addProperty("audio_url", "https://audio.example/expressions/" + e.get("id").getAsLong() + ".mp3");
        v.addProperty("is_favourite", favourite(user, e));
        return v;
    }

    private static int number(JsonObject body, String field, int fallback) {
        JsonElement e = body.get(field);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
