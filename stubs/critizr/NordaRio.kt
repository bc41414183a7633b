package critizr

import android.content.Context
import app.util.json.ProgressListener
import javax.inject.Inject

/**
 * Stand-in for the store-rating and feedback SDK (not served by any registry here). No rating
 * service answers: a rating request starts and finishes without a value, and the feedback form
 * closes at once.
 */
class NordaRio @Inject constructor() {

    fun loadRating(storeCode: String, listener: ProgressListener) {
        listener.onStart()
        listener.onFinish()
    }

    fun showFeedback(context: Context, listener: ProgressListener, storeRef: String, params: Any?) {
        listener.onFinish()
    }
}
