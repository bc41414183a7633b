/*
 * Renders OtpSmsStateful in a Robolectric activity with a real OtpSmsViewModel whose repository
 * talks to a mock HTTP server, then types digits through Compose semantics actions. Code
 * generation starts without any input from the test, so it waits until six enabled text fields
 * exist and checks the masked phone. It then sets one digit per field and waits for the
 * onOtpValidated callback. Every helper idles the shared main looper so that coroutines and
 * recomposition can advance, and the two queued answers are consumed in order.
 */
package com.cysanex.fid.android.otpsms.presentation.ui

import account.AccountRepository
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersOtpManagementApi
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.Phone
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.data.repositories.OtpSmsRepositoryImpl
import com.cysanex.fid.android.otpsms.domain.interactors.GenerateOtpUseCase
import com.cysanex.fid.android.otpsms.domain.interactors.ValidateOtpUseCase
import com.cysanex.fid.android.otpsms.presentation.analytics.OtpSmsAnalytics
import com.cysanex.fid.android.otpsms.presentation.navigation.ScreenSourceType
import com.cysanex.fid.android.otpsms.presentation.viewmodels.OtpSmsViewModel
import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenRefresher
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The one-time-code screen: the six typed digits are sent as the code, and the validated code is handed back. */
@RunWith(RobolectricTestRunner::class)
class OtpSmsStatefulTest {

    private val server = MockWebServer()
    /**
     * setup() moves the activity to resumed, so it has a window for setContent.
     */
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun close() {
        // Tears down the lifecycle first, then idles the main looper so that tasks posted during
        // destruction run before the server shuts down.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.shutdown()
    }

    /**
     * Every method called on the proxy returns answer(), whatever the method or its arguments;
     * that is enough for dependencies that only need one return value.
     */
    private inline fun <reified T> proxy(crossinline answer: () -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Idles first so the nodes reflect the latest composition, then finds the Compose root under
     * the decor view; the !! throws if nothing has been composed yet.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // Depth-first search that returns the first view implementing ViewRootForTest, or null
        // when a branch has none.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A digit field is any node that accepts SetText and is not disabled, and six of them mean the
     * screen is ready.
     */
    private fun digitFields() = nodes().filter { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config }

    /**
     * Polls for up to 20 s, idling the looper and sleeping 10 ms so OkHttp's thread can deliver
     * answers; on timeout it returns silently and the next assertion fails.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSixTypedDigitsAreSentAsTheCodeAndTheValidatedCodeIsHandedBack() {
        // The answer to generation comes first, then the answer to validation.
        server.enqueue(json("""{"data":{"token":"tok-1","phone_number":"+33600000001"},"metadata":{"self":""}}"""))
        server.enqueue(json("""{"data":{"is_valid":true},"metadata":{"self":""}}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(BffCustomersOtpManagementApi::class.java)
        val repository = OtpSmsRepositoryImpl(api, proxy<TokenRefresher> { Token(idToken = "id-1", accessToken = "access-1") })
        val viewModel = OtpSmsViewModel(
            GenerateOtpUseCase(repository),
            ValidateOtpUseCase(repository),
            proxy<AccountRepository> { AccountInfo(listPhone = listOf(Phone(number = "0600000001", preference = true, code = "33"))) },
            proxy<OtpSmsAnalytics> { null },
            proxy<RemoteLogUseCase> { null },
            BaseAppPreferencesStorage(RuntimeEnvironment.getApplication()),
            SavedStateHandle(),
        )
        val validated = mutableListOf<OtpDomainStatus.Validated>()

        activity.setContent {
            OtpSmsStateful(viewModel = viewModel, screenSourceType = ScreenSourceType.PHONE, onOtpValidated = { validated += it }, onBackPress = {})
        }
        // Waits for generation to finish and the six fields to appear.
        settle { digitFields().size == 6 }
        // Consumes the generation request so that the next takeRequest returns the validation
        // request.
        server.takeRequest()
        // The phone from the answer, "+33600000001", shows as "+33 6 ** ** ** 01", keeping only
        // the country code, the first digit and the last two digits.
        assertTrue(nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "+33 6 ** ** ** 01" in it.text } })

        // Fields in semantics order get "1" to "6", so the expected code is "123456"; idling after
        // each digit lets the screen recompose before the next field is set.
        digitFields().forEachIndexed { index, field ->
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("${index + 1}"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        settle { validated.isNotEmpty() }

        val validate = server.takeRequest()
        assertEquals("/customers/otp/validate", validate.path)
        assertTrue(validate.body.readUtf8().contains("123456"))
        // The handed-back value joins the typed code, the token from generation and the phone
        // number exactly as generation returned it.
        assertEquals(listOf(OtpDomainStatus.Validated("123456", "tok-1", "+33600000001")), validated)
    }
}
