package com.cysanex.fid.android.presentation.ui.checkout.nal

import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.navigation.BottomNavActivity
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
 * The non-food checkout (job 67) from the app's start on the stand-in server: the basket tab's home-delivery basket opens
 * its step 1 (its products, a quantity changed on the server) and, validated, step 2 (the server's delivery options for
 * that sub-basket, one chosen on the server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class NonFoodCheckoutTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun BottomNavActivity.checkout() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_checkout) as? NavHostFragment

    private fun shown(activity: BottomNavActivity) = texts(activity.window.decorView)

    @Test
    fun theHomeDeliveryBasketGoesFromItsProductsToTheDeliveryChoice() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.addAddresses()
        CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 1)
        CheckoutCustomer.add("BASKET_V4_HOME_DELIVERY_NAL", "3560070000035" to 2)

        // two baskets holding products: the basket tab lists them, the home-delivery one opens the non-food step 1
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val nonFood = app.getString(R.string.checkout_hd_delivery_title)
        awaitUntil { nonFood in shown(activity) && app.getString(R.string.checkout_drive_title) in shown(activity) }
        AppShell.click(activity, nonFood)
        val step1 = { activity.checkout()?.navController?.currentDestination?.id == R.id.nonFoodCheckoutStep1Fragment }
        awaitUntil { step1() && shown(activity).any { "Bouilloire" in it } }
        assertEquals(R.id.nonFoodCheckoutStep1Fragment, activity.checkout()?.navController?.currentDestination?.id)
        assertTrue(shown(activity).toString(), shown(activity).any { "Bouilloire" in it })

        // one more of the product: the server's basket holds it
        AppShell.click(activity, "+")
        val baskets = server!!.part<BasketRoutes>().baskets
        awaitUntil { baskets.any { it.quantities["3560070000035"] == 3 } && "74,97€" in shown(activity) }
        assertEquals(listOf(mapOf("3560070000011" to 1), mapOf("3560070000035" to 3)), baskets.map { it.quantities })
        assertTrue(shown(activity).toString(), "74,97€" in shown(activity))

        // validated: the delivery choice (step 2, in its graph checkout_step2) on the server's options for that basket,
        // the relay free from its threshold on (74,97 € reach 50 €), the account's address; the express one chosen is the
        // server basket's
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
        awaitUntil(120_000) { activity.checkout()?.navController?.currentDestination?.id == R.id.nonFoodCheckoutStep2Fragment }
        awaitUntil { listOf("AXS 5,99 €", "EXS 9,99 €", "PRC 0,00 €").all { it in shown(activity) } }
        assertTrue(shown(activity).toString(), shown(activity).any { it.startsWith("3 rue des Lilas") })
        AppShell.click(activity, "EXS 9,99 €")
        awaitUntil { baskets.last().deliveryCode == "EXS" }
        assertEquals(listOf(null, "EXS"), baskets.map { it.deliveryCode })
    }
}
