/*
 * Analytics dispatcher tied to the content-square privacy consent category; enable and disable
 * each pass the injected application context to a call on v_2.
 */
package app.consent5

import Db.v_2
import analytics.AnalyticsDispatcher
import android.content.Context
import com.cysanex.fid.android.shared.constant.PrivacyConsentCategory
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SolraRenConsent @Inject constructor(
    @ApplicationContext private val context: Context
) : AnalyticsDispatcher {
    override fun enable() {
        v_2.F(context)
    }

    override fun getCategory() = PrivacyConsentCategory.CONTENT_SQUARE.key

    override fun disable() {
        v_2.G(context)
    }

}
