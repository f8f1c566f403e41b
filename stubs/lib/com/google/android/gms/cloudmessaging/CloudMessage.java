// Stand-in for Play services CloudMessage (not on the class path): only the members app/callbacks call.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    /**
     * Always null here, where Play services' CloudMessage gives the intent the message arrived in.
     */
    public Intent getIntent() { return null; }
}
