/*
 * Passes React Native error details to the first ErrorAnalysisReporter in T2_2.b_5, or logs a
 * message when that lookup gives null.
 */
package app.reactnative

import app.erroranalysis.ErrorAnalysisReporter
import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.sdk.T2_2

object ReactNativeErrorReporter {

    private val logger = Logger2("ReactNativeBridge")

    @JvmStatic
    fun reportReactNativeError(details: Map<String, Any>) {
        T2_2.b_5.filterIsInstance<ErrorAnalysisReporter?>().firstOrNull()?.report(details)
            ?: logger.j("Unable to send React Native error - Error Analysis module is not available")
    }
}
