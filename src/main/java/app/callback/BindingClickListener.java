/*
 * Lets one callback object serve many views. Each listener stores the source id it was built with
 * and passes it back on every click, so the receiver can tell which view was tapped.
 */
package app.callback;

import android.view.View;

/** Click listener that hands its source id back to the binding that made it. */
public final class BindingClickListener implements View.OnClickListener {
    private final ClickCallbackListener listener;
    private final int sourceId;

    public BindingClickListener(ClickCallbackListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId);
    }

    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId);
    }
}
