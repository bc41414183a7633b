/*
 * Carries the icon, title, order number and date text that OrderHeaderComponent draws, and is
 * Parcelable so it can travel through a Bundle.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cysanex.fid.android.R
import kotlinx.parcelize.Parcelize

/**
 * dateTime and hasDateTime are var, so they can change after construction.
 */
@Parcelize
data class OrderHeaderModel(
    @DrawableRes val icon : Int = R.drawable.ic_order_pending,
    @StringRes val title : Int = R.string.header_order_pending,
    val orderNumber: String = "",
    var dateTime : String = "",
    var hasDateTime : Boolean = true
) : Parcelable
