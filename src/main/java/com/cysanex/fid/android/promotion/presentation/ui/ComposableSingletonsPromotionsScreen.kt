/*
 * Holds one shared composable lambda that draws the promotions toolbar title, inset 16dp from the
 * start edge.
 */
package com.cysanex.fid.android.promotion.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.TitleHeader
import com.cysanex.fid.android.promotion.R

internal object ComposableSingletonsPromotionsScreen {

    internal val `toolbarTitleLambda`: @Composable () -> Unit = {
        Box(Modifier.padding(start = 16.dp)) {
            // The title text is read from the string resources, so it follows the current locale
            // and configuration.
            TitleHeader(stringResource(id = R.string.promotions_toolbar_title))
        }
    }
}
