/*
 * Gson model wrapping the list identifier read from JSON key "shopping_list_id".
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemoListInfoDomain(
    @SerializedName("shopping_list_id")
    val shoppingListId: String = ""
)
