/*
 * Binds a bot image message row made of two included image_with_shimmer layouts inside a
 * ConstraintLayout. The message's getShowAvatar flag turns the shimmer on or off on the first
 * included layout. Both included bindings are invalidated, given the lifecycle owner and executed
 * along with this one. mDirtyFlags uses bits 1 and 2 for changes reported on field slots 0 and 1,
 * bit 4 for a new message and bit 8 for a full rebind. The pending state also counts work in the
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.binding.BindingAdapters;
import app.chatbot.BotImageMessage;

public final class ShimmerPairBinding extends BaseShimmerPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondLayout;
    private long mDirtyFlags = -1;

    static {
        // Four slots; the include table says the layout in slot 1 contains two image_with_shimmer
        // layouts, whose bindings mapBindings places in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"image_with_shimmer", "image_with_shimmer"}, new int[]{2, 3}, new int[]{R.layout.image_with_shimmer, R.layout.image_with_shimmer});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }

    public ShimmerPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageWithShimmerBinding) bindings[2],
                (ImageWithShimmerBinding) bindings[3]);
        // Registering the included bindings makes this binding their container, so their rebind
        // requests go through this one.
        setContainedBinding(this.firstImage);
        setContainedBinding(this.secondImage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondLayout = (ConstraintLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it has its own dirty bits or if either included binding has
        // work; the included checks run outside the lock.
        if (this.firstImage.hasPendingBindings()) {
            return true;
        }
        if (this.secondImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind, and the included bindings are invalidated too so that the
            // full rebind reaches them.
            this.mDirtyFlags = 8;
        }
        this.firstImage.invalidateAll();
        this.secondImage.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Casts any value to BotImageMessage whatever the variableId, so a value of another type
        // throws ClassCastException; every id returns true.
        this.botMessage = (BotImageMessage) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(30);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int viewModelId, Object viewModel, int variableId) {
        // Slot 0 is handed to onFieldChangeFirstImage, and slot 1 with field id 0 raises bit 2;
        // any other slot or field id is declined.
        if (viewModelId == 0) {
            return onFieldChangeFirstImage(variableId);
        }
        if (viewModelId != 1) {
            return false;
        }
        if (variableId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFieldChangeFirstImage(int fieldId) {
        // Only field id 0 counts; it raises bit 1 and returns true so that a rebind is scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed to both included bindings so that their lifecycle-aware observers
        // follow the same owner.
        super.setLifecycleOwner(owner);
        this.firstImage.setLifecycleOwner(owner);
        this.secondImage.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean active = false;
        BotImageMessage botImageMessage = this.botMessage;
        // Mask 12 is bits 4 and 8, so the shimmer is updated on a new message or a full rebind.
        // For example, flags 4 give j 4, and the first image's root gets the avatar flag; flags of
        // 1 or 2 alone give j 0 and leave the shimmer as it is.
        long j = dirtyFlags & 12;
        // With no message set, active stays false and the shimmer is switched off.
        if (j != 0 && botImageMessage != null) {
            active = botImageMessage.getShowAvatar();
        }
        if (j != 0) {
            BindingAdapters.setShimmerActive(this.firstImage.getRoot(), active);
        }
        // The included bindings are executed on every pass, whatever the dirty bits are.
        executeBindingsOn(this.firstImage);
        executeBindingsOn(this.secondImage);
    }

    /** The avatar (first image) of a bot image row. */
    public ImageWithShimmerBinding getAvatar() {
        return firstImage;
    }

    /** The image (second image) of a bot image row. */
    public ImageWithShimmerBinding getImageWithShimmer() {
        return secondImage;
    }
}
