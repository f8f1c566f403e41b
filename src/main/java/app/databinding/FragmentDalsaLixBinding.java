/*
 * Binds the DalsaLix fragment layout: a sentences text view, an answers RecyclerView, a sentences
 * FrameLayout and two included layouts, an audio player and a YouTube player, each with its own
 * child binding. It holds a DalsaLixViewModel, a LessonViewModel and a StateFlow of DragMetaInfo.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to both child bindings,
 * so the parent and its includes stay in step. The model setters mark dirty bits and request a
 * rebind. The drag-info setter only stores its value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import dalsalix.DalsaLixViewModel;
import lesson.LessonViewModel;

public class FragmentDalsaLixBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are eight binding slots in all. Slots 6 and 7 are the child bindings of the two
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 4 contains the audio_player_view include, whose binding goes into slot
        // 6. The view in slot 5 contains youtube_player_view, bound into slot 7.
        sIncludes.setIncludes(4, new String[]{"audio_player_view"}, new int[]{6}, new int[]{R.layout.audio_player_view});
        sIncludes.setIncludes(5, new String[]{"youtube_player_view"}, new int[]{7}, new int[]{R.layout.youtube_player_view});
    }

    @NonNull
    public final TextView dalsaLixSentences;
    @NonNull
    public final RecyclerView answersRecyclerView;
    @NonNull
    public final FrameLayout sentences;
    @NonNull
    public final AudioPlayerViewBinding audioPlayer;
    @NonNull
    public final YoutubePlayerViewBinding video;
    @Nullable
    protected DalsaLixViewModel mViewModel;
    @Nullable
    protected LessonViewModel mSharedViewModel;
    /**
     * Bit 1 is set by invalidateAll, 2 by setViewModel and 4 by setSharedViewModel. The value -1
     * sets every bit, so the binding stays pending until the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentDalsaLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings inflate the included layouts and place their bindings
        // into slots 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private FragmentDalsaLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.dalsaLixSentences = (TextView) bindings[1];
        this.dalsaLixSentences.setTag(null);
        this.answersRecyclerView = (RecyclerView) bindings[2];
        this.answersRecyclerView.setTag(null);
        this.sentences = (FrameLayout) bindings[3];
        this.sentences.setTag(null);
        ((View) bindings[4]).setTag(null);
        this.audioPlayer = (AudioPlayerViewBinding) bindings[6];
        // Registering each child as a contained binding makes it follow this binding's lifecycle
        // owner and rebind scheduling.
        setContainedBinding(this.audioPlayer);
        ((View) bindings[5]).setTag(null);
        this.video = (YoutubePlayerViewBinding) bindings[7];
        setContainedBinding(this.video);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Children are invalidated too. Otherwise a full invalidate would leave the included
        // players showing stale values.
        audioPlayer.invalidateAll();
        video.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending when its own flags are set or when either included binding
        // still has work, checked in that order.
        if (audioPlayer.hasPendingBindings()) {
            return true;
        }
        if (video.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setViewModel((DalsaLixViewModel) variable);
            return true;
        }
        // Id 39 is cast to LessonViewModel, not to a shared classroom model, so the caller must
        // pass a lesson model under that id.
        if (39 == variableId) {
            setSharedViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DalsaLixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public DalsaLixViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable LessonViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Nullable
    public LessonViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @Nullable
    protected kotlinx.coroutines.flow.StateFlow<app.exercise.fillgap.DragMetaInfo> mDragMetaInfo;

    /** The drag limits of the sentences sheet (read-only; the fragment writes them). */
    public void setDragMetaInfo(@Nullable kotlinx.coroutines.flow.StateFlow<app.exercise.fillgap.DragMetaInfo> dragMetaInfo) {
        this.mDragMetaInfo = dragMetaInfo;
    }

    @Nullable
    public kotlinx.coroutines.flow.StateFlow<app.exercise.fillgap.DragMetaInfo> getDragMetaInfo() {
        return mDragMetaInfo;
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
        // The children run after the parent's flags are cleared, so any pass that a child triggers
        // sees the parent already settled.
        executeBindingsOn(audioPlayer);
        executeBindingsOn(video);
    }
}
