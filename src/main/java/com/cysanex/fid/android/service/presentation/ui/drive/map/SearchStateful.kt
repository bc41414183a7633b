package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cysanex.fid.android.service.presentation.ui.drive.map.component.SearchComponent

@Composable
fun SearchStateful(onConfirm: (String) -> Unit) {
    // Keeps the typed text across recompositions; closing the search clears it.
    val text = remember { mutableStateOf("") }
    SearchComponent(
        text = text.value,
        onTextValueChange = { text.value = it },
        onClose = { text.value = "" },
        onSubmit = onConfirm
    )
}
