/*
 * Binds the web view screen's root, progress bar and WebView, and pushes a nullable progress value
 * into the bar. setProgress stores the value, sets bit 2, reports id 36 and requests a rebind.
 * executeBindings clears the flags and, if any were set, writes the value to the progress bar. The
 * WebView is only exposed as a field and is never touched here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @Nullable
    protected Integer mProgress;
    private long mDirtyFlags = -1;

    public ActivityWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the progress bar and 2 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.webView = (WebView) bindings[2];
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 36 is the only variable. The cast throws ClassCastException for a value that is not
        // an Integer.
        if (36 == variableId) {
            setProgress((Integer) variable);
            return true;
        }
        return false;
    }

    public void setProgress(@Nullable Integer progress) {
        this.mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            // safeUnbox turns a null progress into 0, so setProgress(null) sets the bar to 0,
            // while setProgress(70) sets it to 70.
            progressBar.setProgress(safeUnbox(mProgress));
        }
    }
}
