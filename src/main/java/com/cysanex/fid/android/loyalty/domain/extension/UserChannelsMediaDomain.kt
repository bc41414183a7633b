/*
 * Copies mediaKey, mediaValue and mediaType one to one from UserChannelsMediaResponse into
 * UserChannelsMediaDomain, without any change.
 */
package com.cysanex.fid.android.loyalty.domain.extension

import com.cysanex.fid.android.loyalty.data.models.entities.UserChannelsMediaResponse
import com.cysanex.fid.android.loyalty.domain.models.UserChannelsMediaDomain

fun UserChannelsMediaResponse.toUserChannelsMediaDomain(): UserChannelsMediaDomain =
    UserChannelsMediaDomain(
        mediaKey = mediaKey,
        mediaValue = mediaValue,
        mediaType = mediaType
    )
