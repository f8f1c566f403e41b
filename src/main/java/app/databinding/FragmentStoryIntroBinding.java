/*
 * Binds the story intro layout to a StoryIntroViewModel. Setting the model marks the binding dirty
 * and requests a rebind. executeBindings then attaches the continue listener. The illustration,
 * icon, title and progress views are only mapped and exposed; no pass writes to them. Dirty state
 * in mDirtyFlags is guarded by the binding's lock, and the constructor invalidates so a first pass
 * always runs.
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
import android.widget.ImageView;
import android.widget.TextView;
import app.R;
import storyintro.StoryIntroViewModel;

public class FragmentStoryIntroBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView illustration;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView stageProgress;
    @NonNull
    public final Button continueButton;
    @Nullable
    private StoryIntroViewModel mViewModel;
    /**
     * All bits set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow layout order after the root at 0, giving the size 6 below.
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.stage_progress, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }

    public FragmentStoryIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStoryIntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 observed fields is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.illustration = (ImageView) bindings[1];
        this.icon = (ImageView) bindings[2];
        this.title = (TextView) bindings[3];
        this.stageProgress = (TextView) bindings[4];
        this.continueButton = (Button) bindings[5];
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(view);
        // Schedules the first pass even if no model is ever set; the listener then stays null.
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
        // variableId is ignored; a null variable fails instanceof and returns false.
        if (variable instanceof StoryIntroViewModel) {
            setViewModel((StoryIntroViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable StoryIntroViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing bit 1 keeps the flag set if a pass is already pending.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public StoryIntroViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the model is read, so a concurrent set is picked up by the
            // next pass.
            mDirtyFlags = 0;
        }
        StoryIntroViewModel viewModel = mViewModel;
        // The lambda keeps the model of this pass; a later setViewModel replaces it on rebind, and
        // a null model clears the listener.
        continueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onContinueClicked());
    }

    @NonNull
    public static FragmentStoryIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_story_intro, root, attachToRoot);
    }
}
