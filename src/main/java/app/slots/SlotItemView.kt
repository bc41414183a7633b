/*
 * Holds display-ready data for one time slot, with times and price already formatted as strings
 * and its state given as boolean flags.
 */
package app.slots

/**
 * unavailableProductsCount is the only property with a default, so callers may omit it and get
 * null.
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
