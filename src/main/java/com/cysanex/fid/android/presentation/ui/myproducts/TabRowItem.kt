/*
 * Pairs a tab's title and BasketBuilderType with the composable that renders that tab's content.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.runtime.Composable

import com.cysanex.fid.android.domain.models.basket.BasketBuilderType

data class TabRowItem(
    val title: String,
    val type: BasketBuilderType,
    val screen: @Composable () -> Unit

)
