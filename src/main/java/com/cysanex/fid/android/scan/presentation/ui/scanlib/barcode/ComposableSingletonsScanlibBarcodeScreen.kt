/*
 * Holds composable lambdas that draw barcode screens, a finish alert dialog and a dialog title,
 * each with empty callbacks. Both barcode lambdas turn 280 by 113 dp into pixels and build a
 * bitmap from the same EAN with generateBarCode. remember keeps that bitmap, so the per-pixel loop
 * does not run again on recomposition.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.barcode

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.shared_core.extension.dpToPx

internal object ComposableSingletonsScanlibBarcodeScreenKt {
    /**
     * Shows the variant with validate and cancel actions, with the validate button enabled and the
     * discounts button visible.
     */
    var lambda1225508139: @Composable () -> Unit = {
        val bmp = remember {
            val width = 280.dpToPx()
            val height = 113.dpToPx()
            generateBarCode(
                ean = "986437800734000000",
                width = width,
                height = height,
            )
        }

        BarcodeScreenWithValidation(
            ean = "986437800734000000",
            validate = {},
            cancel = {},
            bmp = bmp,
            discountsButtonVisible = true,
            validateButtonEnabled = true
        )
    }

    /**
     * Uses the same bitmap inputs but the screen without validation, which takes no validate
     * callback.
     */
    var lambda1468722199: @Composable () -> Unit = {
        val bmp = remember {
            val width = 280.dpToPx()
            val height = 113.dpToPx()
            generateBarCode(
                ean = "986437800734000000",
                width = width,
                height = height,
            )
        }

        BarcodeScreenWithoutValidation(
            ean = "986437800734000000",
            cancel = {},
            bmp = bmp,
            discountsButtonVisible = true
        )
    }

    var lambda1225547769: @Composable () -> Unit = {
        FinishAlertDialogScreen(
            onDismiss = {},
            onValidate = {}
        )
    }

    /**
     * The title text is read from a string resource, so it follows the device locale.
     */
    var lambda306123294: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.scanlib_finish_alert_dialog_title),
        )
    }
}
