/*
 * Maps two bonus sources, the raw CMS response and the domain LoyaltyBonus, into the same
 * presentation model, copying fields one to one.
 */
package com.cysanex.fid.android.loyalty.presentation.models.extension

import com.cysanex.fid.android.cms.data.entities.DataPrimeCmsResponse
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.loyalty.presentation.models.DataPrimeCmsModel

/**
 * Image URLs come through the nullable picto objects, so a missing picto yields a null URL instead
 * of an exception.
 */
@Deprecated("Please use LoyaltyBonus.toDataPrimeCmsModel")
fun DataPrimeCmsResponse.toDataPrimeCmsModel() = DataPrimeCmsModel(
    name = this.name,
    primeId = this.primeId,
    text = this.text,
    isSelected = this.isSelected,
    imageSelectedUrl = pictoMobile?.url,
    imageUnselectedUrl = pictoMobileOff?.url
)

/**
 * Reads the flat image URLs directly.
 */
fun LoyaltyBonus.toDataPrimeCmsModel() = DataPrimeCmsModel(
    name = this.name,
    primeId = this.primeId,
    text = this.text,
    isSelected = this.isSelected,
    imageSelectedUrl = imageUrl,
    imageUnselectedUrl = imageOffUrl
)
