// Stands for the backend's user accounts and sessions (UserApi, DeviceRegistrationApi): users seeded
// from seed.json and kept in memory with their sign-in keys, session tokens and pending
// zero-password sign-ins.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds users in memory, seeded from the "users" array of the seed object, with maps from sign-in
 * keys ("provider:key"), session tokens and poll tokens to user ids, and a learned-seconds total
 * per user. Each sign-in path finds or creates a user, then calls session for a fresh random
 * token. Every later call turns its token into an id through userId, which answers 401 when the
 * token is unknown. The non-private methods are synchronized, so the maps and nextId change
 * together, and the private helpers run only under that lock.
 */
final class Accounts {
    /**
     * The only fields updateProfile may overwrite; id, email, is_pro and is_classroom_member stay
     * as they are.
     */
    private static final String[] PROFILE_FIELDS = {"name", "content_language_code", "learned_language_code"};

    private final Map<Long, JsonObject> users = new HashMap<>();
    private final Map<String, Long> logins = new HashMap<>(); // "provider:key" -> user id
    private final Map<String, Long> sessions = new HashMap<>(); // auth token -> user id
    private final Map<String, String> polls = new HashMap<>(); // poll token -> e-mail
    /**
     * A user has no entry here until the first syncTimer.
     */
    private final Map<Long, Long> timers = new HashMap<>(); // user id -> learned seconds
    /**
     * Raised past every seeded id in the constructor, so created ids never clash with seeded ones.
     */
    private long nextId = 1;

    Accounts(JsonObject seed) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            // A deep copy, so removing "logins" below leaves the seed object untouched.
            JsonObject user = e.getAsJsonObject().deepCopy();
            // Sign-in keys are taken off the stored user so that replies, which embed the user,
            // never carry them.
            JsonArray keys = (JsonArray) user.remove("logins");
            long id = user.get("id").getAsLong();
            users.put(id, user);
            // A key listed under two seeded users ends up pointing at the later one.
            if (keys != null) keys.forEach(k -> logins.put(k.getAsString(), id));
            // Seeded ids 3 and 7 leave nextId at 8.
            nextId = Math.max(nextId, id + 1);
        }
    }

    synchronized JsonObject registerDevice(JsonObject body) {
        String deviceId = required(body, "device_id");
        Long id = logins.get("device:" + deviceId);
        // The same device_id always reaches the same user, but each call issues another token.
        if (id == null) id = create("device:" + deviceId, null, null);
        return session(id);
    }

    synchronized JsonObject login(JsonObject body, String token) {
        String provider = required(body, "provider");
        String language = text(body, "language_code");
        // A trial user gets no sign-in key, so only the returned token can reach it again.
        if (provider.equals("trial")) return session(create(null, null, language));
        String key = provider + ":" + required(body, "id_token");
        Long id = logins.get(key);
        // Merging happens only when the key is unknown: the login is attached to the user of the
        // caller's current token.
        if (id == null && flag(body, "should_merge") && sessions.containsKey(token)) {
            id = sessions.get(token);
            logins.put(key, id);
        }
        // With neither merge nor register, an unknown key ends in 404.
        if (id == null && flag(body, "should_register")) id = create(key, null, language);
        if (id == null) throw new ApiError(404, "No account for this " + provider + " login");
        return session(id);
    }

    synchronized JsonObject idpAuthentication(JsonObject body) {
        String key = "idp:" + required(body, "token");
        Long id = logins.get(key);
        // Unlike login, an unknown identity-provider token always creates a user.
        return session(id != null ? id : create(key, null, null));
    }

    synchronized JsonObject initiateZeroPassword(JsonObject body) {
        String email = required(body, "email");
        // The only address check is the presence of '@'.
        if (!email.contains("@")) throw new ApiError(422, "Invalid e-mail address");
        String pollToken = UUID.randomUUID().toString();
        polls.put(pollToken, email);
        JsonObject reply = new JsonObject();
        reply.addProperty("poll_token", pollToken);
        return reply;
    }

    synchronized JsonObject pollZeroPassword(JsonObject body) {
        // Removing the entry makes each poll token single-use; a second poll gets 404.
        String email = polls.remove(required(body, "poll_token"));
        if (email == null) throw new ApiError(404, "Unknown or used poll token");
        for (JsonObject user : users.values()) {
            // Matching ignores case, and the first match in the map's iteration order wins.
            if (email.equalsIgnoreCase(text(user, "email"))) return session(user.get("id").getAsLong());
        }
        return session(create(null, email, null));
    }

    synchronized JsonObject profile(String token) {
        JsonObject reply = new JsonObject();
        reply.add("user", users.get(userId(token)));
        return reply;
    }

    synchronized JsonObject updateProfile(String token, JsonObject body) {
        JsonObject user = users.get(userId(token));
        for (String field : PROFILE_FIELDS) {
            // Missing or null fields are skipped, so a null cannot clear a stored value.
            if (body.has(field) && !body.get(field).isJsonNull()) user.add(field, body.get(field));
        }
        return profile(token);
    }

    synchronized JsonObject destroy(String token) {
        long id = userId(token);
        users.remove(id);
        timers.remove(id);
        // Drops every sign-in key and every token of the user, including the token of this call.
        logins.values().removeIf(v -> v == id);
        sessions.values().removeIf(v -> v == id);
        return new JsonObject();
    }

    synchronized JsonObject syncTimer(String token, JsonObject body) {
        // Adds the sent seconds to the total: 30 then 45 gives 75; without "seconds" it adds 0 and
        // just reports the total.
        long total = timers.merge(userId(token), body.has("seconds") ? body.get("seconds").getAsLong() : 0, Long::sum);
        JsonObject reply = new JsonObject();
        reply.addProperty("total_seconds", total);
        return reply;
    }

    synchronized JsonObject userAction(String token, JsonObject body) {
        // The action is only checked for presence; the reply echoes the caller's token.
        required(body, "action");
        JsonObject reply = new JsonObject();
        reply.addProperty("auth_token", token);
        reply.add("user", users.get(userId(token)));
        return reply;
    }

    synchronized long userId(String token) {
        // A null token is answered as 401 before it reaches the map.
        Long id = token == null ? null : sessions.get(token);
        if (id == null) throw new ApiError(401, "Missing or invalid auth token");
        return id;
    }

    /** The stored user, for other areas' state kept on it. */
    synchronized JsonObject user(long id) {
        // Null for an id that was never created or has been destroyed.
        return users.get(id);
    }

    private long create(String loginKey, String email, String language) {
        long id = nextId++;
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        // An e-mail yields its part before '@' as the name; otherwise "Learner " plus the id, as
        // in "Learner 8".
        user.addProperty("name", email != null ? email.substring(0, email.indexOf('@')) : "Learner " + id);
        if (email != null) user.addProperty("email", email);
        user.addProperty("content_language_code", language != null ? language : "en");
        user.addProperty("learned_language_code", "en");
        user.addProperty("is_classroom_member", false);
        user.addProperty("is_pro", false);
        users.put(id, user);
        if (loginKey != null) logins.put(loginKey, id);
        return id;
    }

    private JsonObject session(long id) {
        // Tokens never expire, and a user may hold many at once.
        String token = UUID.randomUUID().toString();
        sessions.put(token, id);
        JsonObject reply = new JsonObject();
        reply.addProperty("auth_token", token);
        reply.add("user", users.get(id));
        return reply;
    }

    private static String required(JsonObject body, String field) {
        String value = text(body, field);
        // An empty string counts as missing and gets 400.
        if (value == null || value.isEmpty()) throw new ApiError(400, "Missing " + field);
        return value;
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        // A non-primitive value makes getAsString throw, which BackendServer turns into a 400
        // reply.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String field) {
        JsonElement e = o.get(field);
        // Absent or null reads as false.
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }
}
