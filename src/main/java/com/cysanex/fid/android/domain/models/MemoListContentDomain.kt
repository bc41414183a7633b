/*
 * Gson model pairing a memo list's identifier object (JSON "list_id") with its "items"; both stay
 * null when absent.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep
import com.cysanex.fid.android.presentation.models.MemoModel
import com.google.gson.annotations.SerializedName

@Keep
data class MemoListContentDomain(
    @SerializedName("list_id")
    val shoppingListMetadata: MemoListInfoDomain? = null,
    @SerializedName("items")
    val items: List<MemoModel>? = null
)
