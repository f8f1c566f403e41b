// Stands for the backend's chatbot conversation (api.ApiService) and the speech hosts (text to speech, transcription):
// the bot answers from chatbot.json beside the seed file, reaching a goal when the user's text holds one of its words.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers POSTs to the chatbot message path and to the text-to-speech and transcription paths, and
 * returns null for anything else so BackendServer goes on to other routes. Bots are read once from
 * chatbot.json and indexed by each of their lesson ids. Goals reached are kept per client-chosen
 * session_id, not per user, and persist across calls until a restart. Each message reply lists
 * every goal of the bot, the progress percent, the newly reached tags and the help texts of goals
 * still open.
 */
final class Chatbots implements BackendServer.Routes {
    /**
     * Group 1 is the lesson id, digits only.
     */
    private static final Pattern MESSAGES = Pattern.compile("/2/chatbot/(\\d+)/messages");

    private final Accounts accounts;
    /**
     * One bot object sits under each lesson id it names.
     */
    private final Map<Long, JsonObject> bots = new HashMap<>();
    /** session id -> the tags of the goals reached. */
    private final Map<String, Set<String>> reached = new HashMap<>();

    Chatbots(Accounts accounts) {
        this.accounts = accounts;
        Path file = Path.of(System.getProperty("belriria.seed", "stubs/server/seed.json")).resolveSibling("chatbot.json");
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("chatbots")) {
                // A lesson id named by two bots maps to the later one.
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("lesson_ids")) bots.put(id.getAsLong(), e.getAsJsonObject());
            }
        } catch (IOException e) {
            // A missing or unreadable chatbot.json stops construction, and with it the server.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized JsonElement handle(String method, String path, String token, JsonObject body) {
        // Every non-POST request is left to the other routes.
        if (!method.equals("POST")) return null;
        Matcher m = MESSAGES.matcher(path);
        if (m.matches()) {
            // Only the chat path needs a valid token; the speech paths do not check one.
            accounts.userId(token);
            return answer(Long.parseLong(m.group(1)), body);
        }
        if (path.equals("/tts/v1/text:synthesize")) return speech(body);
        if (path.equals("/transcription/audio/transcriptions")) return transcription(body);
        return null;
    }

    private JsonObject answer(long lessonId, JsonObject body) {
        // A chatbot lesson the seed does not name talks with the first bot.
        JsonObject bot = bots.getOrDefault(lessonId, bots.isEmpty() ? null : bots.values().iterator().next());
        // Reached only when chatbot.json holds no bots at all.
        if (bot == null) throw new ApiError(404, "No chatbot for lesson " + lessonId);
        if (!body.has("session_id")) throw new ApiError(400, "Missing session_id");
        String session = body.get("session_id").getAsString();
        // A restart clears the reached goals before this message is judged.
        if (body.has("restart") && body.get("restart").getAsBoolean()) reached.remove(session);
        // The set keeps goals in the order they were reached.
        Set<String> done = reached.computeIfAbsent(session, k -> new LinkedHashSet<>());
        String text = body.has("text") ? body.get("text").getAsString() : null;
        String action = body.has("action") ? body.get("action").getAsString() : null;
        JsonArray messages = new JsonArray();
        JsonArray newlyReached = new JsonArray();
        String phase = "CONVERSATION";
        boolean correct = false;
        // With neither text nor action the bot greets; progress still counts goals already
        // reached.
        if (text == null && action == null) {
            for (JsonElement line : bot.getAsJsonArray("greeting")) messages.add(message(line.getAsString()));
        } else if ("GOALS_REACHED".equals(action)) {
            messages.add(message(bot.get("outro").getAsString()));
            phase = "OUTRO";
        } else if ("SEND_HELP".equals(action) && "helpuiinput".equals(text)) {
            // Help needs both the SEND_HELP action and the text "helpuiinput"; SEND_HELP with
            // other text is judged as a normal message.
            messages.add(message(bot.get("help_reply").getAsString()));
        } else {
            if (text == null || text.isBlank()) throw new ApiError(400, "Empty message");
            // Only the user's text is lower-cased, so a keyword holding capitals never matches.
            String said = text.toLowerCase(Locale.ROOT);
            for (JsonElement g : bot.getAsJsonArray("goals")) {
                JsonObject goal = g.getAsJsonObject();
                String tag = goal.get("tag").getAsString();
                // A goal is reached at most once per session.
                if (done.contains(tag)) continue;
                for (JsonElement word : goal.getAsJsonArray("keywords")) {
                    // A substring test: the keyword "hi" matches "this".
                    if (said.contains(word.getAsString())) {
                        done.add(tag);
                        newlyReached.add(tag);
                        messages.add(message(goal.get("reply").getAsString()));
                        correct = true;
                        // Stops at this goal's first matching keyword, but later goals are still
                        // checked, so one message can reach several.
                        break;
                    }
                }
            }
            // The fallback appears only when no goal was newly reached.
            if (!correct) messages.add(message(bot.get("fallback").getAsString()));
        }
        JsonArray goals = new JsonArray();
        JsonArray help = new JsonArray();
        for (JsonElement g : bot.getAsJsonArray("goals")) {
            JsonObject goal = g.getAsJsonObject();
            JsonObject shown = new JsonObject();
            shown.add("tag", goal.get("tag"));
            shown.add("name", goal.get("name"));
            goals.add(shown);
            // Help comes from goals not yet reached, and none is given in the outro.
            if (!phase.equals("OUTRO") && !done.contains(goal.get("tag").getAsString())) help.addAll(goal.getAsJsonArray("help"));
        }
        JsonObject reply = new JsonObject();
        reply.add("messages", messages);
        // Whole percent rounded down: 2 of 3 goals gives 66; a bot with no goals gives 0.
        reply.addProperty("progress", 100 * done.size() / Math.max(1, goals.size()));
        reply.add("help_texts", help);
        reply.add("reached_goals_tags", newlyReached);
        reply.add("goals", goals);
        reply.addProperty("phase", phase);
        reply.addProperty("correct", correct);
        // The language is passed on only when the bot defines one.
        if (bot.has("language")) reply.add("language", bot.get("language"));
        return reply;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("text", text);
        return message;
    }

    /** The audio stands in as the text's bytes. */
    private static JsonObject speech(JsonObject body) {
        if (!body.has("input")) throw new ApiError(400, "Missing input");
        // The text sits inside the "input" object.
        String text = body.getAsJsonObject("input").get("text").getAsString();
        JsonObject reply = new JsonObject();
        // "hi" becomes "aGk=", the Base64 of its UTF-8 bytes.
        reply.addProperty("audio_content", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
        return reply;
    }

    /** Hears the expected words when they were given (the prompt), otherwise the seed's words. */
    private JsonObject transcription(JsonObject body) {
        // For a multipart request, "file" holds the part's size from multipartFields.
        if (!body.has("file")) throw new ApiError(400, "Missing file");
        String prompt = body.has("prompt") ? body.get("prompt").getAsString() : "";
        JsonObject reply = new JsonObject();
        // Without a prompt the words come from a bot in the map's iteration order, not necessarily
        // the first in the file.
        reply.addProperty("text", prompt.isBlank() ? bots.values().iterator().next().get("heard").getAsString() : prompt);
        return reply;
    }

    /** A multipart form's parts as fields; a file part gives its size. */
    static JsonObject multipartFields(String contentType, byte[] body) {
        JsonObject fields = new JsonObject();
        // The boundary is everything after "boundary=", quotes removed, with the "--" that
        // precedes each part.
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char, so binary parts survive and lengths equal byte
        // counts.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            // The blank line separating the part's headers from its content.
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            // The preamble and the closing "--" piece have no headers or name and are skipped.
            if (split < 0 || !name.find()) continue;
            // Drops the CRLF that precedes the next boundary.
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            // A file part yields its byte count; a text part is re-decoded as UTF-8.
            if (part.substring(0, split).contains("filename=")) fields.addProperty(name.group(1), value.length());
            else fields.addProperty(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
