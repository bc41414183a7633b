package account.analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

/**
 * The events and the trackStop screen view match PhoneNumberChangeAnalytics. Only sendScreenView
 * reports a different screen.
 */
internal class PhoneNumberConflictAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenEventTracker {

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
     * Reports "ajout-nouveau-numero-telephone", not the "numero-deja-associe" screen that
     * trackStop uses.
     */
    override fun sendScreenView() {
        with(analyticManager) {
            trackScreenView(
                subSection = "mon-compte",
                callerMethodName = "ajout-nouveau-numero-telephone"
            )
        }
    }
}
