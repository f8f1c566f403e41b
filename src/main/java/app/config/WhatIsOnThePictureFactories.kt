/*
 * Supplies the three view models of the picture exercise screen, all held in the
 * WhatIsOnThePictureFragment's own ViewModelStore. The two classes implement InstanceProvider:
 * they resolve the fragment on each get() and wrap their factory in ProviderViewModelFactory. The
 * object does the same for a fragment passed in directly. Each lookup is keyed by a different
 * concrete class, so the audio, expression and image descriptor instances sit side by side in one
 * store without clashing.
 */
package app.config

import app.picturefinder.PictureFinderViewModel as PictureViewModel

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.imagedescriptor.ImageDescriptorViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment
import com.belriria.student.model.learning.exercise.WhatIsOnThePictureExercise
import imagedescriptor.ImageDescriptorViewModel
import javax.inject.Provider

/** The picture screen's audio player view model, fragment-scoped. */
class WhatIsOnThePictureAudioPlayerFactory(
    private val module: WhatIsOnThePictureModule,
    private val fragmentProvider: Provider<WhatIsOnThePictureFragment>,
    private val factory: AudioPlayerViewModelFactory,
) : app.inject.InstanceProvider<AudioPlayerViewModel> {
    /**
     * Keyed by AudioPlayerViewModelImpl, so repeated get() calls for one fragment return the same
     * player.
     */
    override fun get(): AudioPlayerViewModel =
        ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(AudioPlayerViewModelImpl::class.java)
}

/** The picture screen's expression view model, fragment-scoped. */
class WhatIsOnThePictureExpressionFactory(
    private val module: WhatIsOnThePictureModule,
    private val fragmentProvider: Provider<WhatIsOnThePictureFragment>,
    private val factory: ExpressionViewModelImplFactory,
) : app.inject.InstanceProvider<ExpressionViewModel> {
    override fun get(): ExpressionViewModel =
        ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(ExpressionViewModelImpl::class.java)
}

/**
 * The stored ImageDescriptorViewModelImpl is cast to PictureViewModel, the local alias for
 * app.picturefinder.PictureFinderViewModel, before it is returned.
 */
object WhatIsOnThePictureImageDescriptorFactory {
    /** The picture exercise's view model, fragment-scoped. */
    fun createViewModel(
        module: WhatIsOnThePictureModule,
        fragment: WhatIsOnThePictureFragment,
        provider: Provider<ImageDescriptorViewModel<WhatIsOnThePictureExercise>>,
    ): ImageDescriptorViewModel<WhatIsOnThePictureExercise> =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ImageDescriptorViewModelImpl::class.java).let { @Suppress("UNCHECKED_CAST") (it as PictureViewModel) }
}
