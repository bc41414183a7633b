package com.cysanex.fid.android.presentation.ui.checkout

import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.Json
import java.lang.reflect.Proxy
import android.webkit.WebView
import android.webkit.WebResourceRequest
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.cysanex.fid.android.AppShell.Companion.awaitUntil
import com.cysanex.fid.android.AppShell.Companion.offTheMainThread
import com.cysanex.fid.android.AppShell.Companion.click
import com.cysanex.fid.android.AppShell.Companion.server
import com.cysanex.fid.android.AppShell.Companion.texts
import com.cysanex.fid.android.R
import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource
import com.cysanex.fid.android.account.data.datasource.LocalLoginDataSource
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.service.presentation.ui.drive.summary.DriveSummaryScreen
import com.cysanex.fid.android.service.presentation.viewmodels.drive.ANABEL_KEY
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveSummaryViewModel
import dagger.hilt.internal.GeneratedComponentManager
import fidserver.BasketRoutes
import fidserver.OrdersRoutes
import java.lang.reflect.ParameterizedType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/** The checkout's customer in the job tests: signed in, on the server's drive, with what they put in their baskets. */
object CheckoutCustomer {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's own login data source (one per process: its data store allows no second one), from its component. */
    private fun logins(): LocalLoginDataSource {
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        val field = generateSequence<Class<*>>(component.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { (it.genericType as? ParameterizedType)?.actualTypeArguments?.singleOrNull() == LocalLoginDataSource::class.java }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as LocalLoginDataSource
    }

    /** What the IAM's sign-in answer leaves: the customer's tokens, kept by the login data source. */
    fun signIn() = offTheMainThread {
        val claims = """{"sub":"iam-1","uid_local":"local-1","last_modification":"1"}"""
        val idToken = "e30.${Base64.getEncoder().encodeToString(claims.toByteArray())}.sig"
        logins().putLoginResponse(LoginResponse("access-1", "refresh-1", idToken, "openid", 3600))
    }

    /** Forgets the session and the account the app kept of it (their data stores outlive the test). */
    fun signOut() = offTheMainThread {
        logins().clear()
        LocalAccountDataSource(app).clear()
    }

    /** Chooses the server's drive "0042" on its summary (as the drive map's pin opens it), over the home shell. */
    fun chooseTheDrive(activity: BottomNavActivity) {
        awaitUntil { app.getString(R.string.set_service_drive_title) in texts(activity.window.decorView) }
        activity.intent.putExtra(ANABEL_KEY, "0042")
        val summary = ViewModelProvider(activity)[DriveSummaryViewModel::class.java]
        val view = ComposeView(activity).apply { setContent { DriveSummaryScreen(summary, -1f, {}, {}, {}) } }
        activity.addContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        awaitUntil { "Drive piéton" in texts(activity.window.decorView) }
        click(activity, "Drive piéton")
        awaitUntil { app.getString(R.string.set_service_drive_title) !in texts(activity.window.decorView) }
        (view.parent as ViewGroup).removeView(view)
    }

    /** Adds products to the customer's baskets as another of their devices would: through the basket API. */
    fun add(type: String, vararg offers: Pair<String, Int>) {
        val body = """{"facility_service_id":"0042-294-1","loyalty_card":null,"type":"$type","offers":[${
            offers.joinToString(",") { (gtin, quantity) -> """{"gtin":"$gtin","quantity":$quantity}""" }
        }]}"""
        val request = Request.Builder().url("${server!!.baseUrl}retail/v1/customers-management/customers/me/baskets/offers")
            .put(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /** Gives the customer's account its billing and delivery address, as the account's address page does. */
    fun addAddresses() {
        val address = """"country":"FR","city":"Paris","address1":"3 rue des Lilas","postcode":"75012","preference":true"""
        val body = """{"addresses":[{$address,"category":"BILLING","key":1},{$address,"category":"DELIVERY","key":2}]}"""
        val request = Request.Builder().url("${server!!.baseUrl}retail/v1/customers-management/customers/me/addresses")
            .put(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    /** Books a slot for the customer's first basket through the basket API, as the slot choice does. */
    fun book(slot: String) {
        val basket = server!!.part<BasketRoutes>().baskets.first().id
        val request = Request.Builder().url("${server!!.baseUrl}retail/v1/customers-management/customers/me/baskets/$basket/slots")
            .put("""{"slot_id":"$slot"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }
}

/** The begin and end of the slot of the server's order [id] (its dates are relative to the day the server runs). */
fun orderSlot(id: String): List<LocalDateTime> = server!!.part<OrdersRoutes>().orders.first { it["one_order_id"]?.jsonPrimitive?.content == id }["slot_info"]!!
    .jsonObject.let { slot -> listOf("slot_date_begin", "slot_date_end").map { LocalDateTime.parse(slot[it]!!.jsonPrimitive.content.take(19)) } }

/** The slot of the server's order [id] as the orders list shows it: "Mardi 22 décembre de 10h00 à 11h00". */
fun listedSlot(id: String): String = orderSlot(id).let { (begin, end) ->
    begin.format(DateTimeFormatter.ofPattern("EEEE d MMMM 'de' HH'h'mm 'à' ", Locale.FRANCE)).replaceFirstChar { it.titlecase(Locale.FRANCE) } +
        end.format(DateTimeFormatter.ofPattern("HH'h'mm"))
}

/** The payment service's page, filled as the customer would: its form sent with [card], the address the page returns to. */
fun pay(page: String, card: String): String {
    val client = OkHttpClient()
    val token = client.newCall(Request.Builder().url(page).build()).execute()
        .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["token"]!!.jsonPrimitive.content }
    val form = """{"token":"$token","card_number":"$card"}""".toRequestBody("application/json".toMediaType())
    return client.newCall(Request.Builder().url("${server!!.baseUrl}sdp/pay").post(form).build()).execute()
        .use { Json.parseToJsonElement(it.body!!.string()).jsonObject["redirect"]!!.jsonPrimitive.content }
}

/** The web view is sent to [url], as the payment page's redirection does. */
fun WebView.returnTo(url: String) {
    val request = Proxy.newProxyInstance(WebResourceRequest::class.java.classLoader, arrayOf(WebResourceRequest::class.java)) { _, method, _ ->
        if (method.name == "getUrl") Uri.parse(url) else null
    } as WebResourceRequest
    shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request)
}
