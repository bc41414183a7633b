package com.cysanex.fid.android.bff_data_shared.data.api.mapper

import com.cysanex.fid.android.shared.extension.normalize

import kotlin.text.MatchResult

// Turns the first captured group of a key feature match into its text.
private val KeyFeatureTextMapper = { mr: MatchResult ->
    mr.groupValues[1].normalize()
}
