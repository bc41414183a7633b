package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null, so a CTA can have no uri or title.
 */
@Keep
data class MobileEditorialCta(
    @c_2("uri") val uri: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("link_type") val linkType: String? = null
)
