package app.util.json

import android.content.Context
import critizr.NordaRio
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The store-rating and feedback SDK as the order confirmation's view model hands it on to its
 * screen: the feedback form of a store, with the order's parameters.
 */
@Singleton
class RatingManager @Inject constructor(
    private val nordaRio: NordaRio,
) {

    /** Opens the feedback form of [storeRef] with [params]; [onFeedbackClosed] runs when it closes. */
    fun openFeedback(context: Context, onFeedbackClosed: () -> Unit, storeRef: String, params: JSONObject) {
        nordaRio.showFeedback(context, object : ProgressListener {
            override fun onStart() = Unit
            override fun onProgress(progress: Double) = Unit
            override fun onFinish() = onFeedbackClosed()
        }, storeRef, params)
    }
}
