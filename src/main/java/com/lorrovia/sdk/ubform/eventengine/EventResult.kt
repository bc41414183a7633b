package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.sdk.form.FormModel

/** A campaign that is due to show, handed to the app when the app draws forms itself. */
data class EventResult(val formModel: FormModel, val campaignId: String)
