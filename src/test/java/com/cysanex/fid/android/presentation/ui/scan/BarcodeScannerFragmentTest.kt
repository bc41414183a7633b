/*
 * Runs the search page's barcode scan end to end under Robolectric, from the home screen to the
 * product page. It first saves a favourite drive store through the real use case and the app's
 * data stores, and starts ML Kit. It then opens the home through the shell and walks the UI:
 * departments tab, search bar, scan button. Once the scanner fragment is the primary navigation
 * fragment, the test posts the barcode on the scanner's child fragment manager as a fragment
 * result. It then checks the navigation back stack, the offer argument passed to the product page
 * and the request log of the shell's server.
 */
package com.cysanex.fid.android.presentation.ui.scan

import android.Manifest
import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.service.data.datastore.PhysicalStoreDataStore
import com.cysanex.fid.android.service.data.datastore.ServiceDataStore
import com.cysanex.fid.android.service.data.repositories.PhysicalStoreRepositoryImpl
import com.cysanex.fid.android.service.data.repositories.ServiceSelectionRepositoryImpl
import com.cysanex.fid.android.service.domain.interactors.ServiceSetFavoritePhysicalStoreUseCase
import com.google.mlkit.common.sdkinternal.MlKitContext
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

/** Job 105: the search page's scanner finds the product of a scanned barcode and opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BarcodeScannerFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own shell.
     */
    private val shell = AppShell()

    /**
     * Runs before each test. The matching close runs after each test, even one that failed.
     */
    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() = shell.close()

    /** Clicks the first clickable node of [activity]'s screens that [description] describes. */
    private fun clickDescribed(activity: Activity, description: String) =
        composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aScannedBarcodeOpensItsProductsPage() {
        // the customer's store: the drive "0042", whose pedestrian drive the offers are read in
        val app = RuntimeEnvironment.getApplication()
        // getOrThrow makes a failed save fail the test here, rather than later on a screen that
        // shows the wrong store.
        offTheMainThread {
            // Invokes the use case directly on the store "0042", whose single service has id
            // "294". This is done before the home is opened.
            ServiceSetFavoritePhysicalStoreUseCase(
                PhysicalStoreRepositoryImpl(PhysicalStoreDataStore(app)),
                ServiceSelectionRepositoryImpl(ServiceDataStore(app)),
            )(Store(id = "0042", anabelKey = "0042", name = "Drive Les Tilleuls",
                storeServices = listOf(StoreService(id = "294", name = "drivep", facilityServiceId = "0042-294-1")))).getOrThrow()
        }
        // ML Kit's context, which its library's provider starts on a device (one per process: here the JVM of the tests)
        MlKitContext.initializeIfNeeded(app)
        val activity = shell.openHome()
        // the departments tab's search bar opens the search page, whose scan button opens the scanner (the camera allowed)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        // The click throws while the placeholder text is not on screen yet; runCatching turns that
        // into false, so awaitUntil keeps polling until the click succeeds.
        awaitUntil { runCatching { click(activity, app.getString(R.string.search_bar_placeholder)) }.isSuccess }
        awaitUntil { activity.navController.currentDestination?.id == R.id.productSearchFragment }
        // clickDescribed throws from first when no clickable node carries the description, so this
        // retries until the scan button is laid out.
        awaitUntil { runCatching { clickDescribed(activity, app.getString(R.string.accessibility_open_code_bar_scan)) }.isSuccess }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // Waits for the scanner to become the primary navigation fragment, so the cast below
        // cannot fail on a half-finished navigation.
        awaitUntil { host.childFragmentManager.primaryNavigationFragment is BarcodeScannerFragment }
        val scanner = host.childFragmentManager.primaryNavigationFragment as BarcodeScannerFragment

        // The camera is a device: the scanner hands on the barcode it read as it does, as a fragment result.
        scanner.childFragmentManager.setFragmentResult("SCANNER_REQUEST_KEY", bundleOf("SCANNER_BUNDLE_KEY" to "3000000001011"))
        // The barcode result must lead the app to the product details destination.
        awaitUntil { activity.navController.currentDestination?.id == R.id.product_details }

        println("served: ${server!!.served}")
        // The product page must sit on top of the scanner in the back stack, not replace it.
        assertEquals(R.id.scanBarCodeFragment, activity.navController.previousBackStackEntry?.destination?.id)
        assertEquals(R.id.product_details, activity.navController.currentDestination?.id)
        // The null-safe chain makes a missing offerIdentifier argument fail the next assertion as
        // null instead of throwing.
        val offer = activity.navController.currentBackStackEntry?.arguments?.getParcelable<OfferIdentifier>("offerIdentifier")
        assertEquals("3000000001011", offer?.gtin?.value)
        // The failure message is the full request log; any served entry that contains
        // "one_products" and ends with "200" passes.
        assertTrue(server!!.served.toString(), server!!.served.any { "one_products" in it && it.endsWith("200") })
    }
}
