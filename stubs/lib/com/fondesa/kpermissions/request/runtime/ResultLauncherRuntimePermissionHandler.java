// Stand-in for kpermissions handler (not on the class path): only the members app/callbacks call.
package com.fondesa.kpermissions.request.runtime;

import java.util.Map;

public class ResultLauncherRuntimePermissionHandler {
    public void f(Map<String, Boolean> result) {}
}
