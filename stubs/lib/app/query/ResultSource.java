// Stand-in for a library result source (R8-merged lambda target): only the members app/callbacks call.
package app.query;

import java.util.ArrayList;

public class ResultSource {
    public interface Listener { void onResult(ArrayList<app.result.ResultEntry> result); }
    public void removeListener(Listener listener) {}
}
