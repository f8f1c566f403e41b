/*
 * Binds an expression item layout: text, translation, a like button and a speaker button, driven
 * by an ExpressionItemViewModel. setViewModel marks a rebind. executeBindings reads the model's
 * ObservableField of Expression, registers it as observed field 0 and copies the expression into
 * the views. A later change to that field reaches onFieldChange, which marks the binding dirty, so
 * the framework schedules another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ObservableField;
import com.belriria.student.model.learning.expression.Expression;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import expressionitem.ExpressionItemViewModel;

public class FragmentExpressionBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnLike;
    @NonNull
    public final ImageButton btnSpeaker;
    @NonNull
    public final TextView expressionText;
    @NonNull
    public final TextView expressionTranslation;
    @Nullable
    protected ExpressionItemViewModel mViewModel;
    /**
     * Bit 1 is set by invalidateAll and by any observed field change, and bit 2 by setViewModel.
     * Starting at -1 forces a first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentExpressionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentExpressionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field observer slot, which updateRegistration(0, ...) uses for
        // the expression field.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.btnLike = (ImageButton) bindings[1];
        this.btnLike.setTag(null);
        this.btnSpeaker = (ImageButton) bindings[2];
        this.btnSpeaker.setTag(null);
        this.expressionText = (TextView) bindings[3];
        this.expressionText.setTag(null);
        this.expressionTranslation = (TextView) bindings[4];
        this.expressionTranslation.setTag(null);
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
            setViewModel((ExpressionItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ExpressionItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Nullable
    public ExpressionItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0: the view model's expression.
        synchronized (this) {
            // Every change is accepted. Returning true asks the framework to rebind, which
            // re-reads the whole expression.
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model gives a null field. Registering null in slot 0 drops any earlier
        // observation, so a replaced model's field stops triggering rebinds.
        ObservableField<Expression> field = mViewModel != null ? mViewModel.getExpression() : null;
        updateRegistration(0, field);
        // If the field itself holds null, every view falls back to empty text and an unselected
        // star.
        Expression expression = field != null ? field.get() : null;
        expressionText.setText(expression != null ? expression.getText() : null);
        expressionTranslation.setText(expression != null ? expression.getTranslation() : null);
        // Both the selected state and the icon come from isFavourite. For example, a favourite
        // expression gives selected true with btn_star_big_on, and a non-favourite one or a null
        // expression gives false with btn_star_big_off.
        btnLike.setSelected(expression != null && expression.isFavourite());
        btnLike.setImageResource(expression != null && expression.isFavourite()
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
