// Stand-in for an AppsFlyer internal class: only the members app/callbacks call.
package com.appsflyer.internal;

public class AFi1pSDK {}
