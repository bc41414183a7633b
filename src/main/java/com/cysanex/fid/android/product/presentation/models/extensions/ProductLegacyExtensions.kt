/*
 * Turns a legacy product's optional text fields into a list of advice entries, and tests its flag
 * list for the ORGANIC and CLUB_MARCHE flags.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.product.ProductLegacy
import com.cysanex.fid.android.product.presentation.models.Advice
import com.cysanex.fid.android.product.presentation.models.ProductAdviceType

/**
 * Entries keep a fixed order: warnings, storage, consumer advice, then service-center contact. A
 * null or blank field adds nothing, so a product with none of them yields an empty list.
 */
fun ProductLegacy.getAdvices(): List<Advice> = buildList {
    if (!warningAdvices.isNullOrBlank()) add(Advice(ProductAdviceType.WARNING_ADVICES, warningAdvices.orEmpty()))
    if (!storageMode.isNullOrBlank()) add(Advice(ProductAdviceType.STORAGE_MODE, storageMode.orEmpty()))
    if (!consumerAdvice.isNullOrBlank()) add(Advice(ProductAdviceType.CONSUMER_ADVICE, consumerAdvice.orEmpty()))
    if (!serviceCenterContact.isNullOrBlank()) add(Advice(ProductAdviceType.SERVICE_CENTER_CONTACT, serviceCenterContact.orEmpty()))
}

fun ProductLegacy.isClubBio(): Boolean = flagsSortedByListPriority.contains(OfferFlag.ORGANIC)

fun ProductLegacy.isClubMarche(): Boolean = flagsSortedByListPriority.contains(OfferFlag.CLUB_MARCHE)
