/*
 * Wraps the image-descriptor exercise layout: a recycler view for answers, and a content block
 * made of an included image-with-shimmer layout, a question text and an included audio player. The
 * constructor groups the content pieces into the nested Content and SpokenQuestion holders. Two
 * variables, the screen's ImageDescriptorViewModel and a shared LessonViewModel, each set their
 * own dirty bit and schedule a rebind. executeBindings clears the dirty word and drives the two
 * included bindings.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import imagedescriptor.ImageDescriptorViewModel;
import lesson.LessonViewModel;

public class FragmentImageDescriptorBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at slot 2 hosts two includes: image_with_shimmer's binding goes to slot 4 and
        // audio_player_view's to slot 5. Slot 3, the question text, lies between them.
        sIncludes.setIncludes(2, new String[]{"image_with_shimmer", "audio_player_view"}, new int[]{4, 5},
                new int[]{app.R.layout.image_with_shimmer, app.R.layout.audio_player_view});
    }

    @NonNull
    public final RecyclerView answersRecyclerView;
    /** The picture, the spoken question and its audio. */
    @NonNull
    public final Content content;
    @Nullable
    protected ImageDescriptorViewModel mViewModel;
    @Nullable
    protected LessonViewModel mSharedViewModel;
    private long mDirtyFlags = -1;

    public FragmentImageDescriptorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentImageDescriptorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.answersRecyclerView = (RecyclerView) bindings[1];
        this.answersRecyclerView.setTag(null);
        // Content is built from slots 2 to 5, so any change to the layout's tag order means
        // updating these indices together.
        this.content = new Content((View) bindings[2], (ImageWithShimmerBinding) bindings[4],
                new SpokenQuestion((android.widget.TextView) bindings[3]), (AudioPlayerViewBinding) bindings[5]);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Both included bindings are registered as children so they take part in this binding's
        // rebinds.
        setContainedBinding(content.imageWithShimmer);
        setContainedBinding(content.audioPlayer);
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
        if (54 == variableId) {
            setViewModel((ImageDescriptorViewModel) variable);
            return true;
        }
        // Id 39 selects the shared lesson model; any other id returns false, so the caller learns
        // that this layout does not declare it.
        if (39 == variableId) {
            setSharedViewModel((LessonViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ImageDescriptorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ImageDescriptorViewModel getViewModel() {
        return mViewModel;
    }

    public void setSharedViewModel(@Nullable LessonViewModel sharedViewModel) {
        this.mSharedViewModel = sharedViewModel;
        synchronized (this) {
            // Bit 4 marks the shared model, bit 2 the screen model and bit 1 invalidateAll;
            // setting both models after construction gives 7.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Nullable
    public LessonViewModel getSharedViewModel() {
        return mSharedViewModel;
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
        // The image binding runs first, then the audio binding; each runs only its own pending
        // bindings.
        executeBindingsOn(content.imageWithShimmer);
        executeBindingsOn(content.audioPlayer);
    }

    /**
     * Groups the content area's root with the three parts inside it, so callers reach them through
     * one field.
     */
    public static final class Content {
        @NonNull
        public final View root;
        @NonNull
        public final ImageWithShimmerBinding imageWithShimmer;
        @NonNull
        public final SpokenQuestion spokenQuestion;
        @NonNull
        public final AudioPlayerViewBinding audioPlayer;

        Content(View root, ImageWithShimmerBinding imageWithShimmer, SpokenQuestion spokenQuestion, AudioPlayerViewBinding audioPlayer) {
            this.root = root;
            this.imageWithShimmer = imageWithShimmer;
            this.spokenQuestion = spokenQuestion;
            this.audioPlayer = audioPlayer;
        }
    }

    /** The question about the picture, read aloud. */
    public static final class SpokenQuestion {
        @NonNull
        public final android.widget.TextView text;
        /**
         * This field is set apart from the outer binding's mViewModel; setting one leaves the
         * other unchanged.
         */
        @Nullable
        private ImageDescriptorViewModel viewModel;

        SpokenQuestion(android.widget.TextView text) {
            this.text = text;
        }

        @Nullable
        public ImageDescriptorViewModel getViewModel() {
            return viewModel;
        }

        public void setViewModel(@Nullable ImageDescriptorViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
