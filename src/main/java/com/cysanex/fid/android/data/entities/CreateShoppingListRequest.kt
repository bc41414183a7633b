package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A new shopping list: the user's standard list ("STD") unless a subclass, such as the memo list,
 * passes its own label, description and type.
 */
@Keep
open class CreateShoppingListRequest(
    @SerializedName("label") val label: String = "STD List",
    @SerializedName("description") val description: String = "STD List",
    @SerializedName("shopping_list_type") val type: String = "STD"
)
