// Stand-in for androidx SplashScreen: only the members app/callbacks call.
package splash;

import androidx.core.splashscreen.SplashScreen;

public class SplashGate {
    public interface Condition extends SplashScreen.KeepOnScreenCondition {
        boolean checkLoginState();
        /**
         * Answers with checkLoginState here; in androidx, shouldKeepOnScreen has no default body.
         */
        default boolean shouldKeepOnScreen() { return checkLoginState(); }
    }
}
