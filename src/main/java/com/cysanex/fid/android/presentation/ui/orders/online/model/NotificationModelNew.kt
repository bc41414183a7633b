package com.cysanex.fid.android.presentation.ui.orders.online.model

/**
 * The banner of an online order's detail header: string resource ids for its title, text and
 * action, and whether it is the info variant (a warning otherwise).
 */
data class NotificationModelNew(
    val title: Int,
    val textContent: Int?,
    val isCloseable: Boolean = true,
    val textAction: Int?,
    private val infoVariant: Boolean = true,
) {
    fun isInfoVariant(): Boolean = infoVariant
}
