/*
 * Abstract parent holding two ImageWithShimmerBinding children and a settable BotImageMessage, and
 * it passes two local field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.chatbot.BotImageMessage;

public abstract class BaseShimmerPairBinding extends ViewDataBinding {

    @Nullable
    public BotImageMessage botMessage;
    @NonNull
    public final ImageWithShimmerBinding firstImage;
    @NonNull
    public final ImageWithShimmerBinding secondImage;

    protected BaseShimmerPairBinding(Object component, View root, ImageWithShimmerBinding firstImage,
            ImageWithShimmerBinding secondImage) {
        super(component, root, 2);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public ImageWithShimmerBinding getAvatar() {
        return firstImage;
    }

    @NonNull
    public ImageWithShimmerBinding getImageWithShimmer() {
        return secondImage;
    }
}
