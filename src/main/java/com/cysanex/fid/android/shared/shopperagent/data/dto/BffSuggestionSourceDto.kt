/*
 * Lists three suggestion sources; kotlinx serialization encodes each by its constant name.
 */
package com.cysanex.fid.android.shared.shopperagent.data.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class BffSuggestionSourceDto {
    FREQUENT,
    POPULAR,
    COMPLEMENTARY
}
