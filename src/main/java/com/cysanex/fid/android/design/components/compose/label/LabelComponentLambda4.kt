/*
 * Draws the "Fidelité" label with the diagonal card icon through labelSmallUnavailable;
 * fidelityLabel holds it.
 */
package com.cysanex.fid.android.design.components.compose.label

import androidx.compose.runtime.Composable
import app.design.config.R

internal val LabelComponentLambda4 = @Composable {
        labelSmallUnavailable(
            icon = R.drawable.ds_ic_diagonal_card_fid,
            label = "Fidelité"
        )
    }
