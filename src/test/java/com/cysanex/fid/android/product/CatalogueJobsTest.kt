package com.cysanex.fid.android.product

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The catalogue's jobs from the app's start, on the stand-in server's catalogue (stubs/fidserver/CatalogueRoutes.kt) with
 * the server's drive "0042" chosen: the departments tab, a department's product list, a product's page, the search, the
 * basket builder's frequent purchases, and the simulation of a basket's switch to another drive service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class CatalogueJobsTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun shown(activity: BottomNavActivity) = texts(activity.window.decorView)

    private fun served(call: String) = server!!.served.any { it.startsWith(call) && it.endsWith(" -> 200") }

    @Test
    fun theDepartmentsOfTheDriveLeadToAListOfTheirProductsAndToAProductsPage() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)

        // job 51: the departments tab shows the drive's departments, from the server
        activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
        awaitUntil { "Fruits et légumes" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Fruits et légumes", "Epicerie sucrée")))

        // job 52: a department's product list, from the server's products
        click(activity, "Fruits et légumes")
        awaitUntil { "Pommes Gala 1 kg" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/products-management/products?"))
        assertTrue(shown(activity).toString(), "Pommes Gala 1 kg" in shown(activity))

        // job 58: the product's page, from the server's product
        click(activity, "Pommes Gala 1 kg")
        awaitUntil { served("GET /retail/v1/products-management/products/3270190011224") && "Vergers du Sud" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v1/products-management/products/3270190011224"))
        assertTrue(shown(activity).toString(), "Vergers du Sud" in shown(activity))
    }

    @Test
    fun theBasketBuilderShowsTheCustomersFrequentPurchasesFromTheirOrders() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)

        // job 65: the basket builder's frequent purchases: the catalogue's products the customer's orders hold
        activity.selectTab(BottomNavMenu.BASKET_BUILDER.ordinal)
        awaitUntil { "Café moulu 250 g" in shown(activity) }
        assertTrue(server!!.served.toString(), served("GET /retail/v2/products-management/products/frequently_purchased_products?"))
        assertTrue(shown(activity).toString(), shown(activity).containsAll(listOf("Café moulu 250 g", "Eau minérale 6 x 1,5 L")))
    }

    @Test
    fun anotherDriveThatDoesNotSellABasketsProductIsSimulatedBeforeTheSwitch() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        // the customer's drive basket holds the yoghurts, which the drive's lockers do not sell
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000042" to 1)
        val added = server!!.served.size
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        awaitUntil { server!!.served.drop(added).any { it.startsWith("GET /retail/v1/customers-management/customers/me/baskets") } }
        activity.selectTab(BottomNavMenu.HOME.ordinal)

        // job 47: choosing the lockers of the same drive simulates the basket's switch first: the yoghurts would be lost
        var simulated: DriveSummaryViewModel.Event.NavigateToSimulation? = null
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        val view = ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, { simulated = it }) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        awaitUntil { "Drive casier" in shown(activity) }
        click(activity, "Drive casier")
        awaitUntil { simulated != null }
        assertTrue(server!!.served.toString(), server!!.served.any { it.contains("/simulation?store_service=0042-308-1 -> 200") })
        assertTrue(simulated.toString(), simulated!!.basketSwitchSimulation.missingProducts.map { it.name } == listOf("Yaourts nature x4"))
    }
}
