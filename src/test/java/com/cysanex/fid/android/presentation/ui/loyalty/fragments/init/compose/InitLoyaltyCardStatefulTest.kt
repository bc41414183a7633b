/*
 * Renders the card information step with a real InitLoyaltyCardViewModel on a 411dp by 2000dp
 * screen. The account lookups return one preferred billing address. Every other collaborator is a
 * proxy that tolerates only void methods. The test checks that the formatted address is offered,
 * clicks the button found by walking up from a text node carrying its label, and expects the
 * street, post code and city to appear in the screen's texts afterwards. The unmerged semantics
 * tree is read through nodes(), and each node's texts include editable field contents.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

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
import com.cysanex.fid.android.account.domain.events.AccountAddressTunnelDataProvider
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetDQEAddressSuggestionsUseCase
import com.cysanex.fid.android.account.domain.interactors.address.dqe.GetVerificationDQEAddressUseCase
import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.loyalty.domain.interactors.CreateLoyaltyCardFidUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.IsFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LinkLoyaltyCardUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.LoyaltyAuthenticationUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.SetFirstVisitPrimesFidelityUseCase
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardViewModel
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The card's information step: the account's preferred billing address is offered, and taking it fills the street,
 * post code and city fields.
 */
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class InitLoyaltyCardStatefulTest {

    /**
     * Category BILLING with preference set to true; this is the only address the account holds.
     */
    private val billing = Address(
        address1 = "1 rue de la Paix", city = "Paris", postcode = "75002", country = "FR",
        category = AddressCategory.BILLING, preference = true,
    )

    /**
     * Nullable because the activity is built inside the test; teardown uses safe calls for the
     * case where setup never ran.
     */
    private var controller: ActivityController<ComponentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Analytics and tracking calls answer nothing; any other call is not part of this step. */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Void.TYPE) null else error(method.name)
        } as T

    /**
     * Idles five times rather than once, so that work queued during one pass can land before the
     * tree is read. The tree is unmerged so that the parent walk in the test can climb from a text
     * node to its clickable ancestor.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Adds EditableText to the plain Text entries, so text-field contents count; that is what the
     * final assertion relies on.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    @Test
    fun theAccountsBillingAddressFillsTheAddressFields() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        // The account carries only the billing address. The use case and the repository object
        // both return this same instance.
        val account = AccountInfo(listAddress = listOf(billing))
        val storage = LoyaltyPreferencesStorage(activity)
        // Any collaborator built from proxy() throws on its first non-void call, so the load path
        // must touch only the real stubs and storage.
        val viewModel = InitLoyaltyCardViewModel(
            CreateLoyaltyCardFidUseCase(proxy()),
            object : GetAccountInfoUseCase {
                override suspend fun invoke(params: GetAccountInfoUseCase.Request): Result<AccountInfo> = Result.success(account)
            },
            object : account.AccountRepository {
                override suspend fun fetchAccountInfo(): AccountInfo? = account
            },
            LoyaltyAuthenticationUseCase(proxy()),
            LinkLoyaltyCardUseCase(proxy()),
            proxy(),
            storage,
            GetDQEAddressSuggestionsUseCase(proxy()),
            GetVerificationDQEAddressUseCase(proxy()),
            GetLoyaltyBonusListUseCase(proxy()),
            IsFirstVisitPrimesFidelityUseCase(storage),
            SetFirstVisitPrimesFidelityUseCase(storage),
            proxy(),
            AccountAddressTunnelDataProvider(),
        )
        activity.setContent {
            InitLoyaltyCardStateful(
                viewModel = viewModel,
                isFromActiveFid = false,
                loyaltyCardNumber = null,
                onFinalizeCreation = {},
                onLinkClicked = {},
                onNavigateToVerifyUserAddress = {},
                onBackPress = {},
            )
        }

        val offered = nodes(activity)
        // The message lists all node texts on failure. The string returned by
        // billing.formatAddress() must equal one node's text exactly.
        assertTrue(offered.flatMap { it.texts() }.toString(), billing.formatAddress() in offered.flatMap { it.texts() })
        // The billing card's button carries the same label as its title: take the clickable one.
        val label = activity.getString(2132019139)
        // last() throws if no node carries the label.
        var button: SemanticsNode? = offered.last { label in it.texts() }
        // Climbs parents until a node has a click action. If the root is passed without one,
        // button becomes null and the next line's `!!` throws.
        while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        button!!.config[SemanticsActions.OnClick].action!!.invoke()

        // Reads the tree again after the click so the filled fields are seen; containsAll ignores
        // order and extra texts.
        val shown = nodes(activity).flatMap { it.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf(billing.address1, billing.postcode, billing.city)))
    }
}
