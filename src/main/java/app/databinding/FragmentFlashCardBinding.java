/*
 * Binds a flash card screen to a FlashCardViewModel. executeBindings reads three observables from
 * the model and registers for their changes. It then pushes the expression text, the translation
 * and its visibility, the review buttons' visibility and their click handlers onto the views. A
 * new model or any observable change sets the single dirty bit and schedules a rebind, which
 * recomputes every view rather than only the changed one. The included flash_card layout is
 * rebound through this binding and receives the same lifecycle owner.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.R;
import com.belriria.student.model.learning.expression.Expression;
import flashcard.FlashCardViewModel;

/** A flash card: the expression (its translation once shown), like and dislike in a review, and the extra controls. */
public class FragmentFlashCardBinding extends ViewDataBinding {
    /**
     * The root itself (slot 0) hosts the flash_card include, and that include's binding is stored
     * at slot 6 of the seven-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"flash_card"}, new int[]{6}, new int[]{R.layout.flash_card});
    }

    @NonNull
    public final View leftArea;
    @NonNull
    public final TextView expressionText;
    @NonNull
    public final TextView translationText;
    @NonNull
    public final Button btnLike;
    @NonNull
    public final Button btnDislike;
    @NonNull
    public final FlashCardBinding extraControlls;
    @Nullable
    protected FlashCardViewModel mViewModel;
    private long mDirtyFlags = -1;

    public FragmentFlashCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }

    private FragmentFlashCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots, matching the three updateRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 3);
        ((View) bindings[0]).setTag(null);
        this.leftArea = (View) bindings[1];
        this.leftArea.setTag(null);
        this.expressionText = (TextView) bindings[2];
        this.expressionText.setTag(null);
        this.translationText = (TextView) bindings[3];
        this.translationText.setTag(null);
        this.btnLike = (Button) bindings[4];
        this.btnLike.setTag(null);
        this.btnDislike = (Button) bindings[5];
        this.btnDislike.setTag(null);
        this.extraControlls = (FlashCardBinding) bindings[6];
        setContainedBinding(this.extraControlls);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        extraControlls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return extraControlls.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (54 == variableId) {
            setViewModel((FlashCardViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FlashCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // There is only one dirty bit, so a new view model and invalidateAll lead to the same
            // full rebind.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public FlashCardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        extraControlls.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields 0 to 2: the view model's expression, translation-shown and review-buttons flags.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Returning true tells the library that the change matters, so a rebind is scheduled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the model is read; a change that lands during the pass
            // sets it again and causes one more rebind.
            mDirtyFlags = 0;
        }
        FlashCardViewModel viewModel = mViewModel;
        // With no view model all three observables are null. The registrations below then drop any
        // earlier observables, the texts become null, the translation becomes invisible and the
        // buttons disappear.
        ObservableField<Expression> expression = viewModel != null ? viewModel.getExpression() : null;
        ObservableBoolean translationShown = viewModel != null ? viewModel.getTranslationShown() : null;
        ObservableBoolean reviewButtonsShown = viewModel != null ? viewModel.getReviewButtonsShown() : null;
        // Registration is repeated on every pass so the listeners follow the current observables
        // when the model is swapped; slots 0 to 2 are the localFieldId values that onFieldChange
        // receives.
        updateRegistration(0, expression);
        updateRegistration(1, translationShown);
        updateRegistration(2, reviewButtonsShown);
        Expression value = expression != null ? expression.get() : null;
        expressionText.setText(value != null ? value.getText() : null);
        translationText.setText(value != null ? value.getTranslation() : null);
        // INVISIBLE keeps the translation's space in the layout, so revealing it does not move the
        // other views; the review buttons use GONE and free their space.
        translationText.setVisibility(translationShown != null && translationShown.get() ? View.VISIBLE : View.INVISIBLE);
        int review = reviewButtonsShown != null && reviewButtonsShown.get() ? View.VISIBLE : View.GONE;
        btnLike.setVisibility(review);
        btnDislike.setVisibility(review);
        // Each lambda captures the local viewModel, so a click goes to the model that was current
        // at this pass; a null model removes both listeners.
        btnLike.setOnClickListener(viewModel == null ? null : v -> viewModel.onLikeClicked());
        btnDislike.setOnClickListener(viewModel == null ? null : v -> viewModel.onDislikeClicked());
        executeBindingsOn(extraControlls);
    }
}
