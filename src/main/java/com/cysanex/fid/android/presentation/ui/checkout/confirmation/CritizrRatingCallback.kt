package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import com.cysanex.fid.android.shared.util.AppLogger
import com.NordaRio.CritizrListener

/**
 * Logs the Critizr feedback callbacks.
 *
 * @see CritizrListener
 */
class CritizrRatingCallback : CritizrListener {
    /**
     * Logs the rating result callback.
     */
    override fun onRatingResult(score: Double) {
        AppLogger.e("critizr onRatingResult")

    }

    /**
     * Logs the rating error callback.
     */
    override fun onRatingError() {
        // Every callback in this class only logs a fixed text.
        AppLogger.e("critizr onRatingError")

    }

    /**
     * Logs the feedback sent callback.
     */
    override fun onFeedbackSent() {
        AppLogger.e("critizr onFeedbackSent")

    }

}
