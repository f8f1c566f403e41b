/*
 * Maps five views of the layout to slots 1 to 5, with the root at 0, and exposes them as fields.
 * The caller sets text, reads the check box and attaches listeners directly. With no variables and
 * no dirty state, every binding hook returns at once, and inflate goes through DataBindingUtil for
 * this layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;

/** Binds fragment_terms_and_conditions: title, text, link, accept box and continue button, no variables. */
public class FragmentTermsAndConditionsBinding extends ViewDataBinding {
    /**
     * The slot numbers set the order of the casts in the constructor; a change here must match
     * those casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.terms_title, 1);
        sViewsWithIds.put(R.id.terms_text, 2);
        sViewsWithIds.put(R.id.terms_link, 3);
        sViewsWithIds.put(R.id.terms_accept, 4);
        sViewsWithIds.put(R.id.terms_continue, 5);
    }

    @NonNull public final TextView title;
    @NonNull public final TextView termsText;
    @NonNull public final TextView termsLink;
    @NonNull public final CheckBox acceptBox;
    @NonNull public final Button continueButton;

    public FragmentTermsAndConditionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 slots: the root plus five ids, with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private FragmentTermsAndConditionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        title = (TextView) bindings[1];
        termsText = (TextView) bindings[2];
        termsLink = (TextView) bindings[3];
        acceptBox = (CheckBox) bindings[4];
        continueButton = (Button) bindings[5];
        // No invalidateAll follows, since there is nothing to bind.
        setRootTag(view);
    }

    @NonNull
    public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil builds this binding for the layout and attaches the root to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_conditions, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to do here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable; no data flows into these views through binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
