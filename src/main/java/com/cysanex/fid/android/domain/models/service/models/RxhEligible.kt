/*
 * Implementation of RxhEligibility that carries an eligibility duration in minutes.
 */
package com.cysanex.fid.android.domain.models.service.models

data class RxhEligible(
    val durationInMinutes: Int,
) : RxhEligibility
