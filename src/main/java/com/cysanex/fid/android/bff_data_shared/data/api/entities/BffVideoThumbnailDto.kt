package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One thumbnail of a CMS video (BffVideoDto.thumbnails). No field of it is read, so its keys are
 * ignored.
 */
@Serializable
class BffVideoThumbnailDto
