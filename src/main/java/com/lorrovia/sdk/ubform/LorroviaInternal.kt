package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.eventengine.EventResult
import com.lorrovia.sdk.ubform.sdk.form.UbInternalTheme

/** Receives the campaigns due to show when the app draws the forms itself. */
fun interface UbCampaignEventListener {
    fun onEvent(result: EventResult)
}

/** The SDK settings that the campaign display reads. */
interface LorroviaInternalInterface {
    fun isScreenshotEnabled(): Boolean

    fun getTheme(): UbInternalTheme?

    fun getCampaignEventListener(): UbCampaignEventListener?
}

/**
 * The process-wide SDK settings. The app sets none of them: forms may attach a screenshot, are
 * drawn with their own theme, and campaigns show through the SDK's campaign manager.
 */
class LorroviaInternal private constructor() : LorroviaInternalInterface {
    override fun isScreenshotEnabled(): Boolean = true

    override fun getTheme(): UbInternalTheme? = null

    override fun getCampaignEventListener(): UbCampaignEventListener? = null

    companion object {
        private val instance = LorroviaInternal()

        fun getInstance(): LorroviaInternal = instance
    }
}
