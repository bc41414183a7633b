/*
 * Draws the loyalty title as a Text whose string comes from a resource ID.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
internal fun LoyaltyTitleText() {
    Text(stringResource(2132018819))

}
