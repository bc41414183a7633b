/*
 * Reports the address-verification screen of the account area to the injected
 * AnalyticGlobalDispatcher, as a FlowEventTracker. Three callbacks send events that share page,
 * category, label and lifecycle and differ only in type. trackLeave sends a screen view instead.
 * No state is kept between calls, so the callbacks can fire in any order.
 */
package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class AddressVerificationAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : FlowEventTracker {

    override fun trackWelcome() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "verification-adresse",
                label = "mon-compte",
                lifecycle = "service-livraison",
                type = "conserver-adresse",
            )
        }
    }

    override fun trackJoin() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "verification-adresse",
                label = "mon-compte",
                lifecycle = "service-livraison",
                type = "suggestion",
            )
        }
    }

    override fun trackBack() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "verification-adresse",
                label = "mon-compte",
                lifecycle = "service-livraison",
                type = "autre-adresse",
            )
        }
    }

    /**
     * Unlike the other three methods, this sends a screen view rather than an event, and it has no
     * type.
     */
    override fun trackLeave() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "verification-adresse"
            )
        }
    }
}
