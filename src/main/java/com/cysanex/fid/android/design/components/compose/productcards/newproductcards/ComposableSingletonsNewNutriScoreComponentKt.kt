/*
 * Supplies a row-scoped composable that draws the Nutri-Score component twice from one shared
 * score value.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore

/**
 * Preview row showing the Nutri-Score component in its default and disabled forms.
 */
internal object ComposableSingletonsNewNutriScoreComponentKt {
  val `preview`: @Composable() (RowScope.() -> Unit) = @Composable 
      {
      val score = ProductNutriScore.B
      NewNutriScoreComponent(score = score)
      // The score is again B, with isEnabled set to false, so this instance differs from the first
      // only in its enabled state.
      NewNutriScoreComponent(
          isEnabled = false,
          score = score
      )
      }
  
}
