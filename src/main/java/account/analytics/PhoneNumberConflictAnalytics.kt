/*
 * Sends analytics for the "numero-deja-associe" screen of the account area through the shared
 * AnalyticGlobalDispatcher, as a ScreenEventTracker. trackStart and trackDismiss send interactions
 * that differ only in chapter3, "annuler" or "continuer-avec-ce-numero". trackStop sends that
 * screen's view.
 */
package account.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class PhoneNumberConflictAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ScreenEventTracker {

    override fun trackStart() {
        with(analyticManager) {
            sendInteraction(category = "mon-compte", chapter1 = "numero-deja-associe", chapter2 = "mon-compte", chapter3 = "annuler")
        }
    }

    override fun trackStop() {
        with(analyticManager) {
            sendScreenView(screenClass = "mon-compte", screenName = "numero-deja-associe")
        }
    }

    override fun trackDismiss() {
        with(analyticManager) {
            sendInteraction(category = "mon-compte", chapter1 = "numero-deja-associe", chapter2 = "mon-compte", chapter3 = "continuer-avec-ce-numero")
        }
    }

    /**
     * Sends the view for a different screen, "ajout-nouveau-numero-telephone", instead of
     * "numero-deja-associe".
     */
    override fun sendScreenView() {
        with(analyticManager) {
            sendScreenView(screenClass = "mon-compte", screenName = "ajout-nouveau-numero-telephone")
        }
    }
}
