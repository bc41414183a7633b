package com.cysanex.fid.android.presentation.ui.orders.navigation

import com.cysanex.fid.android.presentation.ui.checkout.listedSlot
import com.cysanex.fid.android.presentation.ui.checkout.pay
import com.cysanex.fid.android.presentation.ui.checkout.returnTo
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.provider.MediaStore
import android.util.Base64
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.AppShell
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.composeRoots
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.confirmation.CheckoutConfirmationFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.BasketAdditionalOrderFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.ExitAdditionalOrderBottomSheetFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.ExpiredAdditionalOrderBottomSheetFragment
import com.cysanex.fid.android.presentation.ui.product.search.AdditionalOrderProductSearchFragment
import com.cysanex.fid.android.presentation.ui.product.search.result.AdditionalOrderSearchResultFragment
import com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.CheckoutStep1AdditionalOrderFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import fidserver.BasketRoutes
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import fidserver.OrdersRoutes
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import resource.dataOrNull

/** The orders jobs from the app's start, on the stand-in server's orders: the orders hub, an order's details and its cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppShell.StartedApplication::class)
class OrdersNavGraphTest {

    private val shell = AppShell()
    private val app get() = RuntimeEnvironment.getApplication()
    private var session: LocalLoginDataSource? = null

    @Before
    fun firstRun() = shell.firstRun()

    @After
    fun tearDown() {
        offTheMainThread {
            session?.clear()
            LoyaltyPreferencesStorage(app).clearLoyaltyCard()
        }
        FirebaseRemoteConfig.getInstance().run { setDefaultsAsync(emptyMap()); fetchAndActivate() }
        shell.close()
    }

    /** The windows shown, the latest first: a drop-down menu or a bottom sheet is a window of its own. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().reversed()
    }

    /** Clicks the node showing [text] in any window. */
    private fun clickInAnyWindow(text: String) {
        windows().flatMap { AppShell.composeRoots(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The home shell of a signed-in customer (the orders need an access token): the session the sign-in leaves. */
    private fun signedInHome(): BottomNavActivity {
        val home = shell.openHome()
        val repository = home.loginRepository
        session = repository.javaClass.getDeclaredField("localLoginDataSource").apply { isAccessible = true }.get(repository) as LocalLoginDataSource
        val claims = """{"sub":"uid-1","uid_local":"local-1","last_modification":"1700"}"""
        val idToken = "header." + Base64.encodeToString(claims.toByteArray(), Base64.NO_WRAP) + ".signature"
        offTheMainThread {
            session!!.putLoginResponse(LoginResponse(accessToken = "access-1", refreshToken = "refresh-1", idToken = idToken, expiresIn = 3600))
        }
        return home
    }

    @Test
    fun theOrderHistoryListsTheServersOrdersWithTheirStateAndAmount() {
        val home = signedInHome()

        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        val page = texts(home.window.decorView)
        assertTrue(page.toString(), page.containsAll(listOf(app.getString(R.string.order_tab_title).uppercase(), app.getString(R.string.order_tab_title_receipt).uppercase())))
        // the drive order the server holds, awaiting its preparation, and what it cost
        assertTrue(page.toString(), page.any { it.endsWith("7100000123") } && page.containsAll(listOf(listedSlot("7100000123"), "12,88€")))
        assertTrue(page.toString(), app.getString(R.string.order_txt_cancel_order) in page)
        // the page's back button is described by its text alone
        assertTrue(nodes(home).any { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Accessibility back to previous page") })
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online -> 200") })
        // the info banner above the orders runs across the list's width
        val bannerTitle = nodes(home).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.order_digital_item_card_info_title) } }
        assertTrue(bannerTitle.boundsInRoot.toString(), bannerTitle.boundsInRoot.width > home.window.decorView.width / 2)
        // the server's answer names no next page: the list scrolled to its end shows each order once, between the
        // banner, the first order's customer service card and nothing more
        val numbers = sortedSetOf<String>()
        var items = 0
        while (runCatching { nodes(home).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(items) }.isSuccess) {
            items++
            awaitUntil(1_000) { false }
            numbers += texts(home.window.decorView).filter { it.startsWith("N° ") }
        }
        assertEquals(listOf("N° 7100000087", "N° 7100000098", "N° 7100000123"), numbers.toList())
        assertEquals(5, items)
    }

    @Test
    fun anOrdersDetailsComeFromTheServerAndItsCancelCancelsTheServersOrder() {
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        click(home, texts(home.window.decorView).first { it.endsWith("7100000123") })
        awaitUntil { texts(home.window.decorView).let { page -> "Drive Les Tilleuls" in page && page.none { it.endsWith("7100000123") } } }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200") })

        // the details' cancel asks for a confirmation, which cancels the order on the server
        click(home, app.getString(R.string.order_txt_cancel_order))
        awaitUntil { texts(home.window.decorView).let { app.getString(R.string.cancel_validate_order_message) in it && "Drive Les Tilleuls" !in it } }
        click(home, app.getString(R.string.order_txt_cancel_order))
        awaitUntil { app.getString(R.string.order_online_cancel_confirmation_success_title) in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.order_online_cancel_confirmation_success_title) in texts(home.window.decorView))

        val order = server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" }
        assertEquals("CANCELLED", order["status"]?.jsonPrimitive?.content)
        assertTrue(server!!.served.toString(), "DELETE /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200" in server!!.served)
    }

    @Test
    fun anOrdersWithdrawalVoucherShowsItsBarcodeForTheOrder() {
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        // the drive order card's withdrawal voucher (job 78: the drive pickup screen, as the orders graph opens it)
        click(home, app.getString(R.string.order_withdrawal))
        val title = "${app.getString(R.string.nhp_label_order)} 7100000123"
        awaitUntil { title in texts(home.window.decorView) }

        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf(title, "7100000123")))
    }

    @Test
    fun theReceiptsTabListsTheLoyaltyCardsInStoreReceiptsAndOpensOnesDetails() {
        val home = receiptsTab()
        // the receipt's day (the server's, some days back)
        val paidAt = server!!.part<OrdersRoutes>().receipts.single()["transaction_date"]!!.jsonPrimitive.content
        val day = LocalDate.parse(paidAt.take(10)).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf("32,47€", day)))
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/offline") && it.endsWith("-> 200") })

        // the receipt's details come from the server
        click(home, "Hypermarché Montreuil")
        val detail = "GET /retail/v1/customers-management/customers/me/orders/offline/stores/3020180000451/transactions/0451-20261210-0042"
        awaitUntil { server!!.served.any { it.startsWith(detail) } && app.getString(R.string.order_detail_command_total) in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith(detail) && it.endsWith("-> 200") })
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf("32,47€", "Order detail command immediate discount")))

        // its bill: the server's PDF of the receipt, written to the device's Downloads (Robolectric has no media store: its
        // first download's stream is kept here)
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).run { setNextDatabaseIdForInserts(0); registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), written) }
        click(home, app.getString(R.string.order_detail_command_download_receipt))
        awaitUntil { app.getString(R.string.offline_order_download_bill_success_message) in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("$detail/pdf") && it.endsWith("-> 200") })
        val saved = shadowOf(app.contentResolver).insertStatements.last { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("Download/carrefour", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(saved.toString(), saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("BillReceipt-.*-0451-20261210-0042\\.pdf")))
        val bill = written.toString(Charsets.ISO_8859_1.name())
        assertTrue(bill, bill.startsWith("%PDF-") && "3 x FROMAGE COMTE 200G   30,27 EUR" in bill)

        // its card payment's statement (a card code's payment): the server's PDF of that payment, written beside the bill
        val written2 = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/2"), it) }
        click(home, app.getString(R.string.order_detail_command_download_credit_card_statement))
        awaitUntil { "%%EOF" in written2.toString(Charsets.ISO_8859_1.name()) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith(detail.replace("offline/", "offline/bankreceipt/") + "/pdf") && it.endsWith("-> 200") })
        assertTrue(shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("BankReceipt-.*-0451-20261210-0042\\.pdf")))
        val statement = written2.toString(Charsets.ISO_8859_1.name())
        assertTrue(statement, "Paiement par carte du $paidAt" in statement && "Carte bancaire   32,47 EUR" in statement)
    }

    @Test
    fun anInStoreReceiptsBillCanBeAskedForWhileNoDownloadRuns() {
        val home = receiptsTab()
        click(home, "Hypermarché Montreuil")
        awaitUntil { app.getString(R.string.order_detail_command_total) in texts(home.window.decorView) }

        // no download is running yet: the bill's button can be used
        val bill = nodes(home).first { node ->
            SemanticsActions.OnClick in node.config &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.order_detail_command_download_receipt) }
        }
        assertTrue(bill.config.toString(), SemanticsProperties.Disabled !in bill.config)
    }

    @Test
    fun anInStoreReceiptsBillOffInTheAppIsOpenedOnTheWebOnceAsked() {
        val home = receiptsTab()
        // the remote configuration has the receipt's bill off: the app asks to open the receipt's page instead
        FirebaseRemoteConfig.getInstance().run { setDefaultsAsync(mapOf(RemoteConfigTag.OrderOfflineBill.name to false)); fetchAndActivate() }
        click(home, "Hypermarché Montreuil")
        awaitUntil { app.getString(R.string.order_detail_command_total) in texts(home.window.decorView) }

        click(home, app.getString(R.string.order_detail_command_download_receipt))
        awaitUntil(10_000) { windows().any { app.getString(R.string.yes) in texts(it) } }
        assertTrue(windows().flatMap { texts(it) }.toString(), windows().any { app.getString(R.string.general_external_link_popup_message) in texts(it) })
        clickInAnyWindow(app.getString(R.string.yes))
        val opened = mutableListOf<Intent>()
        awaitUntil { generateSequence { shadowOf(home).nextStartedActivity }.toCollection(opened).any { it.action == Intent.ACTION_VIEW } }
        assertTrue(opened.toString(), opened.any { it.action == Intent.ACTION_VIEW && "0451-20261210-0042" in it.data.toString() })
    }

    /** The order history's in-store receipts tab, with the receipt's bill on and the account's loyalty card on the device. */
    private fun receiptsTab(): BottomNavActivity {
        // the remote configuration has the receipt's bill on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.OrderOfflineBill.name to true))
        val home = signedInHome()
        // the loyalty card of the customer's account, as attaching it leaves it on the device
        offTheMainThread { LoyaltyPreferencesStorage(app).setLoyaltyCardNumber("9135700000012345678") }
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }

        click(home, app.getString(R.string.order_tab_title_receipt).uppercase())
        awaitUntil { "Hypermarché Montreuil" in texts(home.window.decorView) }
        return home
    }

    @Test
    @Config(qualifiers = "h2000dp") // the delivered order is the list's second card: a screen tall enough to show it
    fun aRefundRequestForADeliveredOrdersProductIsSentAndKeptByTheServer() {
        // the remote configuration has the in-app refund on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.Refund.name to true))
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000098") } }
        click(home, texts(home.window.decorView).first { it.endsWith("7100000098") })
        // the details, once the list has left (a page stays composed while the next one comes in)
        awaitUntil { texts(home.window.decorView).let { page -> page.containsAll(listOf(app.getString(R.string.order_ask_refund), "Livraison Paris 11")) && page.none { it.endsWith("7100000123") } } }

        // the order's refundable products, one chosen, its reason given, the request sent
        click(home, app.getString(R.string.order_ask_refund))
        awaitUntil { texts(home.window.decorView).let { page -> page.containsAll(listOf(app.getString(R.string.refund_screen_confirm_button, 0), "Café moulu 250 g")) && app.getString(R.string.order_ask_refund) !in page } }
        click(home, "Café moulu 250 g")
        awaitUntil(2_000) { false }
        // the button counts the products chosen
        click(home, app.getString(R.string.refund_screen_confirm_button, 1))
        awaitUntil { app.getString(R.string.refund_reason_screen_reason_picker_title) in texts(home.window.decorView) }
        click(home, "")
        awaitUntil(2_000) { false }
        clickInAnyWindow("Produit abîmé")
        awaitUntil(2_000) { false }
        click(home, app.getString(R.string.refund_reason_screen_reason_picker_action_continue))
        awaitUntil { app.getString(R.string.refund_reason_screen_recap_validate) in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "Produit abîmé" in texts(home.window.decorView))
        click(home, app.getString(R.string.refund_reason_screen_recap_validate))
        awaitUntil { app.getString(R.string.refund_confirmation_success_title) in texts(home.window.decorView) }

        assertTrue(server!!.served.toString(), "POST /retail/v1/customers-management/customers/me/orders/online/7100000098/refund -> 200" in server!!.served)
        // the order's detail now gives the request sent
        val detail = server!!.part<OrdersRoutes>().answer("GET", "retail/v1/customers-management/customers/me/orders/online/7100000098".split("/"), emptyMap(), "")!!
        val request = detail.jsonObject["data"]!!.jsonObject["refund_requests"]!!.jsonArray.single().jsonObject
        assertEquals("SENT", request["bff_status"]!!.jsonPrimitive.content)
        assertEquals("DAMAGED", request["items"]!!.jsonArray.single().jsonObject["refund_reason"]!!.jsonPrimitive.content)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    @Config(qualifiers = "h2000dp") // the recommended products, the countdown and the basket button on one screen
    fun anAdditionalOrderTakesARecommendedProductAndIsPaidIntoTheServersOrder() {
        // the remote configuration has the additional order on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.AdditionalOrder.name to true))
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { app.getString(R.string.additional_order_add_products) in texts(home.window.decorView) }

        // the drive order still takes forgotten products: the sheet tells of the additional order, which is prepared
        click(home, app.getString(R.string.additional_order_add_products))
        awaitUntil { windows().any { app.getString(R.string.additional_order_backdrop_title) in texts(it) } }
        clickInAnyWindow(app.getString(R.string.additional_order_backdrop_add_products))
        awaitUntil { fragments(home.supportFragmentManager).any { it is AdditionalOrderFragment && it.isResumed } }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200") })

        // its recommended products: the customer's frequent purchases, with their offer in the order's drive
        awaitUntil { "Lait demi-écrémé 1 L" in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("POST /retail/v2/mof/one_products/") && it.endsWith("-> 200") })
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf("1,15€", "Pommes Gala 1 kg")))

        // one added (the row's basket button): the additional order's own basket on the server holds it
        composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Lait demi-écrémé 1 L" } && SemanticsActions.OnClick in it.config }
            .children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val additional = { server!!.part<BasketRoutes>().baskets.firstOrNull { it.type == "BASKET_V4_ADDITIONAL_ORDER" } }
        awaitUntil { additional()?.quantities?.get("3560070000011") == 1 }
        assertEquals(mapOf("3560070000011" to 1), additional()?.quantities)
        assertTrue(server!!.part<BasketRoutes>().baskets.none { it.type == "NONE" })

        // the basket button opens the additional order's basket screen, whose checkout's first step (in its own host)
        // lists the basket's product and amount
        home.findViewById<View>(R.id.button_show_basket_additional_order)!!.performClick()
        awaitUntil {
            fragments(home.supportFragmentManager).any { it is CheckoutStep1AdditionalOrderFragment && it.isResumed && it.parentFragment?.parentFragment is BasketAdditionalOrderFragment } &&
                texts(home.window.decorView).let { "Lait demi-écrémé 1 L" in it && "Pommes Gala 1 kg" !in it }
        }
        assertTrue(texts(home.window.decorView).toString(), texts(home.window.decorView).containsAll(listOf("Lait demi-écrémé 1 L", "1,15€")))
        assertTrue(texts(home.window.decorView).toString(), "Pommes Gala 1 kg" !in texts(home.window.decorView))

        // validated: step 2, the payment methods; the card chosen opens the payment service's page in the payment's web view
        click(home, app.getString(R.string.txt_checkout_step1_footer_total_price))
        // (the step's methods show once its basket, store service and payment methods are loaded: chosen as soon as they show)
        awaitUntil(60_000) { runCatching { click(home, app.getString(R.string.bankCardPayment)) }.isSuccess }
        awaitUntil(120_000) { views(home.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl != null } }
        val web = views(home.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("${server!!.baseUrl}sdp/"))

        // paid by a card the payment service accepts: the drive order takes the milk and its price, no new order is made
        val orders = server!!.part<OrdersRoutes>().orders
        val before = orders.size
        val order = { orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" } }
        web.returnTo(pay(shadowOf(web).lastLoadedUrl, "4970101234567893"))
        awaitUntil(120_000) { order()["one_order_amount"]!!.jsonObject["unscaled_amount"]!!.jsonPrimitive.content == "1403" }
        assertEquals("1403", order()["one_order_amount"]!!.jsonObject["unscaled_amount"]!!.jsonPrimitive.content)
        assertEquals(before, orders.size)
        val milk = order()["offers"]!!.jsonArray.map { it.jsonObject }.first { it["gtin"]!!.jsonPrimitive.content == "3560070000011" }
        assertEquals("7", milk["quantity"]!!.jsonPrimitive.content)
        assertTrue(additional()!!.quantities.isEmpty())

        // the basket screen opens the additional order's confirmation on the shell
        val confirmed = app.getString(R.string.give_it_on_mashroom)
        awaitUntil { confirmed in texts(home.window.decorView) }
        assertTrue(fragments(home.supportFragmentManager).any { it is CheckoutConfirmationFragment && it.isResumed })
        assertTrue(texts(home.window.decorView).toString(), confirmed in texts(home.window.decorView))

        // back to the orders list, which shows the order at its new amount
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController.popBackStack(R.id.orderHistoryFragment, false)
        awaitUntil { "14,03€" in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), "14,03€" in texts(home.window.decorView))
    }

    /** The orders list of a signed-in customer who left a drive basket (the basket API: the app keeps the basket it loads). */
    private fun ordersWithADriveBasket(): BottomNavActivity {
        val basket = """{"facility_service_id":"0042-294-1","loyalty_card":null,"type":"BASKET_V4_DRIVE","offers":[{"gtin":"3560070000011","quantity":1}]}"""
        OkHttpClient().newCall(
            Request.Builder().url("${server!!.baseUrl}retail/v1/customers-management/customers/me/baskets/offers")
                .put(basket.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { assertEquals(200, it.code) }
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000123") } }
        return home
    }

    /** From the postpone confirmation: the store service's slots, the 14h00 one chosen, the drive order moved on the server. */
    private fun confirmAndChooseTheSlot(home: BottomNavActivity) {
        awaitUntil { texts(home.window.decorView).let { page -> app.getString(R.string.order_online_postpone_confirmation_title) in page && page.none { it.endsWith("7100000123") } } }
        click(home, app.getString(R.string.order_online_postpone_title))
        awaitUntil { windows().any { "14h00 - 15h00" in texts(it) } }
        clickInAnyWindow("14h00 - 15h00")
        awaitUntil { app.getString(R.string.order_online_change_slot_confirmation_success_title) in texts(home.window.decorView) }

        assertTrue(server!!.served.toString(), "PUT /retail/v1/customers-management/customers/me/orders/online/7100000123 -> 200" in server!!.served)
        val order = server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" }
        assertEquals("S-20261223-1400", order["slot_info"]!!.jsonObject["slot_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPostponedOrderTakesTheSlotChosenOnTheServer() {
        val home = ordersWithADriveBasket()

        // the drive order card's postpone: its confirmation, then the store service's slots, one chosen
        click(home, app.getString(R.string.order_online_postpone_title))
        confirmAndChooseTheSlot(home)
    }

    @Test
    fun theDetailsChangeOfPickupSlotModifiesTheServersOrder() {
        val home = ordersWithADriveBasket()
        click(home, texts(home.window.decorView).first { it.endsWith("7100000123") })
        awaitUntil { texts(home.window.decorView).let { page -> app.getString(R.string.order_txt_change_pickup) in page && page.none { it.endsWith("7100000123") } } }

        // the details' modify action (the drive order's pickup slot): the same confirmation and slots
        click(home, app.getString(R.string.order_txt_change_pickup))
        confirmAndChooseTheSlot(home)
    }

    @Test
    fun aValidatedOrdersDetailsChangeItsSlotInTheirOwnSheet() {
        // a validated drive order takes its new slot without the postpone confirmation: the details' own slot sheet
        val orders = server!!.part<OrdersRoutes>().orders
        val index = orders.indexOfFirst { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" }
        orders[index] = JsonObject(orders[index] + ("status" to JsonPrimitive("VALIDATED")))
        val home = ordersWithADriveBasket()
        click(home, texts(home.window.decorView).first { it.endsWith("7100000123") })
        awaitUntil { app.getString(R.string.order_txt_change_pickup) in texts(home.window.decorView) }

        click(home, app.getString(R.string.order_txt_change_pickup))
        awaitUntil { windows().any { "14h00 - 15h00" in texts(it) } }
        clickInAnyWindow("14h00 - 15h00")
        val order = { server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000123" } }
        awaitUntil { order()["slot_info"]!!.jsonObject["slot_id"]!!.jsonPrimitive.content == "S-20261223-1400" }

        assertEquals("S-20261223-1400", order()["slot_info"]!!.jsonObject["slot_id"]!!.jsonPrimitive.content)
    }

    @Test
    @Config(qualifiers = "h2000dp") // the shipped order is the list's last card
    fun aShippedHomeDeliveryIsFollowedOnItsCarriersPage() {
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { texts(home.window.decorView).any { it.endsWith("7100000087") } }

        // the shipped order's "follow my order" asks to leave the app; yes opens the carrier's page the server's order gives
        click(home, app.getString(R.string.order_txt_follow_command))
        awaitUntil { windows().any { app.getString(R.string.yes) in texts(it) } }
        clickInAnyWindow(app.getString(R.string.yes))
        val tracking = server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == "7100000087" }["tracking_url"]!!.jsonPrimitive.content
        val opened = mutableListOf<Intent>()
        awaitUntil { generateSequence { shadowOf(home).nextStartedActivity }.toCollection(opened).any { it.action == Intent.ACTION_VIEW } }
        assertTrue(opened.toString(), opened.any { it.action == Intent.ACTION_VIEW && it.data == Uri.parse(tracking) })
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theAdditionalOrdersSheetsLeaveItOnceExpiredAndItsSearchFindsTheDrivesProducts() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(RemoteConfigTag.AdditionalOrder.name to true))
        val home = signedInHome()
        home.openOrderHistory()
        val open = {
            awaitUntil { app.getString(R.string.additional_order_add_products) in texts(home.window.decorView) }
            click(home, app.getString(R.string.additional_order_add_products))
            awaitUntil { windows().any { app.getString(R.string.additional_order_backdrop_title) in texts(it) } }
            clickInAnyWindow(app.getString(R.string.additional_order_backdrop_add_products))
            awaitUntil { "Lait demi-écrémé 1 L" in texts(home.window.decorView) }
        }
        open()

        // the countdown's cancel asks whether to leave: staying keeps the additional order
        val additional = fragments(home.supportFragmentManager).first { it is AdditionalOrderFragment }
        views(additional.requireView()).first { it.id == R.id.cancel_timer_button }.performClick()
        awaitUntil { fragments(home.supportFragmentManager).any { it is ExitAdditionalOrderBottomSheetFragment && it.isResumed } }
        val exit = fragments(home.supportFragmentManager).first { it is ExitAdditionalOrderBottomSheetFragment }
        exit.requireView().findViewById<View>(R.id.message_secondary_button)!!.performClick()
        awaitUntil { fragments(home.supportFragmentManager).none { it is ExitAdditionalOrderBottomSheetFragment } }
        assertTrue(fragments(home.supportFragmentManager).any { it is AdditionalOrderFragment && it.isResumed })

        // its 30 minutes past, the expired sheet shows, and its button leaves the additional order
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        awaitUntil { fragments(home.supportFragmentManager).any { it is ExpiredAdditionalOrderBottomSheetFragment && it.isResumed } }
        fragments(home.supportFragmentManager).first { it is ExpiredAdditionalOrderBottomSheetFragment }
            .requireView().findViewById<View>(R.id.message_primary_button)!!.performClick()
        awaitUntil { fragments(home.supportFragmentManager).none { it is AdditionalOrderFragment } }
        assertTrue(fragments(home.supportFragmentManager).none { it is AdditionalOrderFragment || it is ExpiredAdditionalOrderBottomSheetFragment })

        // opened again, its search bar opens the product search; a search opens its results in the order's drive
        open()
        nodes(home).first { SemanticsActions.OnClick in it.config && it.children.any { field -> SemanticsActions.SetText in field.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { fragments(home.supportFragmentManager).any { it is AdditionalOrderProductSearchFragment && it.isResumed } }
        assertTrue(fragments(home.supportFragmentManager).any { it is AdditionalOrderProductSearchFragment && it.isResumed })
        awaitUntil { nodes(home).any { SemanticsActions.SetText in it.config } }
        nodes(home).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("lait"))
        awaitUntil { nodes(home).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "lait" } }
        nodes(home).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        awaitUntil { fragments(home.supportFragmentManager).any { it is AdditionalOrderSearchResultFragment && it.isResumed } && "Lait demi-écrémé 1 L" in texts(home.window.decorView) }
        assertTrue(fragments(home.supportFragmentManager).any { it is AdditionalOrderSearchResultFragment && it.isResumed })
        assertTrue(texts(home.window.decorView).toString(), "Lait demi-écrémé 1 L" in texts(home.window.decorView) && "Café moulu 250 g" !in texts(home.window.decorView))
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("GET /retail/v1/products-management/products?q=lait&") && "store_services=0042-294-1" in it })
    }

    /**
     * The drive order's additional order up to its payment's step 2, its basket holding [milks] of the recommended milk
     * ([on]: the remote configuration's other flags on).
     */
    private fun additionalOrderStep2(milks: Int, vararg on: RemoteConfigTag): BottomNavActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync((listOf(RemoteConfigTag.AdditionalOrder) + on).associate { it.name to true })
        val home = signedInHome()
        home.openOrderHistory()
        awaitUntil { app.getString(R.string.additional_order_add_products) in texts(home.window.decorView) }
        click(home, app.getString(R.string.additional_order_add_products))
        awaitUntil { windows().any { app.getString(R.string.additional_order_backdrop_title) in texts(it) } }
        clickInAnyWindow(app.getString(R.string.additional_order_backdrop_add_products))
        awaitUntil { "Lait demi-écrémé 1 L" in texts(home.window.decorView) }
        composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Lait demi-écrémé 1 L" } && SemanticsActions.OnClick in it.config }
            .children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val additional = { server!!.part<BasketRoutes>().baskets.firstOrNull { it.type == "BASKET_V4_ADDITIONAL_ORDER" } }
        awaitUntil { additional()?.quantities?.get("3560070000011") == 1 }
        synchronized(server!!.part<BasketRoutes>()) { additional()!!.quantities["3560070000011"] = milks }
        home.findViewById<View>(R.id.button_show_basket_additional_order)!!.performClick()
        awaitUntil { fragments(home.supportFragmentManager).any { it is CheckoutStep1AdditionalOrderFragment && it.isResumed } }
        awaitUntil { runCatching { click(home, app.getString(R.string.txt_checkout_step1_footer_total_price)) }.isSuccess }
        awaitUntil(60_000) { app.getString(R.string.bankCardPayment) in texts(home.window.decorView) }
        return home
    }

    /** The nodes of the compose roots of [home]'s window. */
    private fun nodes(home: BottomNavActivity) =
        composeRoots(home.window.decorView).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theAdditionalOrdersWholeLoyaltyBalanceAsksTheCardsSecretCodeFirst() {
        // the customer's card (its balance 12,50€ on the server) stored, a basket of 13,80€
        offTheMainThread { LoyaltyPreferencesStorage(app).setLoyaltyCardNumber("9135700000012345678") }
        val home = additionalOrderStep2(milks = 12)

        // the whole balance asked on step 2's loyalty offer: the loyalty part's secret code screen opens in step 2's host
        val step2 = fragments(home.supportFragmentManager).filterIsInstance<CheckoutStep1AdditionalOrderFragment>().single().checkoutStep2ViewModel
        val useAll = app.getString(R.string.loyalty_payment_subtitle)
        awaitUntil { useAll in texts(home.window.decorView) }
        click(home, useAll)
        awaitUntil { texts(home.window.decorView).let { app.getString(R.string.loyalty_secret_code_title) in it && app.getString(R.string.bankCardPayment) !in it } }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.loyalty_secret_code_title) in texts(home.window.decorView))

        // its back returns to step 2, the balance not used and no code kept
        nodes(home).first { app.getString(R.string.accessibility_back_to_previous_page) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { texts(home.window.decorView).let { app.getString(R.string.loyalty_secret_code_title) !in it && app.getString(R.string.bankCardPayment) in it } }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.bankCardPayment) in texts(home.window.decorView))
        assertEquals(0.0, step2.loyaltyStateFlow.value.dataOrNull()?.amountValidated)
        assertEquals("", step2.secretCode)

        // asked again, the card's code is checked by the loyalty server: a wrong one shows the wrong code's message; the
        // right one is kept for the payment, and step 2 shows again
        click(home, useAll)
        awaitUntil { app.getString(R.string.loyalty_secret_code_title) in texts(home.window.decorView) }
        val enter = { code: String -> nodes(home).filter { SemanticsActions.SetText in it.config }.forEachIndexed { i, field -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code[i].toString())) } }
        enter("0000")
        click(home, app.getString(R.string.loyalty_ok_button))
        awaitUntil { app.getString(R.string.loyalty_unvalid_secret_code) in texts(home.window.decorView) }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.loyalty_unvalid_secret_code) in texts(home.window.decorView))
        enter("1234")
        click(home, app.getString(R.string.loyalty_ok_button))
        awaitUntil { step2.secretCode == "1234" && app.getString(R.string.bankCardPayment) in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("POST /login/iam/oauth2/CarrefourConnect/access_token") && it.endsWith("-> 200") })
        assertEquals("1234", step2.secretCode)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun theAdditionalOrdersGiftCardAndMealVoucherOpenTheirScreensOnTheServersBalances() {
        val home = additionalOrderStep2(milks = 12, RemoteConfigTag.Epay, RemoteConfigTag.Trd)
        val type = { texts: List<String> ->
            val fields = nodes(home).filter { SemanticsActions.SetText in it.config }
            texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        }
        val back = { description: Int ->
            nodes(home).first { app.getString(description) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            awaitUntil { app.getString(R.string.bankCardPayment) in texts(home.window.decorView) }
        }

        // step 2's gift card opens its screen in step 2's host: the card's number and code checked by the server, its balance shown
        click(home, app.getString(R.string.carrefourEpayPayment))
        awaitUntil { nodes(home).count { SemanticsActions.SetText in it.config } == 2 }
        assertTrue(texts(home.window.decorView).toString(), app.getString(R.string.checkout_epayment_giftcard_title) in texts(home.window.decorView))
        type(listOf("6395000000000017", "1234"))
        click(home, app.getString(R.string.checkout_gift_card_epay_input_validate))
        awaitUntil { "5,00€" in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("POST /retail/v1/customers-management/customers/me/orders/payment/epay/balance") && it.endsWith("-> 200") })
        // its whole balance used: the screen closes on step 2, which shows what is left to pay (13,80€ less 5,00€)
        click(home, app.getString(R.string.epayment_use_card_use_all))
        awaitUntil { texts(home.window.decorView).let { app.getString(R.string.bankCardPayment) in it && "8,80€" in it } }
        assertTrue(texts(home.window.decorView).toString(), "8,80€" in texts(home.window.decorView))

        // the meal voucher opens its screen: the card's number and expiry date checked by the server, what it may pay shown
        click(home, app.getString(R.string.img_tr_conecs_payment_icon))
        awaitUntil { nodes(home).count { SemanticsActions.SetText in it.config } == 3 }
        assertTrue(texts(home.window.decorView).toString(), "Expires at" in texts(home.window.decorView))
        type(listOf("5370000000000011", "12/29", "123"))
        nodes(home).last { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == app.getString(R.string.general_validate) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { app.getString(R.string.action_phone_ticket_restaurant_validate_amount) in texts(home.window.decorView) }
        assertTrue(server!!.served.toString(), server!!.served.any { it.startsWith("POST /retail/v1/customers-management/customers/me/orders/payment/conecs/balance") && it.endsWith("-> 200") })
        back(R.string.a11y_back)

        // step 2 shows the terms link (a clickable text: Robolectric's text layout places no character, so it takes no tap here)
        assertTrue(nodes(home).any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.getStringAnnotations("CGV", 0, it.length).isNotEmpty() } })
    }
}
