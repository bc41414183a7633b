/*
 * Turns the customers-management advantage codes into domain promo codes, unwrapping each list
 * entry to its advantageCode first. Nullable text and slot fields become empty strings, while
 * dates, amounts and limits pass through as they come.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AdvantageCodeResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CodePromoResponse
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot

/**
 * Maps the advantage codes of the customers-management answer; a missing list maps to an empty one.
 */
fun CodePromoResponse.toDomain(): List<CodePromo> =
    data.advantageCodes.orEmpty().map { it.advantageCode.toDomain() }

/**
 * A missing validity slot still gives a ValiditySlot with all five fields empty, and beginTime and
 * endTime go to the hours fields. Terms are read without a null check, and only targetedCode gets
 * a default, false.
 */
fun AdvantageCodeResponse.toDomain(): CodePromo = CodePromo(
    validityStartDate = validityStartDate,
    validityEndDate = validityEndDate,
    rewardType = rewardType,
    rewardAmount = rewardAmount,
    rewardAmountType = rewardAmountType,
    libelle = libelle.orEmpty(),
    bffExpiringSoon = bffExpiringSoon,
    bffExpiringInDays = bffExpiringInDays,
    code = code,
    newCustomer = newCustomer,
    validitySlot = ValiditySlot(
        day = validitySlot?.day.orEmpty(),
        beginDate = validitySlot?.beginDate.orEmpty(),
        endDate = validitySlot?.endDate.orEmpty(),
        beginTimeInHours = validitySlot?.beginTime.orEmpty(),
        endTimeInHours = validitySlot?.endTime.orEmpty(),
    ),
    terms = Terms(
        limitCustomer = terms.limitCustomer,
        limitOffer = terms.limitOffer,
        availableEans = terms.availableEans,
        availableStores = terms.availableStores,
        targetedCode = terms.targetedCode ?: false,
        minimumCartAmount = terms.minimumCartAmount,
    ),
)
