package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * OneAdCta
 * @param product  Product information for the cta
 * @param footer  Information about the footer
 */

@Serializable
data class OneAdCta(

    val product: OneAdCtaProduct? = null,
    val footer: OneAdFooter? = null
)
