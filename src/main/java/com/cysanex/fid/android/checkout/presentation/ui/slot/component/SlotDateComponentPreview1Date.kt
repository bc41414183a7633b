/*
 * Defines a (Date) -> Unit click handler whose body takes no action.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot.component

import java.util.Date

internal val slotDateComponentPreview1OnClick: (Date) -> Unit = { date: Date ->
    
}
