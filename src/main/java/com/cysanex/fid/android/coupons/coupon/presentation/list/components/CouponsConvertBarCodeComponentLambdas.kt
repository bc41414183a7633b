/*
 * Holds three composable lambdas that show the convert barcode component at fixed count values.
 * Each passes barcode and refresh callbacks that do nothing.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

object CouponsConvertBarCodeComponentLambdas {

    /**
     * Zero for both count and maxCount gives the component an empty state.
     */
    val barCodeLambda1 : @Composable () -> Unit = {
        CouponsConvertBarCodeComponent(count = 0, maxCount = 0, onBarcodeClick = {}, onRefreshClick = {})
    }

    /**
     * Shares maxCount 10 with the next lambda, so only count differs between them: 3 here, 5
     * there.
     */
    val barCodeLambda2 : @Composable () -> Unit = {
        CouponsConvertBarCodeComponent(count = 3, maxCount = 10, onBarcodeClick = {}, onRefreshClick = {})
    }

    val barCodeLambda3 : @Composable () -> Unit = {
        CouponsConvertBarCodeComponent(count = 5, maxCount = 10, onBarcodeClick = {}, onRefreshClick = {})
    }
}
