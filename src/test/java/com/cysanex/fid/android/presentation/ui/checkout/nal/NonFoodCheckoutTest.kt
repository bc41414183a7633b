package com.cysanex.fid.android.presentation.ui.checkout.nal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.cysanex.fid.android.presentation.ui.checkout.pay
import com.cysanex.fid.android.presentation.ui.checkout.returnTo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fidserver.AccountRoutes
import fidserver.BasketRoutes
import fidserver.OrdersRoutes
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.shadows.ShadowDialog

/**
 * The non-food checkout (job 67) from the app's start on the stand-in server: the basket tab's home-delivery basket opens
 * its step 1 (its products, a quantity changed on the server) and, validated, step 2 (the server's delivery options for
 * that sub-basket, one chosen on the server), then step 3 (the server's payment methods, the loyalty card's balance) and the
 * card's payment page, or that of the payment in 4 times once its form's data is validated on the server (job 68); step 2's
 * phone, changed on the account's phone screens with the code the server sent by SMS.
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
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        CheckoutCustomer.signOut()
        shell.close()
    }

    private fun BottomNavActivity.checkout() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_checkout) as? NavHostFragment

    private fun shown(activity: BottomNavActivity) = texts(activity.window.decorView)

    @Test
    fun theHomeDeliveryBasketGoesFromItsProductsToItsPaymentPage() {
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

        // validated: the payment (step 3, in the nested graph) on the server's payment methods for that basket; the card
        // chosen, the payment service's page (step 4) of the order the server made for it
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
        val methods = listOf(app.getString(R.string.bankCardPayment), app.getString(R.string.payPalPayment))
        awaitUntil { shown(activity).containsAll(methods) }
        assertTrue(shown(activity).toString(), shown(activity).containsAll(methods))
        // the loyalty card's balance on the server (12,50 €), with no loyalty error
        awaitUntil { "12,50€" in shown(activity) }
        assertTrue(shown(activity).toString(), "12,50€" in shown(activity) && app.getString(R.string.loyalty_error_title) !in shown(activity))
        // 5 € of it typed: the header shows the basket's total as the server computed it (74,97 € and the express
        // delivery's 9,99 €: 84,96 €), 79,96 € left to pay
        AppShell.click(activity, app.getString(R.string.loyalty_payment_title))
        awaitUntil { nodes(activity).any { SemanticsActions.SetText in it.config } }
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5"))
        AppShell.click(activity, app.getString(R.string.loyalty_payment_btn_msg1))
        awaitUntil { "79,96€" in shown(activity) }
        assertTrue(shown(activity).toString(), "84,96€" in shown(activity) && "79,96€" in shown(activity))
        AppShell.click(activity, methods.first())
        val page = { views(activity.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl } }
        awaitUntil(180_000) { shown(activity).isNotEmpty() && page().isNotEmpty() }
        assertTrue(page().toString(), page().single().contains("/sdp/?token=psp-"))
    }

    @Test
    fun step1AsksACustomerWithoutAnAddressForItOnTheAddressForm() {
        val activity = shell.openHome()
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        CheckoutCustomer.add("BASKET_V4_HOME_DELIVERY_NAL", "3560070000035" to 2)
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val nav = { activity.checkout()?.navController?.currentDestination?.id }
        awaitUntil { nav() == R.id.nonFoodCheckoutStep1Fragment && shown(activity).any { "Bouilloire" in it } }

        // validated with no delivery address on the account: the step's dialog, then the address form of the checkout's graph
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertTrue(app.getString(R.string.pop_in_check_address_body) in texts(ShadowDialog.getLatestDialog().window!!.decorView))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { nav() == R.id.account_user_address_graph && nodes(activity).count { SemanticsActions.SetText in it.config } >= 3 }
        assertTrue(shown(activity).toString(), app.getString(R.string.account_info_my_delivery_address) in shown(activity))

        // an address the address service knows: kept on the account, and the form gives way to step 1
        awaitUntil(1_000) { false }
        listOf("12 Rue des Lilas", "59000", "Lille").zip(nodes(activity).filter { SemanticsActions.SetText in it.config }).forEach { (text, field) ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            awaitUntil(200) { false }
        }
        AppShell.click(activity, app.getString(R.string.account_button_save))
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/addresses") && it.endsWith("-> 200") } }
        assertTrue(server!!.part<AccountRoutes>().customer["addresses"].toString().let { "DELIVERY" in it && "59000" in it })
        val saved = server!!.served.size
        // back on step 1, which reloads its basket (its products priced again on the server)
        awaitUntil { nav() == R.id.nonFoodCheckoutStep1Fragment && server!!.served.drop(saved).any { "/products/gtins" in it } }
        awaitUntil(1_000) { false }
        assertEquals(R.id.nonFoodCheckoutStep1Fragment, nav())
        assertTrue(shown(activity).toString(), shown(activity).any { "Bouilloire" in it })

        // validated again: the purchase goes on to the delivery choice (step 2), at the address just given
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
        awaitUntil(120_000) { nav() == R.id.nonFoodCheckoutStep2Fragment && shown(activity).any { it.startsWith("12 Rue des Lilas") } }
        assertTrue(shown(activity).toString(), shown(activity).any { it.startsWith("12 Rue des Lilas") })
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun thePaymentIn4TimesIsValidatedOnTheServerWithTheFormsDataAndOpensItsPaymentPage() {
        // the remote config's 4x on: step 3 offers the server's payment in 4 times, whose form opens on its schedule
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.Payment4x.name to true))
        val activity = shell.openHome()
        toThePaymentMethods(activity)
        AppShell.click(activity, app.getString(R.string.cbX4Payment))
        val validate = app.getString(R.string.loc_fid_checkout_payment_4x_validate_4x)
        awaitUntil { validate in shown(activity) && fields(activity).isNotEmpty() }
        // the birth name typed, the birth department chosen in its menu, the birth date in its picker
        fields(activity).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Martin"))
        tap(activity, app.getString(R.string.loc_fid_checkout_payment_4x_department))
        val menu = { windows().flatMap { AppShell.composeRoots(it) }.filter { it.view.rootView != activity.window.decorView } }
        awaitUntil { menu().isNotEmpty() }
        menu().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Paris" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap(activity, app.getString(R.string.loc_fid_checkout_payment_4x_birthdate))
        awaitUntil { (ShadowDialog.getLatestDialog() as? DatePickerDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1985, 4, 12); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        awaitUntil { "75" in shown(activity) && shown(activity).any { "1985" in it } }
        // validated: the server starts the 4x payment of the order it made, on the form's data, at its page (step 4)
        AppShell.click(activity, validate)
        val page = { views(activity.window.decorView).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl } }
        awaitUntil(180_000) { shown(activity).isNotEmpty() && page().isNotEmpty() }
        assertTrue(page().toString() + shown(activity), page().singleOrNull().orEmpty().contains("/sdp/?token=psp-"))
    }

    /**
     * From the basket tab's home-delivery basket to step 3's payment methods (steps 1 and 2 validated, the express option
     * chosen); [again]: with the customer and baskets of an earlier run.
     */
    private fun toThePaymentMethods(activity: BottomNavActivity, again: Boolean = false) {
        toStep2(activity, again)
        awaitUntil(120_000) { "EXS 9,99 €" in shown(activity) }
        AppShell.click(activity, "EXS 9,99 €")
        awaitUntil { server!!.part<BasketRoutes>().baskets.last().deliveryCode == "EXS" }
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
        awaitUntil { app.getString(R.string.bankCardPayment) in shown(activity) }
    }

    /** From the basket tab's home-delivery basket, step 1 validated (with a drive and a home-delivery basket unless [again]). */
    private fun toStep2(activity: BottomNavActivity, again: Boolean = false) {
        if (!again) {
            CheckoutCustomer.chooseTheDrive(activity)
            CheckoutCustomer.signIn()
            CheckoutCustomer.addAddresses()
            CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 1)
            CheckoutCustomer.add("BASKET_V4_HOME_DELIVERY_NAL", "3560070000035" to 2)
        }
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val nonFood = app.getString(R.string.checkout_hd_delivery_title)
        awaitUntil { nonFood in shown(activity) }
        AppShell.click(activity, nonFood)
        awaitUntil { activity.checkout()?.navController?.currentDestination?.id == R.id.nonFoodCheckoutStep1Fragment && shown(activity).any { "Bouilloire" in it } }
        AppShell.click(activity, app.getString(R.string.checkout_non_food_validate_title))
    }

    /** The views of every window of the app (a menu's popup too). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** Taps the text [text] as a finger would (a read-only field opens its menu or picker on a press, not on the click action). */
    private fun tap(activity: BottomNavActivity, text: String) {
        val root = AppShell.composeRoots(activity.window.decorView).first { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        }
        val center = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time + 10, action, center.x, center.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
        }
        awaitUntil(500) { false }
    }

    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun step2sPhoneChangesOnTheAccountsPhoneScreenOnceTheCodeSentBySmsIsTyped() {
        // the remote config's international numbers on: the update screen asks the current number beside the new one
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.InternationalPhoneNumber.name to true))
        val activity = shell.openHome()
        toStep2(activity)
        val phone = { shown(activity).firstOrNull { it.endsWith(" 0612345678") } }
        awaitUntil(120_000) { phone() != null }

        // the step's phone: the account's phone update screen, in the step's graph; the current number and a new one
        AppShell.click(activity, phone()!!)
        awaitUntil { app.getString(R.string.account_update_user_phone_title) in shown(activity) && fields(activity).size == 2 }
        assertEquals(shown(activity).toString(), 2, fields(activity).size)
        listOf("0612345678", "0698765432").forEachIndexed { i, number ->
            fields(activity)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(number))
            AppShell.click(activity, "FR (+)")
            awaitUntil(500) { false }
            AppShell.click(activity, "France")
            awaitUntil(500) { false }
        }
        AppShell.click(activity, app.getString(R.string.account_button_save))
        // the code the server sent to the new number, typed: the server's account has it
        awaitUntil { server!!.served.any { it.startsWith("POST /retail/v1/customers-otp-management/customers/otp/generate -> 200") } && fields(activity).size == 6 }
        assertEquals(shown(activity).toString(), 6, fields(activity).size)
        "123456".forEachIndexed { i, digit ->
            fields(activity)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            awaitUntil(200) { false }
        }
        val account = server!!.part<AccountRoutes>()
        awaitUntil { "0698765432" in account.customer["phones"].toString() }
        assertTrue(account.customer["phones"].toString(), "0698765432" in account.customer["phones"].toString())
        // back on step 2, which tells of the change and shows the new number
        val told = app.getString(R.string.check_out_success_delivery_address_notification_title)
        awaitUntil { told in shown(activity) && phone() == null && shown(activity).any { it.endsWith(" 0698765432") } }
        assertTrue(shown(activity).toString(), told in shown(activity) && shown(activity).any { it.endsWith(" 0698765432") })
    }

    @Test
    fun aRefusedCardShowsThePaymentErrorAndAnAcceptedOneTheServersOrder() {
        val activity = shell.openHome()
        var web = toThePaymentPage(activity)
        // a card the payment service refuses: the refusal, no order made; the basket tab chosen again starts the checkout again
        val orders = server!!.part<OrdersRoutes>().orders
        val before = orders.size
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4000000000000002"))
        val error = app.getString(R.string.checkout_order_confirmation_payment_error_refused_subtitle)
        awaitUntil(180_000) { error in shown(activity) }
        assertTrue(shown(activity).toString(), error in shown(activity))
        assertEquals(before, orders.size)
        web = toThePaymentPage(activity, again = true)
        // a card the payment service accepts: the server's order is paid, the confirmation shows its reference
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4970101234567893"))
        awaitUntil(180_000) { orders.size > before }
        val order = orders.first()["one_order_id"]!!.jsonPrimitive.content
        awaitUntil(180_000) { shown(activity).any { order in it } }
        assertEquals(before + 1, orders.size)
        // the order names the home-delivery service's store, as the orders list shows it
        assertEquals("Livraison non alimentaire", orders.first()["store"]!!.jsonObject["store_name"]!!.jsonPrimitive.content)
        assertTrue(shown(activity).toString(), shown(activity).any { order in it })
    }

    private fun fields(activity: BottomNavActivity) = nodes(activity).filter { SemanticsActions.SetText in it.config }

    private fun nodes(activity: BottomNavActivity) = AppShell.composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** From the basket tab to the card's payment page of the home-delivery basket (steps 1 to 3, the card chosen). */
    private fun toThePaymentPage(activity: BottomNavActivity, again: Boolean = false): WebView {
        toThePaymentMethods(activity, again)
        AppShell.click(activity, app.getString(R.string.bankCardPayment))
        awaitUntil(180_000) { shown(activity).isNotEmpty() && views(activity.window.decorView).any { it is WebView } }
        return views(activity.window.decorView).filterIsInstance<WebView>().single()
    }
}
