/*
 * Composes the account menu with a real menu view model and a local menu source, then checks that
 * every expected entry and the given version text are shown. It then taps entries through their
 * semantics click actions and records which host callback each one reaches. The view model is
 * given a signed-out user, no user id, a loyalty check that reports true and a no-op disconnect.
 * The taps run in a fixed order, and the recorded labels are compared in that same order.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.accountmenu.DefaultAccountMenuSource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyCardCheckUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.DisconnectUserUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoWithCardTypeUseCase
import com.cysanex.fid.android.domain.interactors.user.UserIdProvider
import com.cysanex.fid.android.domain.models.accountmenu.UserInfo
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The account menu lists the entries of the menu source (the card entry for a digitised card) and
 * its entries reach the jobs the host wires to them.
 */
/** Tall enough for every entry of the list to be composed. */
@Config(qualifiers = "w411dp-h1000dp")
@RunWith(RobolectricTestRunner::class)
class AccountMenuComponentStatefulTest {

    /**
     * Kept so tearDown can shut the activity down.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    /** The activity is torn down, so no Compose frame is left pending for the next test. */
    @After
    fun tearDown() {
        // Null-safe, so nothing runs if the activity was never built.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Unlike a throwing proxy, every call returns null, so unused collaborators silently absorb
     * calls; a method with a primitive return type would still throw NullPointerException when the
     * null is unboxed.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Idles the main looper, then searches the view tree depth-first for the Compose root; !!
     * throws if none exists.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Merged nodes let a clickable row carry its children's text together with its OnClick
        // action, which tap relies on.
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    @Test
    fun theMenuListsItsEntriesAndEachWiredEntryReachesItsJob() {
        // The controller is stored right after setup so teardown covers later failures.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val noService = object : GetServiceSelectionUseCase {
            // Service selection always fails, for both analytics senders.
            override suspend fun invoke() = Result.failure<ServiceSelection>(IllegalStateException("no service chosen"))
        }
        // A real analytics dispatcher backs the home view model; its unused collaborators are
        // null-returning proxies.
        val tracking = AccountHomeViewModel(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(FirebaseAnalytics.getInstance(activity), FirebasePerformance.getInstance(), proxy(), noService, proxy(), activity),
                OneTrackAnalyticsDispatcher(proxy(), noService, proxy(), ApplicationBuildInfo(activity), activity),
            )
        )
        val menu = AccountMenuViewModel(
            object : GetUserInfoWithCardTypeUseCase {
                // User info always fails with a signed-out error.
                override suspend fun invoke(): Result<UserInfo> = Result.failure(IllegalStateException("signed out"))
            },
            DefaultAccountMenuSource(),
            object : UserIdProvider {
                // No user id is available.
                override suspend fun fetchUserId(): String? = null
            },
            object : LoyaltyCardCheckUseCase {
                // The loyalty check always succeeds with true, the case the class comment ties to
                // the card entry.
                override suspend fun invoke(): Result<Boolean> = Result.success(true)
            },
            object : DisconnectUserUseCase {
                // Disconnect does nothing.
                override suspend fun invoke() = Unit
            },
        )
        // Each wired callback appends its label, so the final assertion checks both which
        // callbacks fired and their order.
        val actions = mutableListOf<String>()
        activity.setContent {
            AccountMenuComponentStateful(
                accountHomeViewModel = tracking,
                appVersion = "13.37.0",
                onUserProfileClicked = { actions += "profile" },
                onClickPromotions = { actions += "promotions" },
                onClickCagnotteAdhesion = { actions += "cagnotte adhesion" },
                onClickCustomerService = { actions += "customer service" },
                onClickSettings = { actions += "settings" },
                onWalletItemClicked = { actions += "wallet" },
                onClickPrivacyPolicy = { actions += "privacy" },
                onClickConnect = { actions += "connect" },
                onClickRegister = { actions += "register" },
                onNotSubscribedCagnotteClicked = { actions += "cagnotte sign-up" },
                onSubscribedCagnotteClicked = { actions += "cagnotte" },
                onClickLegalInformation = { actions += "legal" },
                onCopyToClipBoard = { actions += "copy $it" },
                onClickSharePost = { actions += "share" },
                onClickConsents = { actions += "consents" },
                accountMenuViewModel = menu,
            )
        }

        // A merged row's Text lists all its children's strings, so each entry label is collected
        // once from its row.
        val texts = nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Resource ids are resolved to strings in the test's locale so they match the rendered
        // text exactly.
        val entries = listOf(
            R.string.account_menu_orders, R.string.account_csp_subscription, R.string.account_menu_card,
            R.string.account_menu_your_data, R.string.account_menu_consents, R.string.account_menu_payment,
            R.string.account_menu_community, R.string.account_menu_help, R.string.account_menu_services,
            R.string.account_menu_legal,
        ).map(activity::getString)
        // The version passed as appVersion must also be rendered.
        assertTrue(texts.toString(), texts.containsAll(entries + "13.37.0"))

        // Acts on the first clickable node whose text list contains the exact label; first throws
        // NoSuchElementException if no such node exists.
        fun tap(id: Int) {
            val text = activity.getString(id)
            nodes(activity).first { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
            }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Expected order: your data, payment, help, legal, consents, orders.
        tap(R.string.account_menu_your_data)
        tap(R.string.account_menu_payment)
        tap(R.string.account_menu_help)
        tap(R.string.account_menu_legal)
        tap(R.string.account_menu_consents)
        // Tapped last; the expected list holds no label for it, so none of the callbacks given
        // here records it.
        tap(R.string.account_menu_orders)
        // Six taps give five labels, in tap order.
        assertEquals(listOf("profile", "wallet", "customer service", "legal", "consents"), actions)
    }
}
