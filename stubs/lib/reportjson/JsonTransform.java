// Stand-in for Firebase Crashlytics report JSON transform: only the members app/callbacks call.
package reportjson;

import android.util.JsonReader;
import java.io.IOException;

public class JsonTransform {
    public interface ObjectParser { default Object parse(JsonReader reader) throws IOException { return null; } }
    public static Object parseArray(JsonReader reader, Object parser) { return null; }
}
