/*
 * Wraps the inflated player layout in a data binding that exposes the player view and has no
 * variables. The public constructor maps the views, the private one stores them, and every
 * override reports nothing to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** Binds youtube_player_view: the player view (slot 1), set up by the exercise screens. */
public class YoutubePlayerViewBinding extends ViewDataBinding {

    @NonNull
    public final YouTubePlayerView youtubePlayer;

    public YoutubePlayerViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array from the layout, slot 0 the root and slot 1 the
        // player, which the private constructor then reads by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private YoutubePlayerViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((View) bindings[0]).setTag(null);
        this.youtubePlayer = (YouTubePlayerView) bindings[1];
        // Tags are cleared once mapping has used them, then setRootTag ties the root view to this
        // binding so the binding can be found from that view.
        this.youtubePlayer.setTag(null);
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
}
