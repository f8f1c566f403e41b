/*
 * Single-activity host for the expression-list navigation graph. intent builds an Intent carrying
 * the list as ExpressionListArgs, and onCreate hands those extras to a NavHostFragment as its
 * start arguments.
 */
package com.belriria.student.feature.dashboard.practice.expression_list.parent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityExpressionListBinding
import app.expressions.shared.ExpressionListSharedViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseActivity
import expressionlist.ExpressionList
import expressionlist.ExpressionListArgs

/** Hosts one expression list and the expressions opened from it; the intent's extras are the list's arguments. */
class ExpressionListActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var sharedViewModel: ExpressionListSharedViewModel
    /**
     * Returns sharedViewModel, which must be set before it is read.
     */
    override val viewModel get() = sharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityExpressionListBinding>(this, R.layout.activity_expression_list)
        // Only on first creation. After recreation the fragment manager restores the existing
        // host, and adding another would stack a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.expression_list_navigation, intent.extras)
            // Made the primary navigation fragment so the system back press goes to the host's
            // back stack first.
            supportFragmentManager.beginTransaction()
                .replace(R.id.expression_list_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        fun intent(context: Context, list: ExpressionList): Intent =
            Intent(context, ExpressionListActivity::class.java).putExtras(ExpressionListArgs(list).toBundle())
    }
}
