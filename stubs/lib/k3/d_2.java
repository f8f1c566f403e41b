// Stand-in for a Facebook SDK view observer (R8 name): only the members app/callbacks call.
package k3;

import android.widget.EditText;

public class d_2 {
    public void d(EditText view) {}
}
