package com.cysanex.fid.android.product.presentation.ui.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Arguments class containing applied filters
 */
@Parcelize
@Serializable
class PlpInitialFiltersArgs(val initialFilters: List<String> = emptyList()) :
    Parcelable
