package com.cysanex.fid.android.domain.models

import android.os.Parcelable

/**
 * The freshness guarantee of an offer: ValidFreshnessGuaranteeDomain carries its value and type,
 * InvalidFreshnessGuaranteeDomain stands for an offer without one (it passes a null label).
 */
sealed class FreshnessGuaranteeDomain(label: String? = null) : Parcelable
