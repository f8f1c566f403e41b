/*
 * Holds typed references to a result summary layout's views (a title, three LottieAnimationView
 * fields, a subtitle row and an answers container) plus a view model and a dialog flag. The public
 * constructor maps the inflated tree into an eight-slot array, and the private one copies the
 * slots into fields and marks everything dirty. mDirtyFlags, guarded by the object lock, is the
 * only shared state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.R;
import com.airbnb.lottie.LottieAnimationView;
import lessonsummary.LessonResultSummaryViewModel;

public class FragmentLessonResultSummaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final LottieAnimationView starAnimationView1;
    @NonNull
    public final LottieAnimationView starAnimationView2;
    @NonNull
    public final LottieAnimationView starAnimationView3;
    @NonNull
    public final LinearLayout subTitleContainer;
    @NonNull
    public final TextView examLessonCorrectionSubTitle;
    @NonNull
    public final LinearLayout correctAnswersContainerView;
    @Nullable
    private LessonResultSummaryViewModel mViewModel;
    private boolean mIsDialog;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll replaces it with 1. executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so
        // R.id.title_text_view lands in slot 1 and ends up in titleTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.star_animation_view_1, 2);
        sViewsWithIds.put(R.id.star_animation_view_2, 3);
        sViewsWithIds.put(R.id.star_animation_view_3, 4);
        sViewsWithIds.put(R.id.sub_title_container, 5);
        sViewsWithIds.put(R.id.exam_lesson_correction_sub_title, 6);
        sViewsWithIds.put(R.id.correct_answers_container_view, 7);
    }

    public FragmentLessonResultSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count of 8 covers slot 0 for the root and slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLessonResultSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.starAnimationView1 = (LottieAnimationView) bindings[2];
        this.starAnimationView2 = (LottieAnimationView) bindings[3];
        this.starAnimationView3 = (LottieAnimationView) bindings[4];
        this.subTitleContainer = (LinearLayout) bindings[5];
        this.examLessonCorrectionSubTitle = (TextView) bindings[6];
        this.correctAnswersContainerView = (LinearLayout) bindings[7];
        // Records this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(view);
        // Leaves mDirtyFlags at 1 and asks for a rebind, which schedules a first executeBindings
        // pass.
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
        // The target is chosen by the value's runtime type, not by variableId. A
        // LessonResultSummaryViewModel goes to setViewModel and any Boolean goes to setIsDialog.
        // Null or anything else returns false.
        if (variable instanceof LessonResultSummaryViewModel) {
            setViewModel((LessonResultSummaryViewModel) variable);
            return true;
        }
        if (variable instanceof Boolean) {
            setIsDialog((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LessonResultSummaryViewModel viewModel) {
        // Only stores the model and sets no dirty bit. executeBindings here reads neither this
        // field nor mIsDialog.
        this.mViewModel = viewModel;
    }

    @Nullable
    public LessonResultSummaryViewModel getViewModel() {
        return mViewModel;
    }

    public void setIsDialog(boolean isDialog) {
        this.mIsDialog = isDialog;
    }

    public boolean isDialog() {
        return mIsDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the same lock that invalidateAll and hasPendingBindings take.
            // No view is written afterwards.
            mDirtyFlags = 0;
        }
    }
}
