/*
 * Holds one tutorial card's drawable resource, title, subtitle, button label and click callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp.component

import androidx.annotation.DrawableRes

data class TutoInfo(
    @DrawableRes val image: Int,
    val title: String,
    val subtitle: String,
    val buttonText: String,
    val buttonClicked: () -> Unit,
)
