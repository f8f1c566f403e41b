// Stands for the Google sign-in and Facebook login services: answers their sign-in screens' intents as a signed-in
// user would (Google: an account in the account manager with its id token; Facebook: an access token), or cancels.
package stubs.server;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.content.Context;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class SignInServices {
    /** The signed-in account: -Dbelriria.signin.email picks a seeded one (the start host's paths), else a new learner. */
    public static final String EMAIL = System.getProperty("belriria.signin.email", "learner@example.com");
    public static final String GOOGLE_ID_TOKEN = "google-id-" + EMAIL;

    private SignInServices() {}

    /** The sign-in screen's result for this started intent, or null when the intent opens no sign-in screen. */
    public static ActivityResult answer(Context context, Intent started, boolean cancel) {
        String target = started.getComponent() == null ? "" : started.getComponent().getClassName();
        if (target.endsWith(".SignInHubActivity")) return google(context, cancel);
        if (target.equals(FacebookActivity.class.getName())) return facebook(started, cancel);
        return null;
    }

    private static ActivityResult google(Context context, boolean cancel) {
        if (cancel) return new ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        // A real Google sign-in returns an account the user picked; this stub instead adds EMAIL
        // to the account manager itself and sets GOOGLE_ID_TOKEN as its auth token.
        Account account = new Account(EMAIL, "com.google");
        AccountManager accounts = AccountManager.get(context);
        accounts.addAccountExplicitly(account, null, null);
        accounts.setAuthToken(account, "oauth2:openid email", GOOGLE_ID_TOKEN);
        return new ActivityResult(Activity.RESULT_OK, new Intent()
            .putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(account))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
    }

    private static ActivityResult facebook(Intent started, boolean cancel) {
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // Unlike a real Facebook login, the user id is always the fixed "1001" whoever signs in,
        // the token string is built from EMAIL, and every requested permission is granted with
        // none declined.
        AccessToken token = new AccessToken("facebook-token-" + EMAIL, request.getApplicationId(), "1001",
            request.getPermissions(), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        LoginClient.Result result = cancel ? LoginClient.Result.createCancelResult(request, "cancelled")
            : LoginClient.Result.createTokenResult(request, token);
        return new ActivityResult(cancel ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
            new Intent().putExtra(LoginFragment.RESULT_KEY, result));
    }
}
