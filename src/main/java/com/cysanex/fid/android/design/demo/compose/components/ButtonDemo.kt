package com.cysanex.fid.android.design.demo.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.ButtonColor
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.smallButton

/**
 * Emits spacers and columns straight into the caller's layout, so their arrangement follows the
 * caller's parent.
 */
@Composable
fun showButtonDemo() {
    Spacer(modifier = Modifier.size(32.dp))
    Column() {
        smallButton(onClick = {}, label = "Action")
        smallButton(onClick = {}, buttonColor = ButtonColor.Accent, label = "Action")
    }
    Spacer(modifier = Modifier.size(32.dp))
    Column() {
        // Repeats the first column's default and Accent colours with the Secondary type.
        smallButton(onClick = {}, buttonType = ButtonType.Secondary, label = "Action")
        smallButton(onClick = {}, buttonType = ButtonType.Secondary, buttonColor = ButtonColor.Accent,label = "Action")
    }
}
