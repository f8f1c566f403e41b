/*
 * Static helper that puts the prefix before the tag's text; a null tag gives the word null.
 */
package util;

public final class MessageUtil {
    private MessageUtil() {
    }

    public static String concat(Object tag, String prefix) {
        return prefix + tag;
    }
}
