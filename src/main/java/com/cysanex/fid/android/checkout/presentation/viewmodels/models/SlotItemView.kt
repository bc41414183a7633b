/*
 * Holds one slot's display state as plain data: preformatted text, nullable counts and boolean
 * flags.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels.models

/**
 * unavailableProductsCount is the only field with a default (null), so callers may omit it when
 * building one.
 */
data class SlotItemView(
    val id: String,
    val title: String,
    val start: String,
    val end: String,
    val cutOffTimeOutInMinutes: Int?,
    val price: String?,
    val isLoading: Boolean,
    val isSelected: Boolean,
    val isAlmostFull: Boolean,
    val hasLessWaiting: Boolean,
    val unavailableProductsCount: Int? = null,
    val isGreen: Boolean,
    val isCollabDelivery: Boolean,
    val isClose: Boolean,
    val isFull: Boolean,
    val minutesBeforeCutOff: Int?,
    val isMirror: Boolean
)
