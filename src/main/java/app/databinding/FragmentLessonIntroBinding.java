/*
 * Fills the lesson intro screen's title, description and action button from a descriptor that
 * callers set. The descriptor is typed as Object and is used only when it is a
 * lesson.LessonDescriptor. setDescriptor and invalidateAll mark the dirty word and schedule a
 * rebind; executeBindings then reads the descriptor once and writes all three texts.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belriria.student.custom_view.button.CustomButton;

public class FragmentLessonIntroBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descriptionText;
    /**
     * Held as Object, so any value is accepted; values of other types leave the views untouched.
     */
    @Nullable
    protected Object mDescriptor;
    private long mDirtyFlags = -1;

    public FragmentLessonIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentLessonIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.actionButton = (CustomButton) bindings[1];
        this.actionButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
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
        // Id 11 is the same id that setDescriptor passes to notifyPropertyChanged.
        if (11 == variableId) {
            setDescriptor((Object) variable);
            return true;
        }
        return false;
    }

    public void setDescriptor(@Nullable Object descriptor) {
        this.mDescriptor = descriptor;
        synchronized (this) {
            // Bit 2 marks a new descriptor; after construction the word goes from 1 to 3.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Nullable
    public Object getDescriptor() {
        return mDescriptor;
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
        // Either bit is enough to rebind. For example, after construction (1) and setDescriptor
        // (2) the word is 3, and 3 & 3 is nonzero, so the texts are written. A null descriptor or
        // one of another type skips the block, so the views keep their previous text.
        if ((dirtyFlags & 3) != 0 && mDescriptor instanceof lesson.LessonDescriptor) {
            lesson.LessonDescriptor descriptor = (lesson.LessonDescriptor) mDescriptor;
            titleText.setText(descriptor.getTitle());
            descriptionText.setText(descriptor.getDescription());
            // A null button text falls back to the lesson_intro_start string resource, read
            // through the root view's context.
            actionButton.setText(descriptor.getButtonText() != null ? descriptor.getButtonText()
                    : getRoot().getContext().getString(com.belriria.student.R.string.lesson_intro_start));
        }
    }
}
