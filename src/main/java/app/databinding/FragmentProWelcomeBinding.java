/*
 * Binds the pro welcome layout to a ProWelcomeViewModel. Setting the model marks the binding dirty
 * and requests a rebind. executeBindings then picks the title text and wires the continue button.
 * Dirty state lives in mDirtyFlags, guarded by the binding's own lock. The constructor maps the
 * views, tags the root and invalidates, so the first pass runs without a model having been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import app.R;
import shop.ShopActivityMode;
import prowelcome.ProWelcomeViewModel;

public class FragmentProWelcomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView title;
    @NonNull
    public final Button continueButton;
    @Nullable
    private ProWelcomeViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass clears it to
     * 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots index the array that mapBindings fills: 0 is the root, 1 the title and 2 the
        // button, hence the size 3 below.
        sViewsWithIds.put(R.id.pro_welcome_title, 1);
        sViewsWithIds.put(R.id.pro_welcome_continue, 2);
    }

    public FragmentProWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentProWelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.title = (TextView) bindings[1];
        this.continueButton = (Button) bindings[2];
        setRootTag(view);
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
        // variableId is ignored. A null variable fails instanceof and returns false, so only
        // setViewModel(null) clears the model.
        if (variable instanceof ProWelcomeViewModel) {
            setViewModel((ProWelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProWelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public ProWelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before mViewModel is read, so a setViewModel that lands after this
            // point sets its bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        ProWelcomeViewModel viewModel = mViewModel;
        // The mode is read once per pass and nothing here observes it, so a later change shows
        // only after the next rebind. A null model or a null mode value both give the default
        // title.
        boolean fromSettings = viewModel != null && viewModel.getShopActivityMode().getValue() == ShopActivityMode.SETTINGS;
        title.setText(fromSettings ? R.string.pro_welcome_title_settings : R.string.pro_welcome_title);
        // The lambda captures the model of this pass; with no model the listener is removed.
        continueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onThirdPartyLoginSkipped());
    }

    @NonNull
    public static FragmentProWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pro_welcome, root, attachToRoot);
    }
}
