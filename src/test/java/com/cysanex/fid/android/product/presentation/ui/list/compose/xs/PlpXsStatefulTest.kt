/*
 * Renders PlpXsStateful in a Robolectric activity with a fake controller holding one product, taps
 * the card's heart through the semantics tree, and checks which callbacks fire. The fake
 * controller's state never changes and its events flow is empty, so only the tap drives the
 * screen. Semantics nodes are read from the activity's compose roots after the main looper has
 * been advanced. The click is invoked as a semantics action rather than a touch.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.plp.model.FeedItem
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.domain.models.citrus.MarketingItemData
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.criteo.OneAdFormatRendering
import com.cysanex.fid.android.domain.models.product.plp.NoOpProductPlpXsAnalytics
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ProductShortDescriptionEntityBuilder
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsState
import com.cysanex.fid.android.product.presentation.viewmodel.list.ProductListType
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product list's xs grid: a product's heart tapped, as the caller's callbacks hear of it. */
@RunWith(RobolectricTestRunner::class)
class PlpXsStatefulTest {

    /**
     * setup() takes the activity through create, start and resume before the test calls
     * setContent.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Destroying the activity and then draining the main looper lets the composition be
        // disposed before the next test builds a new activity.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Advances the main looper twenty times by 50 ms of its clock, sleeping 10 ms of real time
     * between steps. That is one second of looper time in all, so work posted from other threads
     * and later frames can run.
     */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }

    /**
     * Unmerged nodes keep each element's own role and click action, which the test needs to find
     * the heart by its Button role.
     */
    private fun nodes(): List<SemanticsNode> {
        idle()
        return composeRoots(activity.window.decorView)
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
    }

    /**
     * All eight one-ad and lucky-cart callbacks do nothing; the screen only needs a controller to
     * call.
     */
    private val oneAdController = object : OneAdController {
        override fun onOneAdProductSelectedCallback(partnerItemData: PlpButterflyItemData, productPosition: Int) = Unit
        override fun sendOneAdTracking(trackUrl: String?) = Unit
        override fun sendOneAdOnViewTracking(trackUrl: String?) = Unit
        override fun onLuckyCartBannerClickCallback(luckyCartBannerDetails: FeedItem.LuckyCartBannerDetailsModel) = Unit
        override fun onLuckyCartBannerDisplayed(bannerId: String) = Unit
        override fun oneAdCellDisplaying(adsData: MarketingItemData?, position: Int) = Unit
        override fun oneAdCellDisplayingSP(sp: String?) = Unit
        override fun oneAddClickTracking(
            format: OneAdFormatRendering?, clickUrl: String?, impressionUrl: String?, adUnit: String?, bidId: String?
        ) = Unit
    }

    @Test
    fun aTappedHeartReachesTheCallersSnackBarKeyCallback() {
        val product = ProductShortDescriptionEntityBuilder().build()
        val favorites = mutableListOf<Pair<String, Boolean>>()
        // The state holds a product list of exactly one item, so the screen shows one card.
        val plpXsController = object : PlpXsController {
            override val state: StateFlow<PlpXsState> =
                MutableStateFlow(PlpXsState.ProductList(ProductListType.Products(listOf(PlpItemData(product)))))
            override fun onFavoriteClicked(productId: String, newFavoriteState: Boolean) { favorites += productId to newFavoriteState }
            override val events: Flow<PlpXsEvents> = emptyFlow()
        }
        val keys = mutableListOf<String>()
        activity.setContent {
            PlpXsStateful(
                plpXsController = plpXsController,
                analytics = NoOpProductPlpXsAnalytics(),
                oneAdController = oneAdController,
                onShowSnackBarKey = { keys += it },
                emptyScreen = {},
            )
        }

        // The heart is the card's only button; the basket add is an image.
        nodes().single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The click's effects may reach the callbacks only after later frames, so the looper is
        // advanced again before asserting.
        idle()

        // Exactly one favourite change is expected, for the built product's gtin, with false as
        // the new state.
        assertEquals(listOf(product.gtin.value to false), favorites)
        // The snack-bar key callback should get the same gtin value, once.
        assertEquals(listOf(product.gtin.value), keys)
    }
}
