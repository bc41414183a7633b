/*
 * Pairs a store's opening state with its opening hour, kept as text.
 */
package com.cysanex.fid.android.domain.models

import com.cysanex.fid.android.core.type.StoreOpeningState

data class StoreHoursDomain(val state: StoreOpeningState, val openingHour: String)
