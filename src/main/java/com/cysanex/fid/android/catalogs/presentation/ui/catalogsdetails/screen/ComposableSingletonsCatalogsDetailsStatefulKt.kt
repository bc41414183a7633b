/*
 * Holds composable lambdas used around the catalog details screen: two texts read from string
 * resources, one empty lambda, two lambdas that each show an empty Text, and one lambda that
 * builds CatalogsDetailsStateful. That last lambda, lambda-6, uses lambda-4 and lambda-5 as the
 * contents of its two tabs. It also owns the SnackbarHostState it passes down.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.catalogs.presentation.ui.clp.TabRowItem
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMediumBold
import com.cysanex.fid.android.R as ResourceIds

internal object ComposableSingletonsCatalogsDetailsStatefulKt {

  /**
   * Title styling is set field by field: 18 sp, bold, colour from ColorPalette.getColor50(),
   * centred across the full width.
   */
  val `lambda-1`: @Composable () -> Unit = @Composable {
      Text(
          text = "${stringResource(ResourceIds.string.general_information)}",
          modifier = Modifier.fillMaxWidth(),
          color = ColorPalette.getColor50(),
          fontSize = 18.sp,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
      )
  }

  /**
   * Unlike lambda-1, this uses the bodyMediumBold() style with start alignment and does not fill
   * the width.
   */
  val `lambda-2`: @Composable () -> Unit = @Composable {
      Text(
          text = "${stringResource(ResourceIds.string.general_external_link_popup_message)}",
          color = ColorPalette.getColor50(),
          textAlign = TextAlign.Start,
          style = bodyMediumBold(),
      )
  }

  /**
   * Emits no UI at all.
   */
  val `lambda-3`: @Composable () -> Unit = @Composable { }

  /**
   * Each of these empty texts becomes one tab's content in lambda-6, so both tabs show a blank
   * body.
   */
  val `lambda-4`: @Composable () -> Unit = @Composable { Text(text = "") }

  val `lambda-5`: @Composable () -> Unit = @Composable { Text(text = "") }

  // Sample catalog details screen with the booklets and departments tabs
  val `lambda-6`: @Composable () -> Unit = @Composable {
      // remember keeps one SnackbarHostState across recompositions, so the screen does not get a
      // fresh host each time.
      val snackbarHostState = remember { SnackbarHostState() }
      // The first two arguments, 1 and a long catalog name, are passed by position. The tabs are
      // ordered booklets then departments, and isLoading is false.
      CatalogsDetailsStateful(
        1,
        "Nom du catalogue tronqu\u00e9 si c est vraiment hyper trop long",
        (
            listOf(
                TabRowItem(
                    stringResource(ResourceIds.string.catalog_details_booklets_tab_title),
                    `lambda-4`,
                ),
                TabRowItem(
                    stringResource(ResourceIds.string.catalog_details_department_tab_title),
                    `lambda-5`,
                ),
            )
        ),
        (snackbarHostState),
        isLoading = false,
      )
  }
}
