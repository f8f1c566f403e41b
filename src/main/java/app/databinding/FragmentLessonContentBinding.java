/*
 * Wraps the lesson-content layout: the constraint layout, a recycler view, an anchor view, an
 * overlay panel, an included audio player, and a debug overlay found by id. Setting the
 * LessonContentViewModel or invalidating sets dirty bits and schedules a rebind. executeBindings
 * clears those bits and runs the audio player's pending bindings; it writes nothing from the model
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import lessoncontent.LessonContentViewModel;

public class FragmentLessonContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The view at slot 5 contains the audio_player_view include, and its binding is stored at
        // slot 6 of the seven-slot array.
        sIncludes.setIncludes(5, new String[]{"audio_player_view"}, new int[]{6}, new int[]{R.layout.audio_player_view});
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lessonContentLayout;
    @NonNull
    public final lessoncontent.DebugOverlayBinding debugOverlay;
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final View anchorView;
    @NonNull
    public final FrameLayout overlayPanel;
    @NonNull
    public final AudioPlayerViewBinding audioPlayer;
    @Nullable
    protected LessonContentViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentLessonContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentLessonContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.lessonContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The debug overlay is not in the bindings array; it is looked up on the root by
        // R.id.debug_overlay and wrapped in a DebugOverlayBinding.
        this.debugOverlay = new lessoncontent.DebugOverlayBinding((lessoncontent.DebugOverlayView) root.findViewById(R.id.debug_overlay));
        this.lessonContentLayout.setTag(null);
        this.contentRecyclerView = (RecyclerView) bindings[2];
        this.contentRecyclerView.setTag(null);
        this.anchorView = (View) bindings[3];
        this.anchorView.setTag(null);
        this.overlayPanel = (FrameLayout) bindings[4];
        this.overlayPanel.setTag(null);
        ((View) bindings[5]).setTag(null);
        this.audioPlayer = (AudioPlayerViewBinding) bindings[6];
        // Registering the audio binding as a child ties its rebinds to this one.
        setContainedBinding(this.audioPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Passes the invalidation on so the audio player is fully rebound too.
        audioPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the audio player counts here, since it is rebound only from
        // executeBindings.
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setViewModel((LessonContentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LessonContentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; together with bit 1 from invalidateAll the word reads
            // 3.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public LessonContentViewModel getViewModel() {
        return mViewModel;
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
        // The audio binding runs its pending bindings only inside this pass.
        executeBindingsOn(audioPlayer);
    }
}
