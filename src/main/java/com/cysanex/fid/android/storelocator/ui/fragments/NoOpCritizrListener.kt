package com.cysanex.fid.android.storelocator.ui.fragments

import com.NordaRio.CritizrListener

/**
 * @Description Critizr SDK listener whose callbacks do nothing
 */
class NoOpCritizrListener : CritizrListener {
    /**
     * Every callback has an empty body, so SDK notifications are ignored.
     */
    override fun onRatingError() {}
    override fun onFeedbackSent() {}
    override fun onRatingResult(res1: Double) {}
}
