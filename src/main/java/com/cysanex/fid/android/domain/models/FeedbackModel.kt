/*
 * Pairs a store reference with JSON parameters, whose JSONObject equality compares by reference.
 */
package com.cysanex.fid.android.domain.models

import org.json.JSONObject

data class FeedbackModel(
    val storeRef: String,
    val params: JSONObject,
)
