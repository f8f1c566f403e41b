/*
 * Runs the shop flow in a navigation host and closes with a result when the shared view model says
 * so. The mode comes in as a serializable extra and is set on the view model before the host
 * exists. The intent's extras, which hold the sales arguments, become the host's start arguments.
 */
package com.belriria.student.feature.billing.parent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityShopBinding
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseActivity
import lifecycle.launchWhenStarted
import sales.SalesArgs
import sales.SalesInfo
import shop.ShopActivityMode
import shop.ShopSharedViewModel
import shop.ShopViewModel

/** Hosts the shop's screens (sales, pro welcome, price communication); ends with RESULT_OK once the user is pro. */
class ShopActivity : BaseActivity() {
    override lateinit var viewModel: ShopViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityShopBinding>(this, R.layout.activity_shop)
        // The cast throws if the injected view model does not also implement ShopSharedViewModel.
        val shared = viewModel as ShopSharedViewModel
        @Suppress("DEPRECATION")
        (intent.getSerializableExtra(MODE_KEY) as? ShopActivityMode)?.let(shared::setMode)
        // The host is added only on first creation. After a restore, the fragment manager brings
        // it back itself, and adding another would make two.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.shop_navigation, intent.extras)
            // commitNow puts the host in place before onCreate returns. Making it the primary
            // navigation fragment lets it handle back presses.
            supportFragmentManager.beginTransaction().replace(R.id.shop_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
        // Each close event finishes the activity. The result is RESULT_OK only when the event says
        // the user is pro.
        launchWhenStarted {
            shared.closeEvents.collect { pro ->
                setResult(if (pro) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        private const val MODE_KEY = "SHOP_ACTIVITY_MODE"

        /**
         * The mode defaults to ONBOARDING and travels under a private key. The sales info goes
         * into the extras, which the host receives as arguments.
         */
        fun intent(context: Context, salesInfo: SalesInfo, mode: ShopActivityMode = ShopActivityMode.ONBOARDING): Intent =
            Intent(context, ShopActivity::class.java).putExtras(SalesArgs(salesInfo).toBundle()).putExtra(MODE_KEY, mode)
    }
}
