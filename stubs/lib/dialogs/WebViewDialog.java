// Stand-in for Facebook SDK WebDialog: only the members app/callbacks call.
package dialogs;

import android.os.Bundle;
import com.facebook.FacebookException;

public class WebViewDialog {
    public interface CompletionListener { default void onDialogComplete(Bundle values, FacebookException error) {} }
}
