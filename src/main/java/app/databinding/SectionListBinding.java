/*
 * Abstract binding for a list screen with a RecyclerView, an empty-state TextView, an included
 * ListHeaderBinding and two included LoadingButtonBinding instances. Its state is a
 * LevelChooserViewModel, set through the abstract setItems. The constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import levelchooser.LevelChooserViewModel;

public abstract class SectionListBinding extends ViewDataBinding {

    /**
     * Public state field, filled through setItems by a subclass.
     */
    public LevelChooserViewModel items;
    @NonNull
    public final LoadingButtonBinding topLoadingButton;
    @NonNull
    public final ListHeaderBinding headerBinding;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LoadingButtonBinding bottomLoadingButton;
    @NonNull
    public final TextView emptyView;

    public SectionListBinding(Object obj, View view, LoadingButtonBinding topLoadingButton,
                              ListHeaderBinding headerBinding, RecyclerView listView,
                              LoadingButtonBinding bottomLoadingButton, TextView emptyView) {
        // Seven observable local field slots are reserved, more than the single state field
        // declared here, for whatever observables the subclass tracks.
        super(obj, view, 7);
        this.topLoadingButton = topLoadingButton;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.bottomLoadingButton = bottomLoadingButton;
        this.emptyView = emptyView;
    }

    public abstract void setItems(@Nullable LevelChooserViewModel items);
}
