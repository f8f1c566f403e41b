/*
 * Binds the welcome screen: the start and story buttons forward taps to the shared onboarding view
 * model, and the title view is exposed for callers to fill. Setting the shared model sets a dirty
 * bit and requests a rebind; executeBindings then clears every bit and reattaches both click
 * listeners from whichever model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;
import onboarding.WelcomeSharedViewModel;
import welcome.WelcomeViewModel;

public class FragmentWelcomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private WelcomeViewModel mViewModel;
    @Nullable
    private WelcomeSharedViewModel mSharedViewModel;
    /**
     * Bit 1 means everything is stale (invalidateAll), bit 2 means the shared model changed;
     * starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView titleView;
    /** Offers the sign-in options: the shared view model's onStartClicked. */
    @NonNull
    public final Button startButton;
    /** Opens the onboarding story: the shared view model's onStoryIntroClicked. */
    @NonNull
    public final Button storyButton;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_title, 2);
    }

    public FragmentWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 the root, 1 the start button, 2 the title found by id, 3 the story button;
        // the root and both buttons carry binding tags, which are cleared below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        startButton = (Button) bindings[1];
        startButton.setTag(null);
        titleView = (TextView) bindings[2];
        storyButton = (Button) bindings[3];
        storyButton.setTag(null);
        setRootTag(view);
        // Requests the first executeBindings, which is what attaches the click listeners.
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
        // Dispatch goes by runtime type and ignores variableId; null matches neither branch, so
        // setVariable(id, null) returns false and changes neither model.
        if (variable instanceof WelcomeViewModel) {
            setViewModel((WelcomeViewModel) variable);
            return true;
        }
        if (variable instanceof WelcomeSharedViewModel) {
            setSharedViewModel((WelcomeSharedViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable WelcomeSharedViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            // OR keeps any bit already pending until executeBindings clears them all.
            mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Nullable
    public WelcomeSharedViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a setSharedViewModel call arriving
            // during this pass sets bit 2 again and requests another pass.
            mDirtyFlags = 0;
        }
        // The lambdas capture this local copy, so each listener keeps the model read in this pass;
        // with no model both listeners are removed and taps do nothing.
        WelcomeSharedViewModel shared = mSharedViewModel;
        startButton.setOnClickListener(shared == null ? null : v -> shared.onStartClicked());
        storyButton.setOnClickListener(shared == null ? null : v -> shared.onStoryIntroClicked());
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil looks up the binding class for fragment_welcome and returns it typed;
        // attachToRoot behaves as in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_welcome, root, attachToRoot);
    }
}
