package com.cysanex.fid.android.presentation.ui.checkout.basketslist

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
 * baskets the server holds for them; the food step 1 changes and removes the server basket's products and lists its
 * unavailable ones.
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
    fun theFoodStepOneChangesAndRemovesTheServersProducts() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 2, "3560070000028" to 1)

        // the only basket holding products opens the food step 1 at once, its products by gtin with their controls
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val shown = { texts(activity.window.decorView) }
        awaitUntil { shown().containsAll(listOf("2 x Lait demi-écrémé 1 L", "1 x Pâtes coquillettes 500 g")) }
        val basket = server!!.part<BasketRoutes>().baskets.single()
        AppShell.click(activity, "+")
        awaitUntil { "3 x Lait demi-écrémé 1 L" in shown() }
        assertEquals(mapOf("3560070000011" to 3, "3560070000028" to 1), basket.quantities)
        assertTrue(shown().toString(), "3 x Lait demi-écrémé 1 L" in shown())

        AppShell.click(activity, app.getString(R.string.general_delete))
        awaitUntil { shown().none { it.endsWith(" x Lait demi-écrémé 1 L") } }
        assertEquals(mapOf("3560070000028" to 1), basket.quantities)
        assertEquals(listOf("1 x Pâtes coquillettes 500 g"), shown().filter { " x " in it })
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
        awaitUntil { shown().containsAll(listOf("2 x Lait demi-écrémé 1 L", "Yaourts nature x4")) }
        println("The food step 1: ${shown().filter { it.isNotBlank() }}")
        assertTrue(server!!.served.toString(), server!!.served.any { "/baskets/${basket.id}/unavailable_products" in it })
        assertTrue(shown().toString(), shown().containsAll(listOf("2 x Lait demi-écrémé 1 L", "Yaourts nature x4")))
        assertEquals(listOf("2 x Lait demi-écrémé 1 L"), shown().filter { " x " in it })
    }
}
