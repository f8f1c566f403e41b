// Stand-in for Firebase Messaging WithinAppServiceConnection (R8 name): only the members app/callbacks call.
package com.google.firebase.messaging;

public class O_2 {
    public static class a_2 { public void b() {} }
}
