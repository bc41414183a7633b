/*
 * Checks the receipt link built on a debug app environment over Robolectric's application, whose
 * expected address starts from a local base.
 */
package app.offers.extension

import com.cysanex.fid.android.shared.app.AppInformationProvider
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The download link of an in-store receipt: the environment's receipts base, the store, the date, the key, and the app's campaign tags. */
@RunWith(RobolectricTestRunner::class)
class ReceiptLinkTest {

    /**
     * Gives AppEnvironment the application id and a debug build type, the setup under which the
     * expected link is asserted.
     */
    private val appInformation = object : AppInformationProvider {
        override fun getApplicationId() = "com.cysanex.fid.android"
        override fun getBuildType() = "debug"
    }

    @Test
    fun receiptLinkIsBuiltOnTheEnvironmentAndTagged() {
        val environment = AppEnvironment(RuntimeEnvironment.getApplication(), appInformation)

        // The key is passed before the date, yet the path puts the date first and the key last;
        // the last two arguments become the utm_campaign and utm_content tags.
        val url = buildReceiptUrl(environment, "3020180007009", "k42", "2024-05-01", "order_detail", "download_receipt")

        assertEquals(
            "http://localhost:8080/web/orders/receipt/3020180007009/2024-05-01/k42" +
                "?utm_source=one_app&utm_medium=ecosysteme_carrefour&utm_campaign=order_detail&utm_content=download_receipt",
            url
        )
    }
}
