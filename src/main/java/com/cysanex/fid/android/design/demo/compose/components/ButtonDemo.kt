/*
 * Renders four SmallButton variants in two columns, each preceded by a 32 dp spacer. The first
 * column passes no type argument and the second passes ButtonType.Secondary, and each column pairs
 * a button without a color argument with one using ButtonColor.Accent.
 */
package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonColor
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton

@Composable
fun ButtonDemo() {
    Spacer(modifier = Modifier.size(32.dp))
    Column() {
        // Click handlers are empty lambdas, so pressing any of these buttons does nothing.
        SmallButton(onClick = {}, text = "Action")
        SmallButton(onClick = {}, color = ButtonColor.Accent, text = "Action")
    }
    Spacer(modifier = Modifier.size(32.dp))
    Column() {
        SmallButton(onClick = {}, type = ButtonType.Secondary, text = "Action")
        SmallButton(onClick = {}, type = ButtonType.Secondary, color = ButtonColor.Accent,text = "Action")
    }
}
