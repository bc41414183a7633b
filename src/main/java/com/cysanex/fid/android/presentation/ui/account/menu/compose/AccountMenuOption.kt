/*
 * Pairs a menu row's label and drawable icon with its click callback.
 */
package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.annotation.DrawableRes

data class AccountMenuOption(
    val label: String,
    @param:DrawableRes val icon: Int,
    val onItemClicked: () -> Unit
)
