/*
 * Holds fixed composable lambdas that render BasketUnavailableExpandableComponent with one sample
 * label and three product image URLs, once expanded and once collapsed. Each rendering lambda
 * centres the component in a full-width Box with 16 dp padding and passes one of the slot lambdas
 * declared beside it as content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BasketUnavailableExpandableComponentSingletons {
  /**
   * Slot content for the expanded case. The Boolean parameter is ignored, so the same text shows
   * whatever value the component passes in.
   */
  val lambda1: @Composable ColumnScope.(Boolean) -> Unit = { _ ->
    Text("Content")
  }

  /**
   * Expanded sample: expand = true, with size = 3 matching the three entries in products.
   */
  val lambda2: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      BasketUnavailableExpandableComponent(
        modifier = Modifier.padding(16.dp),
        labelMessage = "2 produits ne sont plus disponibles",
        products = listOf<String>("https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg", "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg", "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg"),
        size = 3,
        expand = true,
        content = lambda1
      )
    }
  }

  /**
   * Slot content for the collapsed case; it draws nothing, whatever Boolean it receives.
   */
  val lambda3: @Composable ColumnScope.(Boolean) -> Unit = { _ ->
    // NOOP
  }

  /**
   * Same inputs as lambda2 except expand = false and the empty slot lambda3.
   */
  val lambda4: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
      BasketUnavailableExpandableComponent(
        modifier = Modifier.padding(16.dp),
        labelMessage = "2 produits ne sont plus disponibles",
        products = listOf<String>("https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg", "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg", "https://media.example/medias/29a4172d710e344587e627308f3b7d49/p_200x200/08003340073545-c1n1-s28.jpg"),
        size = 3,
        expand = false,
        content = lambda3
      )
    }
  }
}
