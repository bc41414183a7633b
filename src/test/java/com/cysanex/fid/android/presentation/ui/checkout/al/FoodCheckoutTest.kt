package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.presentation.ui.checkout.listedSlot
import com.cysanex.fid.android.presentation.ui.checkout.orderSlot
import com.cysanex.fid.android.presentation.ui.checkout.pay
import com.cysanex.fid.android.presentation.ui.checkout.returnTo
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.navigation.BottomNavMenu
import com.cysanex.fid.android.presentation.ui.checkout.CheckoutCustomer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fidserver.AccountRoutes
import fidserver.BasketRoutes
import fidserver.OrdersRoutes
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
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
import com.cysanex.fid.android.presentation.viewmodels.confirmation.CheckoutConfirmationViewModel.Companion.FORMAT_DELIVERY_DATE_TIME
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The food checkout (jobs 66, 68-70) from the app's start on the stand-in server: the drive basket's steps, the card
 * payment on the payment service's page (which accepts or refuses by the card number), and the confirmation of the order
 * the server made or of the refusal; the paid order's lucky-cart ticket (job 71).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class FoodCheckoutTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        CheckoutCustomer.signOut()
        AppShell.offTheMainThread { LoyaltyPreferencesStorage(app).clearLoyaltyCard() }
        shell.close()
        System.clearProperty("fid.luckyCartPartner")
        System.clearProperty("fid.luckyCartAuthSecret")
        FirebaseRemoteConfig.getInstance().run { setDefaultsAsync(emptyMap()); fetchAndActivate() }
        app.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE).edit().clear().commit()
    }

    private fun BottomNavActivity.checkout() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_checkout) as? NavHostFragment

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun shown(activity: BottomNavActivity) = texts(activity.window.decorView)

    private fun nodes(activity: BottomNavActivity) = AppShell.composeRoots(activity.window.decorView).onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** Types [texts] into the screen's text fields, in their order. */
    private fun type(activity: BottomNavActivity, vararg texts: String) {
        val fields = nodes(activity).filter { SemanticsActions.SetText in it.config }
        texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
    }

    /** Clicks the last clickable node whose text is [text] (a form's own button below the step's). */
    private fun clickLast(activity: BottomNavActivity, text: String) =
        nodes(activity).last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun paymentCards(vararg tags: RemoteConfigTag) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(tags.associate { it.name to true })

    /** The texts of every window of the app (a modal sheet has its own). */
    @Suppress("UNCHECKED_CAST")
    private fun shownInWindows(): List<String> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>)
            .toList().flatMap { texts(it) }
    }

    private fun show(stage: String, activity: BottomNavActivity) {
        println("== $stage: at ${activity.checkout()?.navController?.currentDestination?.displayName}")
        println("   shown: ${shown(activity).filter { it.isNotBlank() }}")
    }

    /**
     * From the start to the payment methods of step 3: the drive basket's steps 1 (its [products] with their lines'
     * prices) and 2 ([toPay] to pay: 16,84 € for the products that [fill] puts in the basket; without [withSlot], the
     * slot is chosen on step 2).
     */
    private fun toThePaymentMethods(
        activity: BottomNavActivity,
        products: List<String> = listOf("Lait demi-écrémé 1 L", "11,50€", "Pâtes coquillettes 500 g", "5,34€"),
        toPay: String = "16,84€",
        withAddress: Boolean = true,
        withSlot: Boolean = true,
        fill: () -> Unit = { CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 10, "3560070000028" to 6) },
    ) {
        CheckoutCustomer.chooseTheDrive(activity)
        CheckoutCustomer.signIn()
        if (withAddress) CheckoutCustomer.addAddresses()
        fill()
        if (withSlot) CheckoutCustomer.book("S-20261222-1000")

        // one basket holding products: the basket tab goes on to its step 1 (the basket's products), validated with its slot
        activity.selectTab(BottomNavMenu.BASKET.ordinal)
        val validate = app.getString(R.string.general_validate)
        val content = products + validate
        awaitUntil { activity.checkout()?.navController?.currentDestination?.id == R.id.checkoutStep1Fragment && shown(activity).containsAll(content) }
        show("step 1", activity)
        assertTrue(shown(activity).toString(), shown(activity).containsAll(content))
        // the step's recommendations: the server's products of other departments than the basket's, sold at the drive
        val inTheBasket = synchronized(server!!.part<BasketRoutes>()) { server!!.part<BasketRoutes>().baskets.flatMap { it.quantities.keys } }
        val complements = { line: String -> line.startsWith("GET /retail/v2/products-management/products/complementary_products?store_service=0042-294-1&") &&
            inTheBasket.all { it in line } && line.endsWith(" -> 200") }
        awaitUntil { server!!.served.any(complements) }
        assertTrue(server!!.served.toString(), server!!.served.any(complements))
        // the step syncs its basket when the count of baskets changes, not again on its own sync: while it is shown, the
        // server's baskets are asked a few times at most
        val listed = { server!!.served.count { it.startsWith("GET /retail/v1/customers-management/customers/me/baskets ") } }
        val before = listed()
        awaitUntil(3_000) { false }
        assertTrue("${listed() - before} basket lists asked", listed() - before <= 2)
        AppShell.click(activity, validate)
        val nav = activity.checkout()!!.navController
        if (!withAddress) giveTheAddressAsked(activity, nav)
        // the summary: the drive, the slot booked (the drive order's slot, or the one chosen: its day, start and end hours) and the account's phone
        // the step asks for
        val booked = orderSlot("7100000123").let { (begin, end) ->
            begin.format(DateTimeFormatter.ofPattern("EEE dd MMM HH:mm", Locale.FRANCE)) + end.format(DateTimeFormatter.ofPattern(" HH:mm"))
        }
        val summary = listOf(if (withSlot) "Slot date time $booked" else chooseTheFirstSlot(activity, nav), "0612345678")
        awaitUntil { nav.currentDestination?.id == R.id.checkoutStep2Fragment && shown(activity).containsAll(summary) }
        show("summary", activity)
        assertTrue(shown(activity).toString(), shown(activity).containsAll(summary))

        // the summary validated: the payment methods
        AppShell.click(activity, validate)
        awaitUntil { app.getString(R.string.bankCardPayment) in shown(activity) && toPay in shown(activity) }
        show("payment", activity)
    }

    /**
     * Step 1 of a customer without an address: the validation asks for one (its dialog), the address form of the
     * checkout's graph takes it (the server's customer holds it), and step 1 is validated again.
     */
    private fun giveTheAddressAsked(activity: BottomNavActivity, nav: NavController) {
        awaitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        assertEquals(R.id.checkoutStep1Fragment, nav.currentDestination?.id)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { nav.currentDestination?.id == R.id.account_user_address_graph && nodes(activity).count { SemanticsActions.SetText in it.config } >= 3 }
        // the form filled with the account's (empty) billing address first
        awaitUntil(1_000) { false }
        show("address", activity)
        type(activity, "3 rue des Lilas", "75012", "Paris")
        awaitUntil(500) { false }
        AppShell.click(activity, app.getString(R.string.account_button_save))
        awaitUntil { server!!.served.any { it.startsWith("PUT /retail/v1/customers-management/customers/me/addresses") && it.endsWith("-> 200") } }
        val held = server!!.part<AccountRoutes>().customer["addresses"].toString()
        assertTrue(held, "3 rue des Lilas" in held && "BILLING" in held)
        awaitUntil { nav.currentDestination?.id == R.id.checkoutStep1Fragment && app.getString(R.string.general_validate) in shown(activity) }
        AppShell.click(activity, app.getString(R.string.general_validate))
    }

    /**
     * Step 2 of a customer without a slot: the slot section opens the slot list of the drive, whose first slot (the first
     * the server offers) is booked on the server; its label, which the summary then shows.
     */
    private fun chooseTheFirstSlot(activity: BottomNavActivity, nav: NavController): String {
        val choose = app.getString(R.string.choose_slot)
        awaitUntil { nav.currentDestination?.id == R.id.checkoutStep2Fragment && choose in shown(activity) && "0612345678" in shown(activity) }
        assertTrue(shown(activity).toString(), shown(activity).none { it.startsWith("Slot date time") })
        AppShell.click(activity, choose)
        val hours = Regex("\\d{2}h\\d{2} - \\d{2}h\\d{2}")
        fun slotItems() = nodes(activity).filter { node -> SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { hours.matches(it.text) } }
        awaitUntil { slotItems().isNotEmpty() }
        show("slots", activity)
        slotItems().first().config[SemanticsActions.OnClick].action!!.invoke()
        val offered = OkHttpClient().newCall(Request.Builder().url("${server!!.baseUrl}retail/v1/stores-management/stores/0042-294-1/slots").build())
            .execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject["data"]!!.jsonArray.first().jsonObject["slot"]!!.jsonObject }
        val baskets = server!!.part<BasketRoutes>()
        awaitUntil { synchronized(baskets) { baskets.baskets.first().slotId } != null }
        assertEquals(offered["id"]!!.jsonPrimitive.content, synchronized(baskets) { baskets.baskets.first().slotId })
        // the slot's local date and hour, as the app reads them
        val (begin, end) = listOf("start_date", "end_date").map { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE).parse(offered[it]!!.jsonPrimitive.content)!! }
        val hour = SimpleDateFormat("HH:mm", Locale.FRANCE)
        return app.getString(R.string.slot_date_time, SimpleDateFormat("EEE dd MMM", Locale.FRANCE).format(begin), hour.format(begin), hour.format(end))
    }

    @Test
    fun aCustomerWithoutAnAddressNorSlotGivesThemAtSteps1And2AndGoesOnToPayment() {
        val activity = shell.openHome()
        toThePaymentMethods(activity, withAddress = false, withSlot = false)
        assertTrue(shown(activity).toString(), app.getString(R.string.bankCardPayment) in shown(activity) && "16,84€" in shown(activity))
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp")
    fun productsAddedFromADepartmentListArePaidAtTheListsPricesAndTheOrderIsListed() {
        val activity = shell.openHome()
        val baskets = server!!.part<BasketRoutes>()
        fun inTheBasket() = synchronized(baskets) { baskets.baskets.flatMap { it.quantities.keys } }
        val web = toThePaymentPage(activity) {
            // step 1: each line at the list's price, and the basket's total
            val lines = listOf("Bananes 1 kg", "2,19€", "Pommes Gala 1 kg", "2,99€", "Lait demi-écrémé 1 L", "11,50€", "16,68€")
            toThePaymentMethods(activity, lines, "16,68€") {
                // the fruits' list of the departments tab (2,19 € and 2,99 €): each one's add button
                activity.selectTab(BottomNavMenu.DEPARTMENTS.ordinal)
                awaitUntil { "Fruits et légumes" in shown(activity) }
                for (attempt in 1..6) if ("Bananes 1 kg" !in shown(activity)) {
                    runCatching { AppShell.click(activity, "Fruits et légumes") }
                    awaitUntil(10_000) { "Bananes 1 kg" in shown(activity) && "Pommes Gala 1 kg" in shown(activity) }
                }
                val add = app.getString(R.string.basket_add_to_cart)
                listOf("Bananes 1 kg" to "3270190022221", "Pommes Gala 1 kg" to "3270190011224").forEach { (product, gtin) ->
                    // the add button nearest to the product's name (the list's cards may stand side by side)
                    val name = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == product } }.boundsInRoot.center
                    nodes(activity).filter { node -> SemanticsActions.OnClick in node.config && add in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                        .minBy { (it.boundsInRoot.center - name).getDistance() }.config[SemanticsActions.OnClick].action!!.invoke()
                    awaitUntil { gtin in inTheBasket() }
                }
                // 5,18 €: step 1's validation shows what the drive's minimum (15 €) still lacks and stays on step 1
                activity.selectTab(BottomNavMenu.BASKET.ordinal)
                val validate = app.getString(R.string.general_validate)
                awaitUntil { activity.checkout()?.navController?.currentDestination?.id == R.id.checkoutStep1Fragment && shown(activity).containsAll(listOf("5,18€", validate)) }
                AppShell.click(activity, validate)
                val lacking = app.getString(R.string.min_amount_alert_format, "9,82€")
                awaitUntil { lacking in shown(activity) }
                show("under the minimum", activity)
                assertTrue(shown(activity).toString(), lacking in shown(activity))
                assertEquals(R.id.checkoutStep1Fragment, activity.checkout()?.navController?.currentDestination?.id)
                activity.selectTab(BottomNavMenu.HOME.ordinal)
                // the first add found no basket on the server; the milk (11,50 €, the drive's minimum reached) from another device
                CheckoutCustomer.add("BASKET_V4_DRIVE", "3560070000011" to 10)
            }
            // step 3 asks the list's prices: 2,19 € + 2,99 € + 11,50 €
            assertTrue(shown(activity).toString(), "16,68€" in shown(activity))
        }

        // paid by card: the orders list shows the order with its slot's date and its amount
        val orders = server!!.part<OrdersRoutes>().orders
        val before = orders.size
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4970101234567893"))
        awaitUntil(180_000) { orders.size > before }
        val order = orders.first()["one_order_id"]!!.jsonPrimitive.content
        // the confirmation shown with the booked slot (its start in this machine's zone, as the confirmation reads it), the
        // home tab opens the order history
        awaitUntil(180_000) { shown(activity).any { order in it } }
        val begin = OffsetDateTime.parse(orders.first()["slot_info"]!!.jsonObject["slot_date_begin"]!!.jsonPrimitive.content)
        val slotLine = begin.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(FORMAT_DELIVERY_DATE_TIME, Locale.FRENCH))
            .replaceFirstChar { it.titlecase(Locale.FRENCH) }
        awaitUntil { slotLine in shown(activity) }
        assertTrue(shown(activity).toString(), slotLine in shown(activity))
        activity.selectTab(BottomNavMenu.HOME.ordinal)
        awaitUntil { runCatching { activity.openOrderHistory() }.isSuccess }
        val slot = listedSlot(order)
        awaitUntil { shown(activity).any { it.endsWith(order) } && "16,68€" in shown(activity) }
        show("orders", activity)
        val listed = shown(activity).dropWhile { !it.endsWith(order) }
        assertTrue(listed.toString(), listed.indexOf(slot) in 1..3 && "16,68€" in listed.take(10))
    }

    /** From the start to the payment service's page: the drive basket's steps 1 to 3 ([toTheMethods]), the card chosen. */
    private fun toThePaymentPage(activity: BottomNavActivity, toTheMethods: () -> Unit = { toThePaymentMethods(activity) }): WebView {
        toTheMethods()
        AppShell.click(activity, app.getString(R.string.bankCardPayment))
        // the payment's start (the order, its payment) takes several calls: a loaded machine gets more of the looper's time
        // the step's web view is an AndroidView: laid out (as reading the screen does) before it is looked for
        awaitUntil(180_000) { shown(activity).isNotEmpty() && views(activity.window.decorView).any { it is WebView } }
        val web = views(activity.window.decorView).filterIsInstance<WebView>().single()
        val page = shadowOf(web).lastLoadedUrl
        show("payment page $page", activity)
        assertTrue(page, page.startsWith("${server!!.baseUrl}sdp/"))
        return web
    }

    @Test
    fun theDriveBasketIsCheckedOutPaidByCardAndConfirmed() {
        val activity = shell.openHome()
        val web = toThePaymentPage(activity)

        // the lucky-cart game (job 71) on, consented to, with this machine's partner and secret: the paid order's ticket
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.LuckyCartProducts.name to true))
        app.getSharedPreferences("onetrust_stand_in", Context.MODE_PRIVATE).edit().putInt("consent.LUCKYCART", 1).commit()
        System.setProperty("fid.luckyCartPartner", "drive-app")
        System.setProperty("fid.luckyCartAuthSecret", "s3cret")

        // a card the payment service accepts: the order is paid, the confirmation shows it (its reference, the sub-order's number)
        val orders = server!!.part<OrdersRoutes>().orders
        val before = orders.size
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4970101234567893"))
        awaitUntil(180_000) { orders.size > before }
        val order = orders.first()["one_order_id"]!!.jsonPrimitive.content
        awaitUntil(180_000) { shown(activity).any { order in it } }
        show("confirmation", activity)
        assertEquals(before + 1, orders.size)
        assertTrue(shown(activity).toString(), shown(activity).any { order in it })
        // the paid basket holds nothing any more (the payment emptied it; the confirmation clears it too)
        val baskets = server!!.part<BasketRoutes>().baskets.map { it.quantities }
        assertTrue(baskets.toString(), baskets.all { it.isEmpty() })
        // the confirmation asked the order's lucky-cart ticket with step 1's products and shows its sheet
        val tickets = server!!.part<BasketRoutes>().luckyCartTickets
        val luckyCart = app.getString(R.string.lucky_cart_confirmation_button_label)
        awaitUntil { tickets.isNotEmpty() && luckyCart in shownInWindows() }
        assertEquals(listOf(order), tickets.keys.toList())
        assertEquals(listOf("3560070000011", "3560070000028"), tickets.getValue(order)["products"]!!.jsonArray.map { it.jsonObject["gtinAlias"]!!.jsonPrimitive.content })
        assertTrue(shownInWindows().toString(), luckyCart in shownInWindows())
    }

    @Test
    fun aRefusedCardShowsThePaymentErrorAndKeepsTheBasket() {
        val activity = shell.openHome()
        val web = toThePaymentPage(activity)

        // a card the payment service refuses: no order is paid, the confirmation shows the refusal
        val orders = server!!.part<OrdersRoutes>().orders
        val before = orders.size
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4000000000000002"))
        val error = app.getString(R.string.checkout_order_confirmation_payment_error_refused_subtitle)
        awaitUntil(180_000) { error in shown(activity) }
        show("payment error", activity)
        assertTrue(shown(activity).toString(), error in shown(activity) && app.getString(R.string.payment_error_retry_pass) !in shown(activity))
        assertEquals(before, orders.size)
        assertEquals(listOf(mapOf("3560070000011" to 10, "3560070000028" to 6)), server!!.part<BasketRoutes>().baskets.map { it.quantities })
    }

    @Test
    fun aRefusedPassCardShowsThePassCardsHelp() {
        val activity = shell.openHome()
        val web = toThePaymentPage(activity)

        // a pass card (CBPASS) the payment service refuses: the refusal with the pass card's help line
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4971000000050002"))
        val help = app.getString(R.string.payment_error_retry_pass)
        awaitUntil(180_000) { help in shown(activity) }
        assertTrue(shown(activity).toString(), help in shown(activity) && app.getString(R.string.checkout_order_confirmation_payment_error_refused_subtitle) in shown(activity))
    }

    /** Opens step 3's promo code block, types [code] and validates it. */
    private fun typeThePromoCode(activity: BottomNavActivity, code: String) {
        AppShell.click(activity, "")
        awaitUntil { nodes(activity).any { SemanticsActions.SetText in it.config } }
        type(activity, code)
        clickLast(activity, app.getString(R.string.general_validate))
    }

    @Test
    fun aPromoCodeAppliedAtThePaymentLowersWhatIsLeftToPay() {
        val activity = shell.openHome()
        toThePaymentMethods(activity)

        // a code the server knows: the basket holds it, 5 € off
        typeThePromoCode(activity, "BIENVENUE5")
        awaitUntil { "11,84€" in shown(activity) }
        show("promo code", activity)
        assertEquals(listOf("BIENVENUE5"), server!!.part<BasketRoutes>().baskets.mapNotNull { it.promoCode })
        assertTrue(shown(activity).toString(), "11,84€" in shown(activity))
    }

    @Test
    fun aPromoCodeTheServerRefusesShowsTheRefusalAndLeavesTheBasketWithoutCode() {
        val activity = shell.openHome()
        toThePaymentMethods(activity)

        // a code the server does not know: the basket answers its refusal (BasketDiscountCode), the block shows it
        typeThePromoCode(activity, "INCONNU10")
        val refusal = app.getString(R.string.one_tap_alert_invalid_code_message, "INCONNU10")
        awaitUntil { refusal in shown(activity) }
        show("promo code refused", activity)
        assertEquals(listOf(null), server!!.part<BasketRoutes>().baskets.map { it.promoCode })
        assertTrue(shown(activity).toString(), refusal in shown(activity) && "16,84€" in shown(activity))
    }

    @Test
    fun thePaymentIn4TimesTheServerOffersOpensItsFormWithItsSchedule() {
        val activity = shell.openHome()
        toThePaymentMethods(activity)

        // the server offers the 16,84 € in 4 times: the method opens the 4x form on the server's schedule (4 x 4,21 €)
        AppShell.click(activity, app.getString(R.string.cbX4Payment))
        val firstPayment = app.getString(R.string.loc_fid_checkout_payment_4x_first_payment)
        awaitUntil { firstPayment in shown(activity) }
        show("4x", activity)
        assertTrue(shown(activity).toString(), firstPayment in shown(activity))
        assertEquals(shown(activity).toString(), 4, shown(activity).count { it == "4,21 €" })
    }

    @Test
    fun aGiftCardPaysPartOfTheOrder() {
        paymentCards(RemoteConfigTag.Epay)
        val activity = shell.openHome()
        toThePaymentMethods(activity)

        // the gift card's screen: its number and code checked by the server, its balance shown
        AppShell.click(activity, app.getString(R.string.carrefourEpayPayment))
        awaitUntil { nodes(activity).count { SemanticsActions.SetText in it.config } == 2 }
        type(activity, "6395000000000017", "1234")
        AppShell.click(activity, app.getString(R.string.checkout_gift_card_epay_input_validate))
        awaitUntil { "5,00€" in shown(activity) }
        show("gift card", activity)
        assertTrue(shown(activity).toString(), "5,00€" in shown(activity))
        // the screen's last item, the secure payment's block, shows its text (and its details' texts, not itself again)
        nodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        awaitUntil { app.getString(R.string.t25zbguj) in shown(activity) }
        assertTrue(shown(activity).toString(), app.getString(R.string.t25zbguj) in shown(activity))

        // 3 € of it burnt (the payment methods asked again with the card's burn): 13,84 € left to pay
        type(activity, "3")
        AppShell.click(activity, app.getString(R.string.cart_btn_validate_title))
        awaitUntil { app.getString(R.string.bankCardPayment) in shown(activity) && "13,84€" in shown(activity) }
        show("gift card burnt", activity)
        assertTrue(shown(activity).toString(), "13,84€" in shown(activity))
    }

    @Test
    fun aMealVoucherCardPaysPartOfTheOrder() {
        paymentCards(RemoteConfigTag.Trd)
        val activity = shell.openHome()
        toThePaymentMethods(activity)

        // the meal-voucher card's screen: its number and expiry date checked by the server, what it may pay shown
        AppShell.click(activity, app.getString(R.string.img_tr_conecs_payment_icon))
        awaitUntil { nodes(activity).count { SemanticsActions.SetText in it.config } == 3 }
        type(activity, "5370000000000011", "12/29", "123")
        clickLast(activity, app.getString(R.string.general_validate))
        awaitUntil { "16,84€" in shown(activity) && app.getString(R.string.action_phone_ticket_restaurant_validate_amount) in shown(activity) }
        show("meal voucher", activity)

        // 10 € of it used (the payment methods asked again with the card's burn): 6,84 € left to pay
        type(activity, "10")
        AppShell.click(activity, app.getString(R.string.action_phone_ticket_restaurant_validate_amount))
        awaitUntil { app.getString(R.string.bankCardPayment) in shown(activity) && "6,84€" in shown(activity) }
        show("meal voucher used", activity)
        assertTrue(shown(activity).toString(), "6,84€" in shown(activity))
    }

    @Test
    fun aPartOfTheLoyaltyBalanceLowersWhatIsLeftToPay() {
        // the customer's card (its balance 12,50 € on the server) stored: the drive's service takes loyalty payments
        AppShell.offTheMainThread { LoyaltyPreferencesStorage(app).setLoyaltyCardNumber("9135700000012345678") }
        val activity = shell.openHome()
        toThePaymentMethods(activity)
        val pot = app.getString(R.string.loyalty_payment_title)
        awaitUntil { pot in shown(activity) }
        show("loyalty", activity)
        assertTrue(shown(activity).toString(), pot in shown(activity) && "12,50€" in shown(activity))

        // 5 € of it (under the secret code's threshold): the payment methods asked again with it, 11,84 € left to pay
        AppShell.click(activity, pot)
        awaitUntil { nodes(activity).any { SemanticsActions.SetText in it.config } }
        type(activity, "5")
        clickLast(activity, app.getString(R.string.loyalty_payment_btn_msg1))
        awaitUntil { app.getString(R.string.bankCardPayment) in shown(activity) && "11,84€" in shown(activity) }
        show("loyalty used", activity)
        assertTrue(shown(activity).toString(), "11,84€" in shown(activity))
    }
}
