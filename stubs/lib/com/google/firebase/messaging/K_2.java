// Stand-in for Firebase Messaging TopicsSubscriber (R8 name): only the members app/callbacks call.
package com.google.firebase.messaging;

public class K_2 {}
