/*
 * Builds a Base64 payment payload from account fields and ids, and supplies a fixed HTML page
 * shown while payment is pending.
 */
package basket.util

import android.util.Base64
import com.cysanex.fid.android.domain.models.account.AccountInfo

object PaymentHelper {

	fun buildPaymentPayload(
		profile: AccountInfo,
		uidIam: String,
		orderId: String
	): String {

		// Fields are joined in a fixed order with '|' between them.
		val payload = buildString {
			append(profile.lastNameAlt)
			append('|')
			append(profile.firstNameAlt)
			append('|')
			append(profile.emailAlt)
			append('|')
			// With no phone list or no first phone, StringBuilder appends the text "null".
			append(profile.phonesAlt?.firstOrNull()?.numberValue)
			append('|')
			append(uidIam)
			append('|')
			append(orderId)
		}

		return Base64.encodeToString(payload.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
	}

	fun getPendingPaymentHtml(): String {
		return "<html><body><p style=\"text-align: center;\">Paiement en cours</p></body></html>"
	}
}
