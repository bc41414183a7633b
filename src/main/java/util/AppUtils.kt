package util

import payment.buildPaymentUrl

/**
 * Addresses of the environment's web pages.
 */
object AppUtils {

    /**
     * The payment page for a PSP token under the environment's payment base URL; null when there
     * is no token.
     */
    fun getEnvironmentURL(pspToken: String?, baseUrl: String): String? =
        pspToken?.let { buildPaymentUrl(it, baseUrl) }
}
