package com.cysanex.fid.android.storelocator.ui.fragments

import com.NordaRio.b

/**
 * @Description Critizr SDK listener whose callbacks do nothing
 */
class NoOpCritizrListener : b {
    /**
     * Every callback has an empty body, so SDK notifications are ignored.
     */
    override fun X() {}
    override fun e0() {}
    override fun c0(res1: Double) {}
}
