/*
 * Defines three fixed composable lambdas, each drawing HeaderActionsBlock with hard-coded sample
 * values inside a centred Box. The Box paints ColorPalette.Color5 before adding 16 dp horizontal
 * and 8 dp vertical padding, so the colour also fills the padded area. Every callback passed is
 * empty, so taps on the store or card-switch actions do nothing.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.design.theme.ColorPalette

/**
 * Each lambda is held in a val, so it is built once when the object is first used and the same
 * instance is returned on every read.
 */
internal object ComposableSingletons {
    /**
     * Full layout: balance 100, FID card, compact mode off, no expanded form and no target
     * discount.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(ColorPalette.Color5)
                .wrapContentSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            HeaderActionsBlock(
                balance = 100,
                selectedCardType = LoyaltyCardType.FID,
                onStoreClick = {},
                onCardSwitchClick = {},
                compactMode = false,
                showExpandedForm = false,
                targetDiscount = null
            )
        }
    }
    /**
     * Same as the first lambda except for balance 10 and compact mode on.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(ColorPalette.Color5)
                .wrapContentSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            HeaderActionsBlock(
                balance = 10,
                selectedCardType = LoyaltyCardType.FID,
                onStoreClick = {},
                onCardSwitchClick = {},
                compactMode = true,
                showExpandedForm = false,
                targetDiscount = null
            )
        }
    }
    /**
     * Compact mode with the expanded form shown; this is the only lambda that passes a non-null
     * targetDiscount (124.2).
     */
    val `lambda-3`: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(ColorPalette.Color5)
                .wrapContentSize()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            HeaderActionsBlock(
                balance = 10,
                selectedCardType = LoyaltyCardType.FID,
                onStoreClick = {},
                onCardSwitchClick = {},
                compactMode = true,
                showExpandedForm = true,
                targetDiscount = 124.2
            )
        }
    }
}
