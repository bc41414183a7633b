/*
 * Copies the media key, value and type of a domain user channel into the presentation model
 * unchanged.
 */
package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain
import com.cysanex.fid.android.loyalty.presentation.models.UserChannelsMediaModel

fun UserChannelsMediaDomain.toUserChannelsMediaModel() = UserChannelsMediaModel(
    mediaKey = this.mediaKey,
    mediaValue = this.mediaValue,
    mediaType = this.mediaType
)
