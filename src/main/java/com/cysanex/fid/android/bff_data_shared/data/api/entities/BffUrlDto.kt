package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * A CMS link object (cta, link, shop_url ...). No field of it is read, so its keys are ignored.
 */
@Serializable
class BffUrlDto
