/*
 * Lists practice expression categories in a RecyclerView; each row either opens its list in
 * ExpressionListActivity or starts a flash-card review lesson. Row clicks go to the view model,
 * and its openList and startReview flows, collected while the view lives, do the navigation. Rows
 * are built by categoryHolder, compared by CategoryDiff and filled by CategoryRow, which
 * ItemViewModel ties to the categories flow.
 */
package com.belriria.student.feature.dashboard.practice.practice_expressions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPracticeExpressionsBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity
import expressionlist.displayTitle
import practiceexpressions.PracticeExpressionItem
import expressions.PracticeExpressionsViewModel
import lifecycle.launchOnViewLifecycle
import navigation.LessonNavigator
import recycler.ItemViewModel
import recycler.RowBinder
import recycler.bindData
import javax.inject.Inject

/** The Practice tab's first page: expression lists to open or review as flash cards. */
class PracticeExpressionsFragment : BaseFragment() {

    /**
     * Field injection, which must be done before onViewCreated reads viewModel.
     */
    @Inject
    override lateinit var viewModel: PracticeExpressionsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentPracticeExpressionsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_practice_expressions, container, false)
        // Lets binding expressions that observe LiveData follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.expression_categories).bindData(
            viewLifecycleOwner.lifecycleScope,
            viewModel.categories,
            ItemViewModel(CategoryDiff, ::categoryHolder, CategoryRow),
        )
        // Each list the view model emits opens a new ExpressionListActivity.
        launchOnViewLifecycle { viewModel.openList.collect { startActivity(ExpressionListActivity.intent(requireContext(), it)) } }
        launchOnViewLifecycle { viewModel.startReview.collect { LessonNavigator.startLesson(requireActivity(), it) } }
    }

    private fun categoryHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.practice_row, parent, false)
        // Listeners are set once per holder and look the item up at click time, so a recycled
        // holder acts on the row it currently shows.
        return object : RecyclerView.ViewHolder(row) {}.also { holder ->
            @Suppress("UNCHECKED_CAST")
            val category = { (holder.bindingAdapter as ItemViewModel<PracticeExpressionItem>).currentList[holder.bindingAdapterPosition] }
            row.setOnClickListener { viewModel.onPracticeExpressionClicked(category()) }
            // The action button is shown on every row and requests a review of that category.
            row.findViewById<View>(R.id.row_action).apply { visibility = View.VISIBLE }
                .setOnClickListener { viewModel.onReviewClicked(category()) }
        }
    }

    private object CategoryDiff : DiffUtil.ItemCallback<PracticeExpressionItem>() {
        /**
         * Rows count as the same item when their list matches, so a changed count for the same
         * list rebinds the row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: PracticeExpressionItem, newItem: PracticeExpressionItem) = oldItem.list == newItem.list
        override fun areContentsTheSame(oldItem: PracticeExpressionItem, newItem: PracticeExpressionItem) = oldItem == newItem
    }

    private object CategoryRow : RowBinder<PracticeExpressionItem> {
        override fun bind(holder: RecyclerView.ViewHolder, item: PracticeExpressionItem) {
            val view = holder.itemView
            view.findViewById<TextView>(R.id.row_title).text = item.list.displayTitle(view.context)
            view.findViewById<TextView>(R.id.row_subtitle).apply {
                // With a count of 12 the subtitle shows practice_expressions_count formatted with
                // 12; a null count hides the subtitle.
                text = item.count?.let { view.context.getString(R.string.practice_expressions_count, it) }
                visibility = if (item.count == null) View.GONE else View.VISIBLE
            }
        }
    }
}
