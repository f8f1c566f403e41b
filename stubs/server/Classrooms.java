// Stands for the backend's classroom service (app.network_api.ClassroomApi, under /classroom/): classes and
// their assignments seeded from classroom.json (property belriria.classroom.seed), joining by class code,
// paged assignments by type, leaving. Membership is kept on the user as is_classroom_member.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every path under /classroom/: it checks the token first, then matches method and path
 * against the patterns, and a path's student id must equal the caller's id. Classes are loaded
 * from the classroom seed into an insertion-ordered map by id, and membership lives in each
 * class's "members" array; join and leave also keep the user's is_classroom_member flag in step.
 * Replies show classes through dto, which exposes a few fields plus the open-assignment count. A
 * classroom path matching no pattern returns null, after which BackendServer answers 404.
 */
final class Classrooms implements BackendServer.Routes {
    /**
     * Assignments per page.
     */
    static final int PAGE_SIZE = 2;
    /**
     * The code may be empty here, so join answers 422 instead of the path not matching.
     */
    private static final Pattern JOIN = Pattern.compile("/classroom/students/([^/]*)/join");
    private static final Pattern CLASSES = Pattern.compile("/classroom/students/(\\d+)/classes");
    /**
     * CLASSES matches only the bare list path, so this needs a class id segment after it.
     */
    private static final Pattern CLASS = Pattern.compile("/classroom/students/(\\d+)/classes/([^/]+)");
    /**
     * Groups: student id, class id, assignment type, page number.
     */
    private static final Pattern PAGE = Pattern.compile("/classroom/v2/students/(\\d+)/classes/([^/]+)/assignments/(\\w+)/(\\d+)");
    private static final Pattern BY_CODE = Pattern.compile("/classroom/classes/byCode/([^/]+)");
    private static final Pattern LEAVE = Pattern.compile("/classroom/students/(\\d+)/leave/([^/]+)");

    private final Accounts accounts;
    /**
     * Each class is a copy of the seed entry, so joins and leaves change only the copies.
     */
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();

    Classrooms(Accounts accounts) {
        this.accounts = accounts;
        Path seed = Path.of(System.getProperty("belriria.classroom.seed", "stubs/server/classroom.json"));
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(seed)).getAsJsonObject().getAsJsonArray("classes")) {
                classes.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().deepCopy());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        if (!path.startsWith("/classroom/")) return null;
        // The token is checked before any pattern, so a bad token gets 401 even on an unknown
        // path.
        long user = accounts.userId(token);
        Matcher m;
        if (method.equals("POST") && (m = JOIN.matcher(path)).matches()) return join(user, m.group(1), body);
        if (method.equals("GET") && (m = CLASSES.matcher(path)).matches()) return classesOf(own(user, m.group(1)));
        // memberOf answers 404 unless the caller belongs to the class.
        if (method.equals("GET") && (m = CLASS.matcher(path)).matches()) return dto(memberOf(own(user, m.group(1)), m.group(2)));
        if (method.equals("GET") && (m = PAGE.matcher(path)).matches()) {
            return page(memberOf(own(user, m.group(1)), m.group(2)), m.group(3), Integer.parseInt(m.group(4)));
        }
        // Looking a class up by code needs no membership.
        if (method.equals("GET") && (m = BY_CODE.matcher(path)).matches()) return dto(byCode(m.group(1)));
        if (method.equals("DELETE") && (m = LEAVE.matcher(path)).matches()) return leave(own(user, m.group(1)), m.group(2));
        return null;
    }

    private JsonObject join(long user, String code, JsonObject body) {
        if (code.isBlank()) throw new ApiError(422, "Empty class code");
        JsonObject c = byCode(code);
        JsonElement token = body.get("token");
        // An invitation token is compared only when sent; without one the code alone suffices.
        if (token != null && !token.isJsonNull() && !token.getAsString().equals(c.get("invitation_token").getAsString())) {
            throw new ApiError(403, "Invalid invitation");
        }
        JsonArray members = c.getAsJsonArray("members");
        // A second join of the same class answers 409.
        if (members.contains(new com.google.gson.JsonPrimitive(user))) throw new ApiError(409, "Already a member of this class");
        members.add(user);
        // Stored on the user itself, so profile replies show the membership.
        accounts.user(user).addProperty("is_classroom_member", true);
        JsonObject reply = new JsonObject();
        reply.add("classroom", dto(c));
        return reply;
    }

    private JsonArray classesOf(long user) {
        JsonArray list = new JsonArray();
        for (JsonObject c : mine(user)) list.add(dto(c));
        return list;
    }

    private JsonObject page(JsonObject c, String type, int page) {
        // The type ignores case: "OPEN" and "open" both work.
        boolean closed = switch (type.toLowerCase()) {
            case "open" -> false;
            case "closed" -> true;
            default -> throw new ApiError(400, "Unknown assignments type: " + type);
        };
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement a : c.getAsJsonArray("assignments")) {
            if (a.getAsJsonObject().get("closed").getAsBoolean() == closed) all.add(a);
        }
        // Pages start at 1: page 2 gives index 2; page 0 or below starts at 0 like page 1 but
        // reports the page as sent.
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) items.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.add("assignments", items);
        reply.addProperty("page", page);
        // With 5 matching assignments, page 2 (index 2) has a next page since 4 < 5; page 3 (index
        // 4) does not, as 6 >= 5.
        reply.addProperty("has_next_page", from + PAGE_SIZE < all.size());
        return reply;
    }

    private JsonObject leave(long user, String classId) {
        // memberOf answers 404 when the caller is not in this class.
        memberOf(user, classId).getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive(user));
        // The flag stays true while the user remains in any other class.
        accounts.user(user).addProperty("is_classroom_member", !mine(user).isEmpty());
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        return reply;
    }

    private List<JsonObject> mine(long user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : classes.values()) {
            if (c.getAsJsonArray("members").contains(new com.google.gson.JsonPrimitive(user))) list.add(c);
        }
        return list;
    }

    private JsonObject byCode(String code) {
        for (JsonObject c : classes.values()) {
            // Codes compare trimmed and ignoring case; the first class in seed order wins.
            if (c.get("code").getAsString().equalsIgnoreCase(code.trim())) return c;
        }
        throw new ApiError(404, "No class with code " + code);
    }

    private JsonObject memberOf(long user, String classId) {
        JsonObject c = classes.get(classId);
        if (c == null || !mine(user).contains(c)) throw new ApiError(404, "Not a member of class " + classId);
        return c;
    }

    private static long own(long user, String id) {
        // A student id other than the caller's answers 403.
        if (Long.parseLong(id) != user) throw new ApiError(403, "Another student's classes");
        return user;
    }

    private static JsonObject dto(JsonObject c) {
        JsonObject dto = new JsonObject();
        for (String f : new String[] {"id", "code", "name", "target_language_code"}) dto.add(f, c.get(f));
        int open = 0;
        // Counts the assignments not marked closed.
        for (JsonElement a : c.getAsJsonArray("assignments")) if (!a.getAsJsonObject().get("closed").getAsBoolean()) open++;
        dto.addProperty("open_assignments", open);
        return dto;
    }
}
