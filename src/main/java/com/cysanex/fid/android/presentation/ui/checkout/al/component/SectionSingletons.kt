/*
 * Holds a sample address text lambda and a lambda that renders Section with a billing-address
 * title, 16 dp padding and that text lambda as its content.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SectionSingletons {
  val lambda1: @Composable () -> Unit = {
    Text("1 rue de l'Exemple, 00000 Exempleville")
  }

  val lambda2: @Composable () -> Unit = {
    Section(
      modifier = Modifier.padding(16.dp),
      title = "Adresse de facturation", 
      content = lambda1
    )
  }
}
