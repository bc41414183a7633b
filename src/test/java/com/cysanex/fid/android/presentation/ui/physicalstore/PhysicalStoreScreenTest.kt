/*
 * Turns on the ArsenalTopBanner remote config default, saves a favourite hyper store with its
 * drive, signs in and opens the store tab. It then checks the store's name, that the carousel's
 * first slide starts an ACTION_VIEW intent on its link, and that a game banner starts
 * WebViewActivity on the server's game URL with a token the server issued. Compose nodes are read
 * from merged semantics after every root is measured and laid out, and they are matched by text,
 * content description or action. tearDown empties the remote config defaults, signs out and closes
 * the shell.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivity
import com.cysanex.fid.android.shared.presentation.ui.webview.WebViewActivityArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fidserver.AccountRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 102: the home page's store tab is the page of the store the customer chose (with its drive), with the news carousel
 * of the store's format and the store's games.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class PhysicalStoreScreenTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        // Replaces the defaults set in the test with an empty map, so the banner flag does not
        // carry over to later tests.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        CheckoutCustomer.signOut()
        shell.close()
    }

    @Test
    fun theStoreTabShowsTheFavouriteStore() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.ArsenalTopBanner.name to true))
        // what the store choice keeps: the store, and its drive as the selected service
        offTheMainThread {
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", anabelKey = "0042", name = "Drive Les Tilleuls", format = "hyper",
                storeServices = listOf(StoreService(id = "294", name = "drivep", facilityServiceId = "0042-294-1")))).getOrThrow()
        }
        val activity = shell.openHome()
        CheckoutCustomer.signIn()

        val shown = { texts(activity.window.decorView) }
        awaitUntil { "Magasin" in shown() }
        click(activity, "Magasin")
        awaitUntil { "Drive Les Tilleuls" in shown() }

        assertTrue(shown().toString(), "Drive Les Tilleuls" in shown())

        // the two slides of the hyper's carousel (cms-store-carousels.json); the first opens its internal link
        val slides = listOf("Les catalogues de la semaine", "Les fruits de saison")
        // Slides are matched by content description rather than text; both must be present before
        // the tap.
        awaitUntil { slides.all { slide -> node(activity) { slide in described(it) } != null } }
        tap(node(activity) { SemanticsActions.OnClick in it.config && slides[0] in described(it) })
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The intent's data is the slide's link as given, the bare value catalogs.
        assertEquals("catalogs", link.dataString)

        // the store's game (game-store-banners.json, the remote config's ArsenalTopBanner on), the store list's picture without
        // a label, opens its page in the web view with the token the server gave the customer
        val game = {
            node(activity) { list -> SemanticsActions.ScrollToIndex in list.config && list.children.any { "Drive Les Tilleuls" in texts(it) } }
                ?.children?.firstOrNull { SemanticsActions.OnClick in it.config && texts(it).isEmpty() && described(it).isEmpty() }
        }
        // The game is the first child of the scrollable list containing the store's name that is
        // clickable and has neither text nor content description; game is a lambda, so each call
        // searches the current tree.
        awaitUntil { game() != null }
        tap(game())
        awaitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The web view's arguments are read back from the started intent's extras.
        val args = WebViewActivityArgs.fromBundle(page.extras!!)
        assertEquals(server!!.baseUrl + "games/arsenal/jeu-magasin", args.url)
        // The opCode given to the web view must be one of the tokens the fake server's account
        // routes recorded, and it must map to ARSENAL.
        assertEquals("ARSENAL", server!!.part<AccountRoutes>().secureTokens[args.opCode])
    }

    /**
     * Measures and lays out each Compose root before reading, so the nodes reflect the latest
     * state; merged semantics put child texts and descriptions on the clickable node. Returns the
     * first match, or null.
     */
    private fun node(activity: android.app.Activity, found: (SemanticsNode) -> Boolean): SemanticsNode? =
        composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.firstOrNull(found)

    /**
     * Both helpers return an empty list, never null, when the node lacks the property.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun described(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Throws if the node is null or has no click action.
     */
    private fun tap(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
