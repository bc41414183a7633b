/*
 * Builds sample composables for characteristic rows: a single colour row with a dark-grey or white
 * icon, and an expandable list of four label-value pairs, each shown inside a Material 3 Surface.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import app.design.config.R

object ComposableSingletonsCharacteristicKt {
  val firstLambda: @Composable () -> Unit = {
    CharacteristicItem(iconColor = colorResource(id = R.color.ds_grey_80), title = "Couleur",
        value = "Rouge")
  }

  /**
   * Reuses firstLambda as the Surface content, so the row draws on the Surface's background and
   * content colour.
   */
  val secondLambda: @Composable () -> Unit = {
    Surface(content = firstLambda)
  }

  val thirdLambda: @Composable () -> Unit = {
    CharacteristicItem(iconColor = colorResource(id = R.color.ds_grey_white), title = "Couleur",
        value = "Rouge")
  }

  val fourthLambda: @Composable () -> Unit = {
    Surface(content = thirdLambda)
  }

  /**
   * Mixes short values with one very long value and one long label, so the list's rows differ in
   * length.
   */
  val fifthLambda: @Composable () -> Unit = {
    val characteristics = listOf("Couleur" to "Rouge", "Fake" to
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud ...",
        "Taille" to "15cm", "R\u00e9solution de l'appareil photo (en Mpixels)" to "13")
    Surface {
      // The empty trailing lambda makes the component's callback do nothing.
      ExpandableCharacteristics(characteristics = characteristics, title = "Caract\u00e9ristiques",
          expandText = "Voir plus", collapseText = "Voir moins") {}
    }
  }
}
