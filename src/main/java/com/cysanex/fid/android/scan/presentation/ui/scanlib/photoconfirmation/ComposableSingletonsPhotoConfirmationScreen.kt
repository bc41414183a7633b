/*
 * Holds four composable lambdas, each drawing PhotoConfirmationScreen with the same fixed sample
 * data and empty callbacks, and differing only in the PhotoConfirmationOrigin passed. As vals of
 * an object, each lambda is built once and reused on every call.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.photoconfirmation

import android.net.Uri
import androidx.compose.runtime.Composable

object ComposableSingletonsPhotoConfirmationScreen {
    /**
     * The callbacks do nothing, so confirm, retake and back actions have no effect, and the Uri is
     * parsed again each time the lambda runs.
     */
    internal val scanScreenProductCardPreview: @Composable () -> Unit = @Composable {
        PhotoConfirmationScreen(
            origin = PhotoConfirmationOrigin.ScanScreenProductCard,
            productQuantity = 1,
            scanResult = "1234567890123",
            photoUri = Uri.parse("https://example.com/photo.jpg"),
            onConfirm = {},
            onRetake = {},
            onBack = {}
        )
    }
    
    /**
     * Same inputs as above with origin ScanScreenBottomSheet, so any change in output comes only
     * from how the screen treats this origin.
     */
    internal val scanScreenBottomSheetPreview: @Composable () -> Unit = @Composable {
        PhotoConfirmationScreen(
            origin = PhotoConfirmationOrigin.ScanScreenBottomSheet,
            productQuantity = 1,
            scanResult = "1234567890123",
            photoUri = Uri.parse("https://example.com/photo.jpg"),
            onConfirm = {},
            onRetake = {},
            onBack = {}
        )
    }
    
    /**
     * Only the origin changes here, to BasketCheckoutScreen.
     */
    internal val basketCheckoutScreenPreview: @Composable () -> Unit = @Composable {
        PhotoConfirmationScreen(
            origin = PhotoConfirmationOrigin.BasketCheckoutScreen,
            productQuantity = 1,
            scanResult = "1234567890123",
            photoUri = Uri.parse("https://example.com/photo.jpg"),
            onConfirm = {},
            onRetake = {},
            onBack = {}
        )
    }
    
    /**
     * Only the origin changes here, to BarcodeScreen; the quantity stays 1 and the scan result
     * stays the 13-digit sample.
     */
    internal val barcodeScreenPreview: @Composable () -> Unit = @Composable {
        PhotoConfirmationScreen(
            origin = PhotoConfirmationOrigin.BarcodeScreen,
            productQuantity = 1,
            scanResult = "1234567890123",
            photoUri = Uri.parse("https://example.com/photo.jpg"),
            onConfirm = {},
            onRetake = {},
            onBack = {}
        )
    }
}
