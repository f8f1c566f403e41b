/*
 * Binds a price message TextView and a confirm Button to a PriceCommunicationViewModel. Setting
 * the model marks the binding dirty and requests a rebind. executeBindings then reads the model's
 * current price data, formats the message from it and wires the button to the model's confirm
 * handler. Slot mapping, locking of mDirtyFlags and the static inflate entry point work as in the
 * other bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.TextView;
import app.R;
import pricecommunication.PriceCommunication;
import pricecommunication.PriceCommunicationViewModel;

public class FragmentPriceCommunicationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView message;
    @NonNull
    public final Button confirmButton;
    @Nullable
    private PriceCommunicationViewModel mViewModel;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_communication_message, 1);
        // The message view goes to slot 1 and the confirm button to slot 2, after the root in slot
        // 0, so the count is 3.
        sViewsWithIds.put(R.id.price_communication_confirm, 2);
    }

    public FragmentPriceCommunicationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPriceCommunicationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.message = (TextView) bindings[1];
        this.confirmButton = (Button) bindings[2];
        setRootTag(view);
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
        if (variable instanceof PriceCommunicationViewModel) {
            setViewModel((PriceCommunicationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PriceCommunicationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing bit 1 keeps any bit already set and makes sure a pass follows this change.
            mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Nullable
    public PriceCommunicationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read. A setViewModel that arrives during
            // this pass therefore sets the bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        PriceCommunicationViewModel viewModel = mViewModel;
        // Reads the current value once per pass. No observer is registered here, so later changes
        // show only after the binding is invalidated again.
        PriceCommunication price = viewModel == null ? null : viewModel.getPriceCommunication().getValue();
        // A missing model or price leaves the text empty. Otherwise the format string gets the
        // product name and the discount percent, so a discount of 20 passes 20 as the second
        // argument.
        message.setText(price == null ? "" : message.getContext().getString(R.string.price_communication_message, price.getProductName(), price.getDiscountPercent()));
        // The lambda captures the model read at the start of this pass, so clicks reach that model
        // until the next pass. With no model, the listener is removed.
        confirmButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirmClicked());
    }

    @NonNull
    public static FragmentPriceCommunicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_price_communication through DataBindingUtil and returns the binding
        // created for it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_price_communication, root, attachToRoot);
    }
}
