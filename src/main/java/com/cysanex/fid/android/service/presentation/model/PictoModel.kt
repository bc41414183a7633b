package com.cysanex.fid.android.service.presentation.model

import android.text.Spanned
import androidx.annotation.DrawableRes

/**
 * One pictogram of the delivery summary: its icon and its (HTML-styled) text.
 */
data class PictoModel(
    @DrawableRes val icon: Int,
    val text: Spanned,
)
