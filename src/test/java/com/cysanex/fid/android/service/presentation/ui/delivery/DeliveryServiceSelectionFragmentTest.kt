package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import fidserver.AccountRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home-delivery choice (the navigator's delivery service, from home) on the stand-in server: its address asked on the address form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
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

    @Test
    fun theHomeDeliveryChoiceTakesItsAddressFromTheAddressFormWithoutKeepingItOnTheAccount() {
        val home = shell.openHome()
        CheckoutCustomer.signIn()
        home.navigator.navigateToDeliveryService(home._navController, StoreServiceType.H1h3)
        val choose = app.getString(R.string.delivery_service_selection_choose_address)
        awaitUntil { home._navController.currentDestination?.id == R.id.deliveryServiceSelectionFragment && choose in texts(home.window.decorView) }

        // the choice's address button: the delivery address form
        click(home, choose)
        awaitUntil { home._navController.currentDestination?.id == R.id.account_user_address_graph && fields(home).size >= 3 }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.account_info_my_delivery_address) in texts(home.window.decorView))
        awaitUntil(1_000) { false }
        listOf("12 Rue des Lilas", "59000", "Lille").zip(fields(home)).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        click(home, app.getString(R.string.account_button_save))

        // checked by the address service and handed back to the choice, which the form gives way to; the account keeps none
        awaitUntil { home._navController.currentDestination?.id == R.id.deliveryServiceSelectionFragment }
        assertEquals(R.id.deliveryServiceSelectionFragment, home._navController.currentDestination?.id)
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/address-management/maps/addresses/details?") })
        assertTrue(server!!.served.none { it.startsWith("PUT /retail/v1/customers-management/customers/me/addresses") })
        assertEquals(null, server!!.part<AccountRoutes>().customer["addresses"])
    }
}
