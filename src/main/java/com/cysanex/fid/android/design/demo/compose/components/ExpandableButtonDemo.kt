/*
 * Shows a single ExpandableComponent preview built only from fixed strings and one Text child,
 * with no state kept in this function.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.design.components.compose.ExpandableComponent

@Composable
fun ExpandableButtonDemo(){
    ExpandableComponent(
        title = "Description",
        labelMore = "Voir plus",
        labelLess = "Voir moins",
        shouldShowExpandButton = true,
        content = {
            Text("Contenu détail")
        }
    )
}
