package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.navigation.BottomNavMenu
import fidserver.AccountRoutes
import fidserver.BasketRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The home-delivery choice (the navigator's express delivery, from home) on the stand-in server: its address asked on the
 * address form, the service of the store delivering there, its summary and its confirmation (job 46), through the basket
 * switch's simulation when the basket holds products the service does not sell (job 47).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class, qualifiers = "w411dp-h1600dp")
class DeliveryServiceSelectionFragmentTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun fields(home: BottomNavActivity) = AppShell.composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { SemanticsActions.SetText in it.config }

    /** Types [lines] into the address form that the choice's address button opens, and saves it. */
    private fun giveTheAddress(home: BottomNavActivity, vararg lines: String) {
        click(home, app.getString(R.string.delivery_service_selection_choose_address))
        awaitUntil { home._navController.currentDestination?.id == R.id.account_user_address_graph && fields(home).size >= 3 }
        assertTrue(shown(home).toString(), app.getString(R.string.account_info_my_delivery_address) in shown(home))
        awaitUntil(1_000) { false }
        lines.zip(fields(home)).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        click(home, app.getString(R.string.account_button_save))
    }

    private fun shown(home: BottomNavActivity) = texts(home.window.decorView)

    private fun openTheChoice(home: BottomNavActivity) {
        home.navigator.navigateToDeliveryService(home._navController, StoreServiceType.H1h3)
        awaitUntil { home._navController.currentDestination?.id == R.id.deliveryServiceSelectionFragment && app.getString(R.string.delivery_service_selection_choose_address) in shown(home) }
    }

    /** An address near the store (Paris 12e): the choice lists its express delivery, whose choice opens its summary. */
    private fun toTheSummary(home: BottomNavActivity) {
        giveTheAddress(home, "20 Rue des Tilleuls", "75012", "Paris")
        val service = app.getString(R.string.delivery_service_selection_choose_service)
        awaitUntil { home._navController.currentDestination?.id == R.id.deliveryServiceSelectionFragment && service in shown(home) }
        assertTrue(server!!.served.toString(), "GET /retail/v1/stores-management/stores/facilities?latitude=48.8418&longitude=2.3889 -> 200" in server!!.served)
        assertTrue(shown(home).toString(), app.getString(R.string.delivery_service_summary_picto_minimum_order, "30,00€") in shown(home))
        click(home, service)
        val site = app.getString(R.string.delivery_service_summary_preparation_site_description, "Drive Les Tilleuls")
        val minimum = app.getString(R.string.delivery_service_summary_picto_minimum_order, "30,00€")
        awaitUntil { home._navController.currentDestination?.id == R.id.deliverySummaryFragment && site in shown(home) && minimum in shown(home) }
        assertTrue(shown(home).toString(), site in shown(home) && minimum in shown(home))
        // its fee rows name the basket amounts of the service's fees (5,99 € up to 79,99 €, none from 80 €)
        val fees = listOf("Delivery summary basket greater than 79.99", "Delivery summary basket between 0.0 80.0")
        assertTrue(shown(home).toString(), shown(home).containsAll(fees))
    }

    /** The home shell's home page, on the service of [facility]: its departments and promotions asked. */
    private fun homeOn(home: BottomNavActivity, facility: String) =
        home._navController.currentDestination?.id == R.id.homeFragment &&
            server!!.served.any { it.startsWith("GET /retail/v1/stores-management/stores/categories?category_ids=$facility") } &&
            server!!.served.any { it.startsWith("GET /retail/v1/products-management/products/hub_promo?store_service=${facility.split("-")[1]}&") }

    @Test
    fun theHomeDeliveryOfTheStoreNearTheAddressIsConfirmedOnItsSummary() {
        val home = shell.openHome()
        CheckoutCustomer.signIn()
        openTheChoice(home)
        val choose = app.getString(R.string.delivery_service_selection_choose_address)

        // an address far from every store (Lille), checked by the address service and handed back to the choice: no
        // home delivery there, so the choice asks for the address again; the account keeps none
        giveTheAddress(home, "12 Rue des Lilas", "59000", "Lille")
        val lille = "GET /retail/v1/stores-management/stores/facilities?latitude=50.6311&longitude=3.0571 -> 200"
        awaitUntil { lille in server!!.served && home._navController.currentDestination?.id == R.id.deliveryServiceSelectionFragment && choose in shown(home) }
        assertTrue(server!!.served.toString(), lille in server!!.served)
        assertTrue(shown(home).toString(), choose in shown(home))
        assertTrue(server!!.served.none { it.startsWith("PUT /retail/v1/customers-management/customers/me/addresses") })
        assertEquals(null, server!!.part<AccountRoutes>().customer["addresses"])

        // near the store: its summary; the preparation sites, nearest first, on their choice
        toTheSummary(home)
        click(home, app.getString(R.string.delivery_summary_modify_preparation_site))
        awaitUntil { app.getString(R.string.delivery_service_lex_summary_edit_prep_description) in shown(home) }
        assertTrue(shown(home).toString(), shown(home).containsAll(listOf("Drive Les Tilleuls", "Hyper Bercy")))
        assertTrue(shown(home).indexOf("Drive Les Tilleuls") < shown(home).indexOf("Hyper Bercy"))
        AppShell.composeRoots(home.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { app.getString(R.string.accessibility_back_to_previous_page) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // confirmed: the customer's service, the server's basket on it, and the home on its service
        awaitUntil { app.getString(R.string.delivery_service_confirm_prep_site) in shown(home) }
        click(home, app.getString(R.string.delivery_service_confirm_prep_site))
        awaitUntil { homeOn(home, "0042-288-1") }
        assertTrue(server!!.served.toString(), homeOn(home, "0042-288-1"))
    }

    @Test
    fun aBasketWithProductsTheHomeDeliveryDoesNotSellGoesThroughTheSwitchSimulation() {
        val home = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(home)
        // the customer's drive basket holds the milk, which the home delivery does not sell
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 1)
        val added = server!!.served.size
        home.selectTab(BottomNavMenu.BASKET.ordinal)
        awaitUntil { server!!.served.drop(added).any { it.startsWith("GET /retail/v1/customers-management/customers/me/baskets") } }
        home.selectTab(BottomNavMenu.HOME.ordinal)

        openTheChoice(home)
        toTheSummary(home)
        click(home, app.getString(R.string.delivery_service_confirm_prep_site))
        awaitUntil { "Lait demi-écrémé 1 L" in shown(home) && app.getString(R.string.general_confirm) in shown(home) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.contains("/simulation?store_service=0042-288-1 -> 200") })
        assertTrue(shown(home).toString(), "Lait demi-écrémé 1 L" in shown(home))

        // confirmed: the home on the home delivery, whose basket the server holds (the drive's keeps the milk)
        click(home, app.getString(R.string.general_confirm))
        val baskets = server!!.part<BasketRoutes>()
        val held = { synchronized(baskets) { baskets.baskets.map { it.facilityServiceId to it.quantities.keys } } }
        awaitUntil { homeOn(home, "0042-288-1") && ("0042-288-1" to emptySet<String>()) in held() }
        assertTrue(server!!.served.toString(), homeOn(home, "0042-288-1"))
        assertEquals(listOf("0042-294-1" to setOf("3560070000011"), "0042-288-1" to emptySet<String>()), held())
    }
}
