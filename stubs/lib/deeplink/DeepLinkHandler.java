// Stand-in for Branch referral params handler: only the members app/callbacks call.
package deeplink;

import org.json.JSONObject;

public class DeepLinkHandler {
    public void handleReferringParams(JSONObject params) {}
}
