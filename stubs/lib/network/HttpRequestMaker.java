// Stand-in for Firebase Crashlytics HttpRequestFactory: only the members app/callbacks call.
package network;

public class HttpRequestMaker {}
