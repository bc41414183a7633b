/*
 * Drives the home page inside the app's own BottomNavActivity, opened through AppShell, against a
 * local server. The server's request log (served) and basket routes are read back to check what
 * the app sent. Each test opens the home, signs the customer in and chooses the drive. It then
 * reads the screen through the merged Compose semantics and acts on it by invoking semantics
 * actions rather than touch events. tearDown signs out, resets the remote configuration defaults
 * and closes the shell, in that order, so no sign-in or flag carries over to the next test.
 */
package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.mlkit.common.sdkinternal.MlKitContext
import fidserver.BasketRoutes
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page from the app's start on the stand-in server, for a signed-in customer who chose the drive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class HomePageTest {

    /**
     * One shell per test instance; firstRun and close bracket each test.
     */
    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        // Replacing the defaults with an empty map and fetching again drops the AlertBanners
        // default that one test sets, so later tests do not see banners switched on.
        FirebaseRemoteConfig.getInstance().run { setDefaultsAsync(emptyMap()); fetchAndActivate() }
        shell.close()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Order matters: the home is opened before sign-in, and the drive choice needs the opened
     * activity.
     */
    private fun signedInHome(): BottomNavActivity {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        return activity
    }

    /**
     * Each Compose root is measured and laid out before its semantics are read, so the tree
     * reflects the latest state. Merging is on, so a clickable card carries the texts of its
     * descendants.
     */
    private fun nodes(activity: BottomNavActivity): List<SemanticsNode> =
        composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * Collects the Text values of the node and of its direct children only, one level down.
     */
    private fun SemanticsNode.texts(): List<String> =
        (listOf(this) + children).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The home's search bar, which shows its invitation as its text. */
    private fun searchBar(activity: BottomNavActivity): SemanticsNode? = nodes(activity)
        .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.EditableText)?.text == app.getString(R.string.search_bar_price_checker) }

    /** Taps [node], or the enabled control it stands in. */
    private fun tap(node: SemanticsNode) = generateSequence(node) { it.parent }
        .first { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    /** Scrolls the home's list down, item by item, until [text] shows. */
    private fun scrollTo(activity: BottomNavActivity, text: String) {
        var index = 0
        // Each evaluation either finds the text or scrolls the first vertically scrollable list to
        // index / 20, so the target advances one item every 20 evaluations. For example,
        // evaluations 0 to 19 scroll to item 0, 20 to 39 to item 1, and evaluation 45 to item 2. A
        // scroll action that reports false also ends the wait, and the assertion below then fails
        // with the texts shown.
        awaitUntil {
            text in texts(activity.window.decorView) || !nodes(activity)
                .first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(index++ / 20)
        }
        assertTrue(texts(activity.window.decorView).toString(), text in texts(activity.window.decorView))
    }

    @Test
    fun theSearchBarOpensTheSearchPageAndItsScanIconTheScanner() {
        val activity = signedInHome()
        val bar = app.getString(R.string.search_bar_price_checker)
        awaitUntil { searchBar(activity) != null }
        tap(searchBar(activity)!!)
        awaitUntil { activity.navController.currentDestination?.id == R.id.productSearchFragment }
        assertEquals(R.id.productSearchFragment, activity.navController.currentDestination?.id)

        // Back on the home, the search bar is awaited again before the scan icon is looked up.
        activity.navController.popBackStack()
        awaitUntil { searchBar(activity) != null }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the ML Kit context that Google Play services' provider starts on a device
        MlKitContext.initializeIfNeeded(app)
        // The scan icon is found by a content description that contains the scanner's label.
        tap(nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(app.getString(R.string.text_open_scanner)) })
        awaitUntil { activity.navController.currentDestination?.id == R.id.scanBarCodeFragment }
        assertEquals(R.id.scanBarCodeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun theOngoingOrderAndTheFrequentPurchasesShowAndAnAddPutsOneInTheBasket() {
        val activity = signedInHome()
        // the order the server holds, awaiting its preparation
        scrollTo(activity, "7100000123")
        assertTrue(texts(activity.window.decorView).toString(), app.getString(R.string.orderStatus_validated) in texts(activity.window.decorView))

        // the products of the customer's orders, each with its price
        scrollTo(activity, app.getString(R.string.texte_frequent_purchases))
        // Queried again on each call so it reflects the current tree; first throws until a
        // clickable node carrying the product's text exists.
        val milk = { nodes(activity).first { node -> "Lait demi-écrémé 1 L" in node.texts() && SemanticsActions.OnClick in node.config } }
        // the pager's cards may come a frame after its title
        awaitUntil { runCatching(milk).isSuccess }
        val card = milk()
        assertTrue(card.texts().toString(), card.texts().any { it.contains("€") })
        // Before any tap, no basket on the server holds a quantity.
        assertEquals(listOf<Map<String, Int>>(), server!!.part<BasketRoutes>().baskets.map { it.quantities }.filter { it.isNotEmpty() })

        // the card's add button puts one in the basket, once
        tap(card.children.first { SemanticsActions.OnClick in it.config })
        // Waits for a basket with a quantity, then lets a never-true condition run for 5 000 ms.
        // This gives a second, unwanted add time to reach the server before the exact check that
        // follows.
        awaitUntil { server!!.part<BasketRoutes>().baskets.any { it.quantities.isNotEmpty() } }
        awaitUntil(5_000) { false }
        assertEquals(listOf(mapOf("3560070000011" to 1)), server!!.part<BasketRoutes>().baskets.map { it.quantities }.filter { it.isNotEmpty() })

        // in the basket, the card's button shows its quantity and opens the quantity sheet, whose choice is the basket's
        awaitUntil { "1" in milk().children.flatMap { it.texts() } }
        // The button now shows the quantity, and it is the child tapped to open the quantity
        // sheet.
        tap(milk().children.first { "1" in it.texts() })
        awaitUntil { app.getString(R.string.quantity_backdrop_title) in texts(activity.window.decorView) }
        // The sheet's choice is the node whose own and children's texts are exactly the single
        // value 2.
        tap(nodes(activity).first { node -> node.texts() == listOf("2") })
        awaitUntil { server!!.part<BasketRoutes>().baskets.any { it.quantities == mapOf("3560070000011" to 2) } }
        assertEquals(listOf(mapOf("3560070000011" to 2)), server!!.part<BasketRoutes>().baskets.map { it.quantities }.filter { it.isNotEmpty() })
    }

    @Test
    fun theStoresAlertBannerShowsAndOnceClosedStaysClosed() {
        // the remote configuration has the alert banners on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.AlertBanners.name to true))
        val activity = signedInHome()
        val title = "Travaux au Drive Les Tilleuls"
        awaitUntil { title in texts(activity.window.decorView) }
        assertTrue(texts(activity.window.decorView).toString(), title in texts(activity.window.decorView))

        // the notice's close button, beside its title
        nodes(activity).first { node -> title in node.texts() }.let { banner -> generateSequence(banner) { it.parent }.first { node -> node.children.any { SemanticsActions.OnClick in it.config } } }
            .children.first { SemanticsActions.OnClick in it.config }.let(::tap)
        awaitUntil { title !in texts(activity.window.decorView) }
        assertFalse(title in texts(activity.window.decorView))

        // back in the app, the home's blocks are read again: the banner stays closed
        val banners = { server!!.served.count { it.startsWith("GET /retail/v1/utilities-management/utilities/alert_banners/42 -> 200") } }
        val asked = banners()
        shell.home!!.pause().resume()
        awaitUntil { banners() > asked }
        // The 2 000 ms wait on a never-true condition gives the re-read answer time to be drawn
        // before the banner's absence is checked.
        awaitUntil(2_000) { false }
        assertTrue(server!!.served.toString(), banners() > asked)
        assertFalse(title in texts(activity.window.decorView))
    }

    @Test
    fun leftAloneAfterTheDriveChoiceTheHomePagePutsNothingInTheBasket() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        // Counts log entries that start with the given request line. A trailing space in a path
        // keeps longer paths that share its prefix out of the count.
        val served = { path: String -> server!!.served.count { it.startsWith(path) } }
        // the home page's frequent purchases (the products of the customer's orders) come
        awaitUntil { served("GET /retail/v2/products-management/products/frequently_purchased_products") > 0 }
        // After the frequent purchases arrive, the test waits 15 000 ms on a never-true condition,
        // so any late basket write would have reached the server before the checks.
        awaitUntil(15_000) { false }

        // Prints each distinct log entry with its count, to read in the test output when an
        // assertion fails.
        println("The stand-in server served: ${server!!.served.groupingBy { it }.eachCount()}")
        assertTrue(served("GET /retail/v2/products-management/products/frequently_purchased_products") > 0)
        // the drive choice moved the customer's basket to the chosen drive's service (made there, the customer having none)
        val switch = "PUT /retail/v1/customers-management/customers/me/baskets/facility_service "
        // Exactly one facility-service switch is sent, and it is answered with 200.
        assertEquals(listOf("$switch-> 200"), server!!.served.filter { it.startsWith(switch) })
        // The server then holds one basket, of the drive type, with the facility service id shown.
        assertEquals(listOf("BASKET_V4_DRIVE" to "0042-294-1"), server!!.part<BasketRoutes>().baskets.map { it.type to it.facilityServiceId })
        assertEquals(0, served("PUT /retail/v1/customers-management/customers/me/baskets/offers"))
        assertEquals(listOf<Map<String, Int>>(), server!!.part<BasketRoutes>().baskets.map { it.quantities }.filter { it.isNotEmpty() })
        val me = "GET /retail/v1/customers-management/customers/me"
        // The trailing spaces limit the counts to the orders/online path and the bare customer
        // path, so "$me " does not count "$me/orders/online"; each path is allowed at most 5
        // requests.
        assertTrue(server!!.served.toString(), served("$me/orders/online ") <= 5 && served("$me ") <= 5)
    }
}
