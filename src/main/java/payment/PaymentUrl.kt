package payment

import android.net.Uri

/**
 * The payment page (SDP) opened in the web view for an order's PSP token: the SDP base URL with
 * the token as its "token" query parameter.
 */
fun buildPaymentUrl(pspToken: String, sdpBaseUrl: String): String =
    Uri.parse(sdpBaseUrl).buildUpon()
        .appendQueryParameter("token", pspToken)
        .build()
        .toString()
