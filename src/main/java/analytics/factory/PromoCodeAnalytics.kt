/*
 * Maps promo-code screen views and copy actions onto calls to the shared analytics dispatcher,
 * always under the "codes-promo" section, and keeps no state of its own.
 */
package analytics.factory

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import javax.inject.Inject

class PromoCodeAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : AnalyticsSink {

    override fun trackScreen(rewardType: String) {
        // The match against the translated RI discount type ignores case, and any other reward
        // type falls through to the rd screen name.
        val isScreenRi = rewardType.equals(OfferDiscountType.RI.translate(), true)
        analyticManager.trackScreenView(
            "codes-promo",
            if (isScreenRi) "detail-code-promo-ri" else "detail-code-promo-rd",
            analyticsLogEvent = true,
        )
    }

    override fun trackEvent(label: String, screenName: String, screenClass: String) {
        // The arguments are positional: screenClass goes before screenName, and
        // "copier-code-promo" is passed both first and fifth.
        analyticManager.trackEvent(
            "copier-code-promo",
            screenClass,
            screenName,
            "codes-promo",
            "copier-code-promo",
            label
        )
    }

    override fun setOptOut(optOut: Boolean) {
        // Only a screen view is recorded: optOut true picks the name ending in -vide, and false
        // picks the plain list screen.
        analyticManager.trackScreenView(
            "codes-promo",
            if (optOut) "mes-codes-promo-vide" else "mes-codes-promo",
        )
    }
}
