package com.cysanex.fid.android.presentation.ui.home

import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import fidserver.BasketRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home page from the app's start on the stand-in server, left alone by a signed-in customer who chose the drive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class HomePageTest {

    private val shell = AppShell()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    @Test
    fun leftAloneAfterTheDriveChoiceTheHomePagePutsNothingInTheBasket() {
        val activity = shell.openHome()
        CheckoutCustomer.signIn()
        CheckoutCustomer.chooseTheDrive(activity)
        val served = { path: String -> server!!.served.count { it.startsWith(path) } }
        // the home page's frequent purchases (the products of the customer's orders) come
        awaitUntil { served("GET /retail/v2/products-management/products/frequently_purchased_products") > 0 }
        awaitUntil(15_000) { false }

        println("The stand-in server served: ${server!!.served.groupingBy { it }.eachCount()}")
        assertTrue(served("GET /retail/v2/products-management/products/frequently_purchased_products") > 0)
        // the drive choice moved the customer's basket to the chosen drive's service (made there, the customer having none)
        val switch = "PUT /retail/v1/customers-management/customers/me/baskets/facility_service "
        assertEquals(listOf("$switch-> 200"), server!!.served.filter { it.startsWith(switch) })
        assertEquals(listOf("BASKET_V4_DRIVE" to "0042-294-1"), server!!.part<BasketRoutes>().baskets.map { it.type to it.facilityServiceId })
        assertEquals(0, served("PUT /retail/v1/customers-management/customers/me/baskets/offers"))
        assertEquals(listOf<Map<String, Int>>(), server!!.part<BasketRoutes>().baskets.map { it.quantities }.filter { it.isNotEmpty() })
        val me = "GET /retail/v1/customers-management/customers/me"
        assertTrue(server!!.served.toString(), served("$me/orders/online ") <= 5 && served("$me ") <= 5)
    }
}
