/*
 * Opens the payment-methods FAQ by appending a fixed path and query to the environment's web URL.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

class PaymentFaqClickAction(
    private val activity: AppCompatActivity,
    private val environment: AppEnvironment
) : () -> Unit {
    override fun invoke() {
        // webUrl needs a trailing slash; none is inserted.
        activity.openUri("${environment.webUrl}faq?question=sont-moyens-paiement-acceptes")
    }
}
