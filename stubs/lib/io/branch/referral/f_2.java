// Stand-in for Branch BranchReferralInitListener (R8 name): only the members app/callbacks call.
package io.branch.referral;

import org.json.JSONObject;

public class f_2 {
    public interface c_2 { default void c(JSONObject referringParams, i_2 error) {} }
}
