/*
 * Holds three composable lambda values: one draws the create-or-attach screen, and two draw a
 * single block on a full-size colored column. Every callback they pass is an empty lambda, so any
 * callback these screens invoke does nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.design.theme.ColorPalette

// Create-or-attach screen with no-op callbacks.
val createOrAttachScreenContent = @Composable {
    // The four empty lambdas fill displayScreen's four function parameters in order.
    displayScreen({

    }, {

    }, {

    }, {

    })
}

// Fid block in a full-size top-aligned column.
val fidBlockContent = @Composable {
    // The background comes before fillMaxSize, so the color covers the whole area the column
    // fills.
    Column(
        modifier = Modifier
            .background(ColorPalette.getColor23())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both callbacks are empty lambdas.
        displayFidBlock({}, {})
    }
}

// Pass block in a full-size top-aligned column.
val passBlockContent = @Composable {
    // Same layout as the fid wrapper; only the block inside differs.
    Column(
        modifier = Modifier
            .background(ColorPalette.getColor23())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        displayPassBlock({}, {})
    }
}
