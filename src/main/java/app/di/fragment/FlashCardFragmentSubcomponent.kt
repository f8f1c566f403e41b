/*
 * Builds the object graph for one FlashCardFragment and fills that fragment's fields. The
 * constructor stores the app component, the two modules and the fragment, then calls initialize to
 * wire a chain of providers. The fragment is wrapped in an instance provider. Audio and expression
 * view-model factories are built from app-level dependency providers and wrapped by
 * FlashCardModule providers, and both feed the flash card view-model factory. inject then reads
 * these providers and the app component to set the fragment's child injector, shared factory, view
 * models, image loader and audio helper.
 */
package app.di.fragment

import app.analytics.AudioPlayerHelper
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.config.FlashCardAudioPlayerViewModelProvider
import app.config.FlashCardExpressionViewModelProvider
import app.config.FlashCardModule
import app.config.FlashCardParentViewModelProvider
import app.config.FlashCardSessionViewModelProvider
import app.config.ImageLoaderFragmentFactory
import app.config.ImageLoaderModule
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.flashcard.FlashCardViewModelImpl
import app.flashcard.FlashCardViewModelImplFactory
import app.flashcard.FlashCardsPagerViewModelImplFactory
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModel
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public final class FlashCardFragmentSubcomponent : AndroidInjector<Any> {
  /**
   * Source of the app-wide dependency providers used in initialize, and of the shared factory,
   * child injector and audio helper read in inject.
   */
  private val appComponentImpl: AppComponentImpl

  private val flashCardModule: FlashCardModule

  private val imageLoaderModule: ImageLoaderModule

  private val fragment: FlashCardFragment

  private val flashCardFragmentSubcomponentImpl: FlashCardFragmentSubcomponent = this

  /**
   * Wraps the constructor's fragment so module providers can take it as a provider argument. It
   * must be set before any of them is built.
   */
  private lateinit var fragmentProvider: InstanceProvider<FlashCardFragment>

  private lateinit var audioPlayerViewModelImplProvider: InstanceProvider<AudioPlayerViewModelImpl>

  private lateinit var provideAudioPlayerViewModelProvider: InstanceProvider<AudioPlayerViewModel>

  private lateinit var expressionViewModelImplProvider: InstanceProvider<ExpressionViewModelImpl>

  private lateinit var provideExpressionViewModelProvider: InstanceProvider<ExpressionViewModel>

  private lateinit var flashCardViewModelImplProvider: InstanceProvider<FlashCardViewModelImpl>

  private lateinit var flashCardsPagerViewModelImplProvider:
      InstanceProvider<FlashCardsPagerViewModelImpl>

  public constructor(
    appComponentImpl: AppComponentImpl,
    flashCardModule: FlashCardModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: FlashCardFragment,
  ) {
    this.appComponentImpl = appComponentImpl
    this.flashCardModule = flashCardModule
    this.imageLoaderModule = imageLoaderModule
    this.fragment = fragment
    // Every lateinit provider is assigned here, so all of them are ready before the constructor
    // returns and before inject can run.
    initialize(
      flashCardModule, 
      imageLoaderModule, 
      fragment,
    )
  }

  private fun initialize(
    flashCardModule: FlashCardModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: FlashCardFragment,
  ) {
    this.fragmentProvider = InstanceFactory.create(fragment)
    this.audioPlayerViewModelImplProvider = AudioPlayerViewModelFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl))
    // The cast back to AudioPlayerViewModelFactory always holds because the field was assigned
    // that concrete factory just above. FlashCardAudioPlayerViewModelProvider takes the concrete
    // type, not the provider interface.
    this.provideAudioPlayerViewModelProvider =
        FlashCardAudioPlayerViewModelProvider(flashCardModule, fragmentProvider,
        audioPlayerViewModelImplProvider as AudioPlayerViewModelFactory)
    this.expressionViewModelImplProvider = ExpressionViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExpressionDependencyProvider(appComponentImpl))
    this.provideExpressionViewModelProvider =
        FlashCardExpressionViewModelProvider(flashCardModule, fragmentProvider,
        expressionViewModelImplProvider as ExpressionViewModelImplFactory)
    // Takes the two module-level providers built above, so this step has to stay after them. Moved
    // earlier, it would read an unset lateinit field and throw
    // UninitializedPropertyAccessException.
    this.flashCardViewModelImplProvider = FlashCardViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl),
        AppComponentImpl.getContentDependencyProvider(appComponentImpl),
        AppComponentImpl.getUserProgressDependencyProvider(appComponentImpl),
        AppComponentImpl.getFlashCardDependencyProvider(appComponentImpl),
        provideAudioPlayerViewModelProvider,
        provideExpressionViewModelProvider)
    // Unlike the view-model factory above, the pager factory needs only app-level providers and no
    // module-level ones.
    this.flashCardsPagerViewModelImplProvider =
        FlashCardsPagerViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getFlashCardDependencyProvider(appComponentImpl))
  }

  public override fun inject(instance: Any) {
    // The cast throws ClassCastException for anything other than a FlashCardFragment.
    val fragment = instance as FlashCardFragment
    fragment.childFragmentInjector = appComponentImpl.fragmentInjector()
    fragment.viewModelFactory =
        AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get() as AppViewModelFactory
    // The module provider receives the fragment stored at construction, not the instance argument.
    // The session view model is therefore resolved against that fragment, and the instance
    // argument only receives the result.
    fragment.viewModel =
        FlashCardSessionViewModelProvider.provideFlashCardSessionViewModel(flashCardModule, this.fragment,
        flashCardViewModelImplProvider)
    // The returned value is cast to FlashCardsPagerViewModel before assignment. A provider
    // returning another type would fail here with ClassCastException.
    fragment.flashCardView =
        FlashCardParentViewModelProvider.provideFlashCardParentViewModel(flashCardModule, this.fragment,
        flashCardsPagerViewModelImplProvider) as FlashCardsPagerViewModel
    // The image loader is bound to the injected fragment itself
    Preconditions.checkNotNullFromProvides(this.fragment)
    fragment.requestManager =
        ImageLoaderFragmentFactory.provide(imageLoaderModule, this.fragment)
    // The audio helper comes straight from the app component rather than from this subcomponent's
    // providers.
    fragment.audioPlayerHelper =
        AppComponentImpl.getAudioPlayerHelperProvider(appComponentImpl).get() as AudioPlayerHelper
  }
}
