/*
 * Models the three kinds of feedback banner the product details screen can show: success, warning
 * and error. Each subclass fixes its own drawable and color resources and passes its title on as
 * the message.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import app.design.config.R

/**
 * Despite its name, iconColor holds a drawable resource id, while backgroundColor and textColor
 * hold color resource ids.
 */
sealed class ViewState(
    open val message: String,
    val iconColor: Int,
    val backgroundColor: Int,
    val textColor: Int,
) {
    data class Success(val title: String) :
        ViewState(
            message = title,
            iconColor = R.drawable.ds_dark_gr_check,
            backgroundColor = R.color.ds_green_dark,
            textColor = R.color.ds_green_dark,
        ) {
        /**
         * Returns the data-class title, which is the same value passed to the parent as message.
         */
        override val message: String
            get() = title
    }

    data class Warning(val title: String) :
        ViewState(
            message = title,
            iconColor = R.drawable.ds_gr_warning,
            backgroundColor = R.color.ds_orange,
            textColor = R.color.ds_orange_light,
        ) {
        override val message: String
            get() = title
    }

    data class Error(val title: String) :
        ViewState(
            message = title,
            iconColor = R.drawable.ds_gr_red_error,
            backgroundColor = R.color.ds_red_1,
            textColor = R.color.ds_red_light,
        ) {
        override val message: String
            get() = title
    }
}
