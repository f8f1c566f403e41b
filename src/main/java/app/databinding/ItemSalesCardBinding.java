/*
 * Exposes the name and price text views of an inflated card so callers can fill them directly;
 * nothing is bound or observed, so the rebind hooks are no-ops, and both inflate and the public
 * constructor go through the same slot scan.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.R;

/** Binds item_sales_card: a product's name (slot 1) and price (slot 2). */
public class ItemSalesCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    public ItemSalesCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Scans three slots, 0 root, 1 name, 2 price, and hands the array to the private
        // constructor, which casts them in that order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemSalesCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        // Throws ClassCastException if the view found at slot 1 is not a TextView, so the slot
        // order must match the layout.
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        setRootTag(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ItemSalesCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the card stays
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.item_sales_card, root, attachToRoot);
    }
}
