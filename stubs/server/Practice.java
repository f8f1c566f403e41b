// Stands for the backend's practice content (ExpressionApi, the expression tests of LessonApi, the grammar and
// conversation lessons of IslandContentApi): expressions, categories and lessons seeded from practice.json; each
// user's favourite expressions kept in memory.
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

    private final Accounts accounts;
    private final JsonObject data;
    private final Map<Long, JsonObject> expressions = new HashMap<>();
    private final Map<Long, Set<Long>> favourites = new HashMap<>(); // user id -> expression ids

    Practice(Accounts accounts, Path file) {
        this.accounts = accounts;
        try {
            data = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : data.getAsJsonArray("expressions")) expressions.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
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
            return test(user, filter(user, kind, m.group(2) != null ? Integer.parseInt(m.group(2)) : 0));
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
    private JsonObject test(long user, Predicate<JsonObject> filter) {
        JsonArray cards = new JsonArray();
        select(user, filter).forEach(cards::add);
        JsonObject data = new JsonObject();
        data.add("expressions", cards);
        JsonObject step = new JsonObject();
        step.addProperty("id", 1);
        step.addProperty("kind", "flash_cards");
        step.add("data", data);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("type", "VOCABULARY_PRACTICE");
        lesson.add("steps", steps);
        JsonObject reply = new JsonObject();
        reply.add("lesson", lesson);
        return reply;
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
