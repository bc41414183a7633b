/*
 * Holds one reusable composable lambda that renders MyProductsNotConnectedComponent at full width.
 * It uses fixed geo-tagged state and default ButtonLiterals.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import literals.ButtonLiterals
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyProductsState

object ComposableSingletonsMyProductsNotConnectedComponent {

    /**
     * Every handler ignores its input, including the two-argument onLoadTagsToWebView, so login,
     * sign-up, billboard and web view actions change nothing here.
     */
    val notConnectedContent: @Composable () -> Unit = {
        MyProductsNotConnectedComponent(
            modifier = Modifier.fillMaxWidth(),
            myProductsState = MyProductsState(
                tabTitle = "19.9.0",
                isGeoTagged = true,
                geoTagText = "rgerger"
            ),
            buttonLiterals = ButtonLiterals(),
            onLogin = {},
            onCreateAccount = {},
            onBillboardAction = {},
            onLoadTagsToWebView = { _, _ -> }
        )
    }
}
