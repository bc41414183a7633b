/*
 * Keeps the search text in remembered state and passes it to SearchComponent. Typing replaces the
 * text, clearing empties it, and onConfirm is handed on unchanged.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.SearchComponent

@Composable
fun SearchStateful(modifier: Modifier = Modifier, onConfirm: (String) -> Unit) {
    // With remember, the text survives recomposition but not a configuration change.
    val text = remember { mutableStateOf("") }
    SearchComponent(
        modifier = modifier,
        text = text.value,
        onTextChange = { text.value = it },
        onClearInput = { text.value = "" },
        onConfirm = onConfirm
    )
}
