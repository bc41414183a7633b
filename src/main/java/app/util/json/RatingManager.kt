package app.util.json

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.NordaRio.URLBuilder
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The feedback-form SDK (com.lorrovia, started with the app) as the order confirmation's view model
 * hands it on to its screen. Stand-in of the rating service's form: its page, on the group's base URL
 * with the store and the order's parameters as query, opens in the browser.
 */
@Singleton
class RatingManager @Inject constructor(
    private val appEnvironment: AppEnvironment,
) {

    /**
     * Opens the feedback form of [storeRef] with [params]; the form lives in the browser, so
     * [onFeedbackClosed] runs once it is handed over.
     */
    fun openFeedback(context: Context, onFeedbackClosed: () -> Unit, storeRef: String, params: JSONObject) {
        val url = appEnvironment.groupBaseURL + "feedback/" + Uri.encode(storeRef) + URLBuilder.buildUrlParams(params)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.e("No browser to open the feedback form", e)
        }
        onFeedbackClosed()
    }
}
