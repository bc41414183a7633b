package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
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
 * The basket tab (job 64) from the app's start on the stand-in server: a signed-in customer who chose a drive sees the
 * baskets the server holds for them; the food step 1 shows the server basket's products with their prices and its total,
 * changes and removes them, and lists its unavailable ones, which the customer may remove.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class BasketTabTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    @Test
    fun theBasketTabListsTheBasketsTheServerHolds() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 2, "3560070000028" to 1)
        CheckoutCustomer.add("BASKET_V4_HOME_DELIVERY_NAL", "3560070000035" to 1)

        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val drive = app.getString(R.string.checkout_drive_title)
        val nonFood = app.getString(R.string.checkout_hd_delivery_title)
        awaitUntil { texts(activity.window.decorView).containsAll(listOf(drive, nonFood)) }

        println("The basket tab: ${texts(activity.window.decorView).filter { it.isNotBlank() }}")
        println("The stand-in server served: ${server!!.served.toSet()}")
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).containsAll(listOf(drive, nonFood)))
        assertTrue(server!!.served.toString(), "GET /retail/v1/customers-management/customers/me/baskets -> 200" in server!!.served)
        val baskets = server!!.part<BasketRoutes>().baskets
        assertEquals(listOf(mapOf("3560070000011" to 2, "3560070000028" to 1), mapOf("3560070000035" to 1)), baskets.map { it.quantities })
    }

    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun theFoodStepOneChangesAndRemovesTheServersProducts() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3270190011224" to 1, "3270190022221" to 1)

        // the only basket holding products opens the food step 1 at once: its lines with their prices and controls, the
        // basket's total
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { shown().containsAll(listOf("Pommes Gala 1 kg", "2,99€", "Bananes 1 kg", "2,19€", "5,18€")) }
        assertTrue(shown().toString(), shown().containsAll(listOf("Pommes Gala 1 kg", "2,99€", "Bananes 1 kg", "2,19€", "5,18€")))
        val basket = server!!.part<BasketRoutes>().baskets.single()
        AppShell.click(activity, "+")
        awaitUntil { shown().containsAll(listOf("5,98€", "8,17€")) }
        assertEquals(mapOf("3270190011224" to 2, "3270190022221" to 1), basket.quantities)
        assertTrue(shown().toString(), shown().containsAll(listOf("5,98€", "8,17€")))

        // the last line's "-" to 0 takes its product out
        AppShell.composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "-" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { "Bananes 1 kg" !in shown() }
        assertEquals(mapOf("3270190011224" to 2), basket.quantities)
        assertTrue(shown().toString(), "Pommes Gala 1 kg" in shown() && "2,19€" !in shown())
    }

    @Test
    fun theFoodStepOneShowsTheServerBasketsUnavailableProducts() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 2)
        // a product the drive no longer sells, left in the basket as a facility switch leaves it
        val basket = server!!.part<BasketRoutes>().baskets.single().apply { unavailable += "3560070000042" }

        // the food step 1 opened from the basket tab lists it below the basket's products
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { shown().containsAll(listOf("Lait demi-écrémé 1 L", "Yaourts nature x4")) }
        println("The food step 1: ${shown().filter { it.isNotBlank() }}")
        assertTrue(server!!.served.toString(), server!!.served.any { "/baskets/${basket.id}/unavailable_products" in it })
        assertTrue(shown().toString(), shown().containsAll(listOf("Lait demi-écrémé 1 L", "Yaourts nature x4")))

        // removed from the basket: the server's basket no longer holds it, the step no longer lists it
        AppShell.click(activity, app.getString(R.string.general_delete))
        awaitUntil { "Yaourts nature x4" !in shown() }
        assertTrue(basket.unavailable.toString(), basket.unavailable.isEmpty())
        assertTrue(shown().toString(), "Yaourts nature x4" !in shown() && "Lait demi-écrémé 1 L" in shown())
    }
}
