/*
 * Shows a full-width memo input with 16 dp padding and editing enabled. Each of its two callbacks
 * raises a short toast: adding a memo shows the typed text, and clicking the input shows a fixed
 * message.
 */
package com.cysanex.fid.android.design.demo.compose.components

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.MemoListInputComponent

@Composable
fun MemoListInputDemo() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        // Read here, during composition, because the click lambdas run outside composition and
        // cannot read a composition local themselves.
        val context = LocalContext.current
        // Remembered so the same flag object survives recomposition. It starts false, and nothing
        // in this demo changes it.
        val memoState = remember { mutableStateOf(false) }
        MemoListInputComponent(
            isEnabled = true,
            shouldRequestFocus = memoState,
            onMemoAddClick = { text ->
                Toast.makeText(context, "onMemoAddClick: text = $text", Toast.LENGTH_SHORT).show()
            },
            onMemoInputClick = { Toast.makeText(context, "onMemoInputClick", Toast.LENGTH_SHORT).show() })
    }
}
