/*
 * Lets DataBindingUtil create an ImageWithShimmerBinding for image_with_shimmer, answering only
 * when both layout id and root tag match, and null or 0 otherwise.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/** Mapper for image_with_shimmer, a layout that the app mapper does not list but ShimmerPairBinding includes. */
public class ImageWithShimmerMapper extends DataBinderMapper {
    private static final String TAG = "layout/image_with_shimmer_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The binding's constructor clears the root's tag, so a view already bound fails this
        // check and gets null instead of a second binding.
        return layoutId == R.layout.image_with_shimmer && TAG.equals(view.getTag())
                ? new ImageWithShimmerBinding(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.image_with_shimmer : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
