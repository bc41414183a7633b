package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * trackStart and trackDismiss differ only in lifecycle. trackStop and trackFinish report two
 * different screens.
 */
internal class PhoneNumberChangeAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ExtendedEventTracker {

    override fun trackStart() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "numero-deja-associe",
                label = "mon-compte",
                lifecycle = "annuler"
            )
        }
    }

    override fun trackStop() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "numero-deja-associe"
            )
        }
    }

    override fun trackDismiss() {
        with(analyticManager) {
            trackEvent(
                page = "mon-compte",
                category = "numero-deja-associe",
                label = "mon-compte",
                lifecycle = "continuer-avec-ce-numero"
            )
        }
    }

    /**
     * Unlike trackStop, this reports "mon-numero-modification" and not "numero-deja-associe".
     */
    override fun trackFinish() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "mon-numero-modification"
            )
        }
    }
}
