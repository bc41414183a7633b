/*
 * Maps a JSON object's optional legal_page field to legalPage.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent legal_page leaves legalPage null through its default.
 */
@Serializable
data class BffDataCmsResponse(@SerialName("legal_page") var legalPage : BffCmsLegalPageResponse? = null)
