/*
 * Drives one ImageButton from a FlashCardViewModel and picks its role from the button's own id:
 * btn_share gets the favourite star, any other id gets the audio icon. It observes the view
 * model's expression and shown flag, so a change to either reaches onFieldChange and schedules
 * another pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import com.belriria.student.R;
import com.belriria.student.model.learning.expression.Expression;
import flashcard.FlashCardViewModel;

/**
 * A flash card's extra button. Included as btn_share it is the favourite button (shown while the card allows it,
 * starred for a favourite); as btn_story it plays the recording.
 */
public class ExpressionFavouriteViewBinding extends ViewDataBinding {
    @Nullable
    private FlashCardViewModel mViewModel;
    private long mDirtyFlags = -1;

    public ExpressionFavouriteViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 reserves the observer slots executeBindings registers: 0 for the expression, 1 for the
        // shown flag.
        super(bindingComponent, root, 2);
        ((View) mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either observed field lands here; returning true makes the base class
        // schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so every pass redraws the whole button.
            mDirtyFlags = 0;
        }
        ImageButton button = (ImageButton) getRoot();
        FlashCardViewModel viewModel = mViewModel;
        boolean favourite = button.getId() == R.id.btn_share;
        ObservableField<Expression> expression = viewModel != null ? viewModel.getExpression() : null;
        ObservableBoolean shown = viewModel != null ? viewModel.getFavouriteButtonShown() : null;
        // Registering null drops any earlier listener, so clearing the view model stops change
        // callbacks.
        updateRegistration(0, expression);
        updateRegistration(1, shown);
        if (favourite) {
            Expression value = expression != null ? expression.get() : null;
            // No view model or no shown flag leaves the button visible. Example: shown false and a
            // favourite expression give a GONE button that is still selected, with the star on.
            button.setVisibility(shown == null || shown.get() ? View.VISIBLE : View.GONE);
            button.setSelected(value != null && value.isFavourite());
            button.setImageResource(value != null && value.isFavourite()
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        } else {
            // This branch sets only the icon; visibility and selection keep their previous values.
            button.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
        }
        // The listener captures this pass's view model and role; with no view model, clicks are
        // removed.
        button.setOnClickListener(viewModel == null ? null : v -> {
            if (favourite) viewModel.onFavouriteClicked(); else viewModel.onAudioClicked();
        });
    }
}
