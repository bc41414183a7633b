/*
 * Maps a UserChannelsMediaResponse to a UserChannelsMediaDomain by copying its media key, value
 * and type field for field, with no conversion or checks.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.loyalty.data.models.entities.UserChannelsMediaResponse
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain

fun UserChannelsMediaResponse.toUserChannelsMediaDomain(): UserChannelsMediaDomain {
    return UserChannelsMediaDomain(
        mediaKey = this.mediaKey,
        mediaValue = this.mediaValue,
        mediaType = this.mediaType
    )
}
