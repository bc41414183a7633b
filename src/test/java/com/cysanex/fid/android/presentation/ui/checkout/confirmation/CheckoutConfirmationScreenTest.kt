package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.cysanex.fid.android.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment error screen of the order confirmation: which actions it offers for each payment
 * method and error.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutConfirmationScreenTest {

    private fun buttons(content: @Composable () -> Unit): Set<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        val retry = activity.getString(R.string.payment_error_retry)
        val contact = activity.getString(R.string.confirmation_contact_sav_button)
        return root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { SemanticsActions.OnClick in it.config }
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
            .filter { it == retry || it == contact }
            .map { if (it == retry) "retry" else "contact" }
            .toSet()
    }

    @Test
    fun paymentErrorsOfferRetryAndContactByMethodAndError() {
        // A refused card can be retried; a technical error of the card also offers the customer service.
        assertEquals(setOf("retry"), buttons { CheckoutConfirmationErrorCBPreview() })
        assertEquals(setOf("retry", "contact"), buttons { CheckoutConfirmationErrorCBTechnicalIssuePreview() })
        // The pass card's technical error has its own phone number instead of the contact button.
        assertEquals(setOf("retry"), buttons { CheckoutConfirmationErrorPassTechnicalIssuePreview() })
        // A generic error can't be retried: the customer service only.
        assertEquals(setOf("contact"), buttons { CheckoutConfirmationErrorGenericPreview() })
    }
}
