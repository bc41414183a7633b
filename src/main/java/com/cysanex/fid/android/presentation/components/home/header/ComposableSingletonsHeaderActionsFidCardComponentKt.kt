/*
 * Defines six composable lambdas that each render HeaderActionsFidCardComponent with fixed sample
 * arguments and an empty click callback. They differ only in the flag, the amount and the card
 * type, so each case can be shown on its own. The amounts cover a large value, a small value, a
 * negative value and null.
 */
package com.cysanex.fid.android.presentation.components.home.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.core.type.LoyaltyCardType

public val `fidCardPreview1`: @Composable () -> Unit = @Composable {
        HeaderActionsFidCardComponent(
            true,
            13324.56,
            LoyaltyCardType.FID,
            {}
        )
    }
public val `fidCardPreview2`: @Composable () -> Unit = @Composable {
        HeaderActionsFidCardComponent(
            true,
            134.56,
            LoyaltyCardType.FID,
            {}
        )
    }
/**
 * This is the only sample that passes LoyaltyCardType.PASS; its amount matches the second sample.
 */
public val `fidCardPreview3`: @Composable () -> Unit = @Composable {
        HeaderActionsFidCardComponent(
            true,
            134.56,
            LoyaltyCardType.PASS,
            {}
        )
    }
/**
 * A negative amount of -23.0 shows how the component handles a value below zero.
 */
public val `fidCardPreview4`: @Composable () -> Unit = @Composable {
        HeaderActionsFidCardComponent(
            true,
            -23.0,
            LoyaltyCardType.FID,
            {}
        )
    }
/**
 * A null amount covers the nullable case.
 */
public val `fidCardPreview5`: @Composable () -> Unit = @Composable {
        HeaderActionsFidCardComponent(
            true,
            null,
            LoyaltyCardType.FID,
            {}
        )
    }
/**
 * This is the only sample that passes false as the first argument. It is also the only one placed
 * inside a centered 56 dp Box.
 */
public val `fidCardPreview6`: @Composable () -> Unit = @Composable {
        Box(modifier = Modifier.size(56.dp), contentAlignment = Alignment.Center) {
            HeaderActionsFidCardComponent(
                false,
                134.56,
                LoyaltyCardType.FID,
                {}
            )
        }
    }
