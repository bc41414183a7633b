/*
 * Sends phone-number analytics for the account area through the shared AnalyticGlobalDispatcher,
 * as an ExtendedEventTracker. trackStart and trackDismiss send interactions from the
 * "numero-deja-associe" screen that differ only in chapter3. trackStop and trackFinish send screen
 * views under two different screen names.
 */
package account.analytics

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

internal class PhoneNumberChangeAnalytics @Inject constructor(
    private val analyticManager: AnalyticGlobalDispatcher
) : ExtendedEventTracker {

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
     * Its screen name, "mon-numero-modification", differs from the one trackStop sends.
     */
    override fun trackFinish() {
        with(analyticManager) {
            sendScreenView(screenClass = "mon-compte", screenName = "mon-numero-modification")
        }
    }
}
