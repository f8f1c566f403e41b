/*
 * Shows one story intro screen. In onCreate the stage from the navigation arguments is passed to
 * the view model. The binding is then inflated with that view model and the view lifecycle owner,
 * and two collectors are launched once the view exists. On every start the shared view model is
 * given the stage that comes before this one.
 */
package com.belriria.student.feature.onboarding.story_intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import databinding.StoryIntroBinding
import javax.inject.Inject
import lifecycle.LifecycleScope
import onboarding.StageProgress
import onboarding.StoryIntroSharedViewModel
import storyintro.NavigationCollector
import storyintro.StageCollector
import storyintro.StoryIntroArgs
import storyintro.StoryIntroViewModel
import ui.WindowUtils

open class StoryIntroFragment : BaseFragment() {
  /**
   * Set in onCreateView and cleared in onDestroyView. Outside that window, currentBinding's
   * checkNotNull throws IllegalStateException.
   */
  private var binding: StoryIntroBinding? = null
  val currentBinding: StoryIntroBinding
    get() = checkNotNull(binding)

  @Inject
  override lateinit var viewModel: StoryIntroViewModel

  @Inject
  lateinit var sharedViewModel: StoryIntroSharedViewModel

  val args by navArgs<StoryIntroArgs>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs once for each fragment instance, before any view is inflated, so the view model already
    // knows its stage when the binding is attached.
    viewModel.setStage(args.stage)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    WindowUtils.setStatusBarColor(requireActivity(), R.color.static_white)

    binding = StoryIntroBinding.inflate(inflater, container, false).apply {
      viewModel = this@StoryIntroFragment.viewModel
      lifecycleOwner = viewLifecycleOwner
    }
    return currentBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Runs again on each return to the started state, and reports the stage before args.stage, not
    // args.stage itself.
    sharedViewModel.setCurrentStage(StageProgress.of(args.stage).previous())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    LifecycleScope.launch(this, StageCollector(this))
    LifecycleScope.launch(this, NavigationCollector(this))
  }
}
