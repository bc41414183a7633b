/*
 * Lists three LabelText previews in a scrolling column that differ only in their Text child: a
 * placeholder, one word and a two-line string.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.LabelText

@Composable
fun LabelTextDemo(){
    // Adjacent items are kept 16 dp apart, and no outer padding is set here.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            LabelText() {
                Text("...")
            }
        }
        item {
            LabelText() {
                Text("LabelText")
            }
        }
        item {
            LabelText() {
                // The embedded newline splits this text over two lines, so this item's child is
                // taller than the others.
                Text("LabelText\nMulti-line")
            }
        }
    }
}
