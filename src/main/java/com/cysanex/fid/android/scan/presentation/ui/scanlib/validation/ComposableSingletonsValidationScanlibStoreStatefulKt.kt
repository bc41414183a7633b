/*
 * Keeps composable lambdas as shared values on one object: a tinted close icon and three fixed
 * renderings of ValidationScanlibStoreScreen. The three screen lambdas pass fixed screen types,
 * store names and loading flags, and none of their callbacks do anything.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.R

internal object ComposableSingletonsValidationScanlibStoreStatefulKt {
   /**
    * Shows the default close drawable in the theme's primary color, with the accessibility close
    * string as its content description so screen readers can announce it.
    */
   val closeIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(R.drawable.ic_close_default),
         contentDescription = stringResource(R.string.accessibility_close),
         tint = DsColor.primary
      )
   }

   // Screen states rendered with no-op callbacks.
   val noFidCardScreen: @Composable () -> Unit = {
      ValidationScanlibStoreScreen(
         type = ValidationScanlibScreenType.NO_FID_CARD_SCREEN,
         storeName = "",
         isLoading = false,
         onClose = {},
         onValidate = {},
         onChangeStore = {},
         onRetry = {},
         onDismiss = {}
      )
   }

   /**
    * Uses a non-empty store name with loading off.
    */
   val scanlibServiceScreen: @Composable () -> Unit = {
      ValidationScanlibStoreScreen(
         type = ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN,
         storeName = "Sample Store Lakeside",
         isLoading = false,
         onClose = {},
         onValidate = {},
         onChangeStore = {},
         onRetry = {},
         onDismiss = {}
      )
   }

   /**
    * Matches scanlibServiceScreen except that isLoading is true, so the two show the same screen
    * in both loading states.
    */
   val scanlibServiceScreenActive: @Composable () -> Unit = {
      ValidationScanlibStoreScreen(
         type = ValidationScanlibScreenType.SCANLIB_SERVICE_SCREEN,
         storeName = "Sample Store Lakeside",
         isLoading = true,
         onClose = {},
         onValidate = {},
         onChangeStore = {},
         onRetry = {},
         onDismiss = {}
      )
   }
}
