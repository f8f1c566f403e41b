/*
 * Walks the onboarding from OnboardingActivity's welcome screen through the story stages and the
 * study plan, then either into ShopActivity or through sign-in to the dashboard, against a
 * BackendServer created with each test instance. The helpers chain: studyPlanFromStart clicks
 * through every StoryIntroFragment and returns the study plan, signInSheet opens the third-party
 * login from it, and openShop skips the sign-in and builds ShopActivity from the intent that was
 * started for a result. screen reads the top fragment of a nav host and dialogMessage reads the
 * latest AlertDialog. tearDown resets PlayBilling's test state, since one test grants a purchase,
 * and stops the server.
 */
package com.belriria.student.feature.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.config.ApiUrls
import billing.PlayBilling
import billing.StorePurchase
import com.belriria.student.R
import com.belriria.student.feature.billing.parent.ShopActivity
import com.belriria.student.feature.billing.price_communication.PriceCommunicationFragment
import com.belriria.student.feature.billing.pro_welcome.ProWelcomeFragment
import com.belriria.student.feature.billing.sales.SalesFragment
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment
import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import com.belriria.student.feature.dashboard.DashboardActivity
import androidx.recyclerview.widget.RecyclerView
import onboarding.StageProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.server.SignInServices

/** From the launcher through the onboarding story and the study plan to the sales screen, its products from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingSalesTest {
    /**
     * Created with the test instance, so every test gets its own server with ApiUrls pointed at
     * it.
     */
    private val server = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }

    @After
    fun tearDown() {
        PlayBilling.resetForTest()
        server.stop()
    }

    /**
     * At most 100 passes with 50 ms sleeps, about five seconds plus looper time, before failing
     * with AssertionError.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * The last fragment in the nav host's child manager is taken as the current screen; null when
     * it holds none.
     */
    private fun FragmentActivity.screen(host: Int): Fragment? =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.fragments.lastOrNull()

    private fun text(view: View) = (view as TextView).text.toString()

    /** The launcher's story, stage by stage, to the study plan; its start button offers the sign-in, whose skip opens the shop for a result. */
    private fun studyPlanFromStart(): Pair<OnboardingActivity, StudyPlanFragment> {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Runs posted work so the welcome screen is ready before its story button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.welcome_story).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val stages = mutableListOf<StoryIntroStage>()
        // Loops while the top screen is still a story stage; each stage is a new
        // StoryIntroFragment, checked by identity at the end of the loop.
        while (activity.screen(R.id.onboarding_nav_host) is StoryIntroFragment) {
            val story = activity.screen(R.id.onboarding_nav_host) as StoryIntroFragment
            idleUntil { story.view != null }
            // Stage order is recorded and compared with the expected four stages after the loop.
            stages += story.args.stage
            assertEquals(activity.getString(story.args.stage.title), text(story.currentBinding.title))
            // the shared progress: the stages before this one are done
            assertEquals(StageProgress.of(story.args.stage).previous(), activity.viewModel.currentStage.value)
            story.currentBinding.continueButton.performClick()
            idleUntil { activity.screen(R.id.onboarding_nav_host) !== story }
        }
        // Exactly four stages, FIRST through ONBOARDING_LESSON, before the study plan.
        assertEquals(listOf(StoryIntroStage.FIRST, StoryIntroStage.SECOND, StoryIntroStage.THIRD, StoryIntroStage.ONBOARDING_LESSON), stages)
        val plan = activity.screen(R.id.onboarding_nav_host) as StudyPlanFragment
        idleUntil { plan.view != null }
        return activity to plan
    }

    private fun signInSheet(activity: OnboardingActivity, plan: StudyPlanFragment): View {
        // The plan's start button navigates to ThirdPartyLoginFragment in the same nav host.
        plan.currentBinding.startButton.performClick()
        idleUntil { activity.screen(R.id.onboarding_nav_host) is ThirdPartyLoginFragment }
        return activity.screen(R.id.onboarding_nav_host)!!.requireView()
    }

    private fun openShop(activity: OnboardingActivity, plan: StudyPlanFragment): Pair<Intent, ShopActivity> {
        signInSheet(activity, plan).findViewById<View>(R.id.login_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shop is started for a result, so its intent is read from the for-result queue; the
        // same intent later carries the result back.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ShopActivity::class.java.name, intent.component!!.className)
        return intent to Robolectric.buildActivity(ShopActivity::class.java, intent).setup().get()
    }

    private fun dialogMessage(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun storyAndPlanLeadToTheSalesScreenWhereAnUnpaidUserStays() {
        val (activity, plan) = studyPlanFromStart()
        val rows = with(plan.currentBinding) { listOf(firstPlan, secondPlan, thirdPlan, fourthPlan, fifthPlan) }
        // Only four plan rows are visible at first; the fifth stays hidden until a lesson result
        // arrives.
        assertEquals(listOf(true, true, true, true, false), rows.map { it.root.visibility == View.VISIBLE })
        assertEquals(activity.getString(R.string.study_plan_lesson), text(plan.currentBinding.fourthPlan.contentTitle))
        // a finished lesson's learning experience becomes the fifth row
        StudyPlanFragment.getLessonResultLauncher(plan).launch(Intent(activity, com.belriria.student.feature.dashboard.learning.lesson.LessonActivity::class.java))
        // The launcher records a for-result intent, and receiveResult answers it with RESULT_OK
        // and a LEARNING_EXPERIENCE extra.
        val lesson = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(lesson, Activity.RESULT_OK, Intent().putExtra("LEARNING_EXPERIENCE", "First lesson: 12 words"))
        idleUntil { plan.currentBinding.fifthPlan.root.visibility == View.VISIBLE }
        assertEquals("First lesson: 12 words", text(plan.currentBinding.fifthPlan.contentTitle))

        val (_, shop) = openShop(activity, plan)
        // the first product is on sale: the price communication sheet comes first
        idleUntil { shop.screen(R.id.shop_nav_host) is PriceCommunicationFragment }
        val sheet = shop.screen(R.id.shop_nav_host) as PriceCommunicationFragment
        // The message names the product with its discount.
        assertEquals("Pro, yearly is 40% off today", text(sheet.requireView().findViewById(R.id.price_communication_message)))
        sheet.requireView().findViewById<View>(R.id.price_communication_confirm).performClick()
        idleUntil { shop.screen(R.id.shop_nav_host) is SalesFragment }

        val sales = shop.screen(R.id.shop_nav_host) as SalesFragment
        // Waits for both product cards, yearly first and monthly second.
        idleUntil { sales.binding.products.childCount == 2 }
        assertEquals("Learn without limits with Pro", text(sales.binding.title))
        assertEquals(listOf("Pro, yearly", "Pro, monthly"), (0..1).map { text(sales.binding.products.getChildAt(it).findViewById(R.id.sales_card_name)) })

        // the store stand-in completes no purchase, and the backend restores none: the paywall stays
        sales.binding.products.getChildAt(0).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With no completed purchase, a dialog tells the user none was made.
        assertEquals(shop.getString(R.string.sales_no_purchase), dialogMessage())
        // Dismissed so the next wait passes only once the restore dialog is showing.
        ShadowDialog.getLatestDialog().dismiss()
        sales.binding.restoreButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("No purchase to restore", dialogMessage())
        // The unpaid user stays: the shop neither finishes nor leaves the sales screen.
        assertFalse(shop.isFinishing)
        assertTrue(shop.screen(R.id.shop_nav_host) is SalesFragment)
        // contact us from the toolbar writes to support
        sales.binding.toolbar.menu.performIdentifierAction(R.id.i_contact_us, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Contact us starts a mailto URI addressed to the support email from resources.
        assertEquals("mailto:" + shop.getString(R.string.sales_contact_email), shadowOf(shop).nextStartedActivity.dataString)
    }

    @Test
    fun aRestoredPurchaseLeadsThroughProWelcomeBackToAProPlan() {
        // Granted before the shop is built, so the restore finds this purchase; tearDown resets
        // it.
        PlayBilling.grantForTest(StorePurchase("pro_yearly", "store-token-pro-yearly-1"))
        val (activity, plan) = studyPlanFromStart()
        val (intent, shop) = openShop(activity, plan)
        idleUntil { shop.screen(R.id.shop_nav_host) is PriceCommunicationFragment }
        (shop.screen(R.id.shop_nav_host) as PriceCommunicationFragment).dismiss()
        // Dismissing the sheet instead of confirming it also leads to the sales screen.
        idleUntil { shop.screen(R.id.shop_nav_host) is SalesFragment }
        val sales = shop.screen(R.id.shop_nav_host) as SalesFragment
        sales.binding.restoreButton.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The restore succeeds, and confirming its dialog with the positive button moves on.
        assertEquals(shop.getString(R.string.sales_restore_success), dialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        idleUntil { shop.screen(R.id.shop_nav_host) is ProWelcomeFragment }
        val welcome = shop.screen(R.id.shop_nav_host) as ProWelcomeFragment
        idleUntil { welcome.view != null }
        assertEquals(shop.getString(R.string.pro_welcome_title), text(welcome.requireView().findViewById(R.id.pro_welcome_title)))
        welcome.requireView().findViewById<View>(R.id.pro_welcome_continue).performClick()
        // Continue finishes the shop with RESULT_OK.
        idleUntil { shop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(shop).resultCode)

        // The result is handed back to the onboarding through the intent it started, as the system
        // would after the shop finishes.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        // The plan's view model turns pro, and the header subtitle follows it.
        idleUntil { plan.viewModel.plan.value?.isPro == true }
        assertEquals(activity.getString(R.string.study_plan_pro), text(plan.currentBinding.header.subTitle))
    }

    @Test
    fun signingInFromThePlanGoesThroughTheTermsToTheDashboard() {
        val (activity, plan) = studyPlanFromStart()
        val options = signInSheet(activity, plan).findViewById<RecyclerView>(R.id.login_options_list)
        // Two sign-in options are expected; the first one is pressed.
        idleUntil { options.childCount == 2 }
        options.getChildAt(0).findViewById<View>(R.id.authentication_button).performClick()
        // The terms screen appears after a provider is chosen; both accept and continue are
        // pressed.
        idleUntil { activity.findViewById<View>(R.id.terms_accept) != null }
        activity.findViewById<View>(R.id.terms_accept).performClick()
        activity.findViewById<View>(R.id.terms_continue).performClick()
        idleUntil { activity.screen(R.id.onboarding_nav_host) is WelcomeFragment }
        val prompt = shadowOf(activity).nextStartedActivity
        // SignInServices builds the answer to the sign-in prompt the activity started, and it is
        // delivered back as that prompt's activity result.
        val answer = SignInServices.answer(activity, prompt, false)!!
        shadowOf(activity).receiveResult(prompt, answer.resultCode, answer.resultData)
        var started: Intent? = null
        // Keeps the first intent seen, since nextStartedActivity removes it from the queue and a
        // later pass would return another intent or null.
        idleUntil { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(DashboardActivity::class.java.name, started!!.component!!.className)
    }
}
