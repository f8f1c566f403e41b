/*
 * Shows a single expression. The expression from the navigation arguments goes to the view model
 * once in onCreate, so it survives view recreation. The inflated layout binds the like and speaker
 * buttons to the same view model. Any audio is stopped whenever the fragment stops.
 */
package com.belriria.student.feature.dashboard.learning.expression

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import app.databinding.FragmentExpressionBinding as FragmentExpressionItemBinding
import expressionitem.ExpressionItemFragmentArgs
import expressionitem.ExpressionItemViewModel
import javax.inject.Inject

class ExpressionItemFragment : BaseFragment() {
    
    private val args by navArgs<ExpressionItemFragmentArgs>()
    @Inject
    override lateinit var viewModel: ExpressionItemViewModel
    private var currentBinding: FragmentExpressionItemBinding? = null
    private val binding: FragmentExpressionItemBinding
        get() = currentBinding!!
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, not once per view, so the view model holds the
        // expression before any view binds to it.
        viewModel.setArgs(args.expression)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_expression, container, false)
        // Both buttons share the screen's view model, so their state and actions go through it.
        binding.btnLike.bindViewModel(viewModel)
        binding.btnSpeaker.bindViewModel(viewModel)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding means the fragment keeps no views after they are destroyed.
        currentBinding = null
    }
    
    override fun onStop() {
        super.onStop()
        // Stopping here ends playback whenever the fragment is no longer visible.
        viewModel.stopAudio()
    }
}
