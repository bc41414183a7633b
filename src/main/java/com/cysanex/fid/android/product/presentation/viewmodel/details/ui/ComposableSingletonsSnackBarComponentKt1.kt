/*
 * Holds one shared composable that shows SnackBarComponent with a fixed text message about
 * exceeding category purchase limits.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage

public object ComposableSingletonsSnackBarComponentKt {
  public val `lambda-1`: @Composable () -> Unit = {
        val snackBarHostState: SnackbarHostState = remember {
          SnackbarHostState()
        }
        SnackBarComponent(snackBarHostState, message = SnackBarMessage.Text("Les quantités demandées ne peuvent être ajoutées car vous dépassez la limite d'achat pour certaines catégories"))
      }
}
