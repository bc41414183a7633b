/*
 * Provides checkout helpers: one joins account fields, the IAM uid and the order ID into a
 * pipe-separated string, and one returns a fixed HTML page.
 */
package com.cysanex.fid.android.ecommerce.utils

import android.util.Base64
import com.cysanex.fid.android.domain.models.account.AccountInfo

object CheckoutUtils {

    fun getInfoUser(
        profile: AccountInfo,
        uidIam: String,
        orderId: String
    ): String {
        val userInfo = "${profile.lastName}|${profile.firstName}|${profile.email}|${profile.listPhone?.firstOrNull()?.number}|${uidIam}|${orderId}"
        // The encoded value is not used; the plain string is returned.
        Base64.encodeToString(userInfo.toByteArray(), Base64.DEFAULT)
        return userInfo
    }

    fun getScriptStepTwo(): String {
        // A constant HTML page that shows one centered line of text.
        return "<html><body><p style=\"text-align: center;\">Paiement en cours</p></body></html>"
    }
}
