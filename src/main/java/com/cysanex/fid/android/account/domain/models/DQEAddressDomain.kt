/*
 * Carries an address split into postal code, city and country, plus coordinates that default to
 * 0.0 and an approximation flag.
 */
package com.cysanex.fid.android.account.domain.models

import androidx.annotation.Keep

@Keep
data class DQEAddressDomain(
    val address: String,
    val enterAddress: String,
    val postalCode: String,
    val city: String,
    val country: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val dqeCodeDetail: String,
    val isApproximate: Boolean = false
)
