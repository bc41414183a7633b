package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import com.cysanex.fid.android.shared.util.AppLogger
import app.util.json.ProgressListener

/**
 * Logs the Critizr feedback callbacks.
 *
 * @see ProgressListener
 */
class CritizrRatingCallback : ProgressListener {
    /**
     * Logs the rating result callback.
     */
    override fun onRatingResult() {
        AppLogger.e("critizr onRatingResult")

    }

    /**
     * Logs the rating error callback.
     */
    override fun onRatingError(rating: Double) {
        // The rating argument is not included in the message. Every callback in this class only
        // logs a fixed text.
        AppLogger.e("critizr onRatingError")

    }

    /**
     * Logs the feedback sent callback.
     */
    override fun onFeedbackSent() {
        AppLogger.e("critizr onFeedbackSent")

    }

}
