/*
 * Displays the sales screen for the salesInfo navigation argument, which initializes
 * SalesViewModel before the layout is data-bound to it. Coroutines tied to the view's lifecycle
 * collect the view model's image URL, its products paired with its title, and its actions. A
 * scroll listener blends the header and status bar from sky blue to white as the content scrolls.
 * A shimmer over a placeholder image shows until the Glide load of the image URL replaces it. A
 * restore purchase success result from the info dialog is passed back to the view model.
 */
package com.belriria.student.feature.billing.sales

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.navArgs
import bindings.SalesBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.billing.info.InfoType
import lifecycle.launchOnViewLifecycle
import imageloading.loadAndReferImageWithGlideAndAnimations
import imageresources.loadImageResource
import info.setInfoResultListener
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.flow.combine
import sales.handleAction
import sales.showProducts
import sales.SalesArgs
import sales.SalesViewModel
import systembars.darkIcon
import systembars.isDarkModeOn
import systembars.lightStatusBar
import systembars.updateColor
import systembars.updateNavBarColor

class SalesFragment : BaseFragment() {

    @Inject
    override lateinit var viewModel: SalesViewModel

    @Inject
    lateinit var requestManager: RequestManager

    private var currentBinding: SalesBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, so any callback that uses it
     * must run only while the view exists.
     */
    val binding: SalesBinding get() = currentBinding!!

    private val args by navArgs<SalesArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initialize(args.salesInfo)

        // Only a restore purchase success is forwarded, and every other info result is ignored.
        setInfoResultListener { infoType ->
            if (infoType is InfoType.RestorePurchaseSuccess) {
                viewModel.onRestorePurchaseSuccess()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content is inset below the system bars, and both bars start out in the header color
        // before the scroll listener begins changing it.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        updateColor(requireActivity(), R.color.light_sky_blue)
        darkIcon(requireActivity(), R.color.primary_darkest)
        lightStatusBar(requireActivity(), false)
        // This passes true only when dark mode is off.
        updateNavBarColor(requireActivity(), !isDarkModeOn(requireActivity()))

        currentBinding = SalesBinding.inflate(inflater, container, false)
        currentBinding?.lifecycleOwner = viewLifecycleOwner
        currentBinding?.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The scroll lambda reads binding, which throws once currentBinding is null, so the
        // listener is removed before the binding is dropped.
        with(binding) {
            scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        }

        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents(viewModel.events)

        // The listener returns true only for contact us, and other menu items return false so
        // their clicks are left unhandled here.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.i_contact_us -> {
                    viewModel.onContactUsClicked()
                    true
                }
                else -> false
            }
        }

        val colorEvaluator = ArgbEvaluator()
        binding.scrollView.apply {
            // Fades the header and the status bar from the gradient color to white while scrolling.
            setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                    val ratio = ((scrollY.toDouble() / (getChildAt(0).height - height)).pow(5.1) * 17)
                        .coerceIn(0.0, 1.0)
                        .toFloat()
                    // The ratio is the scrolled fraction of the scroll range, raised to the power
                    // 5.1, multiplied by 17 and clamped to 0..1. At 30% scrolled this gives about
                    // 0.04, so the color barely changes. At 50% it gives about 0.50. From about
                    // 58% onward it gives 1, which is fully white.
                    val finalColor = colorEvaluator.evaluate(
                        ratio,
                        ContextCompat.getColor(requireContext(), R.color.light_sky_blue),
                        ContextCompat.getColor(requireContext(), R.color.white)
                    ) as Int

                    binding.topBar.setBackgroundColor(finalColor)

                    requireActivity().window.statusBarColor = finalColor

                    // Light status bar styling turns on only once the header is more than halfway
                    // to white and the device is not in dark mode.
                    lightStatusBar(requireActivity(), ratio > 0.5 && !isDarkModeOn(requireActivity()))
                }
            )
        }

        launchOnViewLifecycle {
            viewModel.imageUrl.collect { url -> loadImage(url) }
        }
        launchOnViewLifecycle {
            // combine emits only after both flows have emitted at least once, and then again on
            // every later change to either flow.
            viewModel.products.combine(viewModel.title) { products, title -> title to products }
                .collect { (title, products) -> showProducts(title, products) }
        }
        launchOnViewLifecycle {
            viewModel.actions.collect(::handleAction)
        }

        val shimmerLayout: ShimmerFrameLayout = binding.imageLayout.shimmerLayout
        val imageView: ShapeableImageView = binding.imageLayout.image
        val placeholderIcon: View = binding.imageLayout.placeholderIcon

        // Until loadImage runs, the image shows the placeholder drawable under a running shimmer,
        // and the separate placeholder icon stays hidden.
        placeholderIcon.visibility = View.GONE
        loadImageResource(imageView, R.drawable.placeholder_image)
        shimmerLayout.startShimmer()
    }

    /**
     * A null url is passed straight through, and errorImage supplies the drawable shown when the
     * load fails.
     */
    private fun loadImage(url: String?) {
        // The image is fitted inside its view with CenterInside, then given corners rounded to the
        // icon_card_radius dimension, converted to whole pixels.
        binding.imageLayout.shimmerLayout.loadAndReferImageWithGlideAndAnimations(
            requestManager = requestManager,
            imageView = binding.imageLayout.image,
            url = url,
            errorImage = R.drawable.placeholder_image,
            glideOptions = RequestOptions()
                .transform(
                    CenterInside(),
                    RoundedCorners(
                        resources.getDimension(R.dimen.icon_card_radius).toInt()
                    )
                )
        )
    }
}
