/*
 * Small Compose helpers: a check for whether a key is visible in a lazy list, a hook that runs on
 * a modal bottom sheet's Hidden value, and a parser that turns <b> markup into bold spans.
 */
package com.cysanex.fid.android.shared.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.shared.util.AppLogger

/**
 * Only items currently laid out count, so an existing key scrolled out of view gives false.
 */
fun LazyListState.containsItemKey(itemKey: String): Boolean =
    layoutInfo.visibleItemsInfo.any { it.key == itemKey }

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun ModalBottomSheetState.OnDismiss(body: () -> Unit) {
    // Re-runs only when currentValue changes, and calls body only if, at that moment, current is
    // Hidden while target is not.
    LaunchedEffect(currentValue) {
        if (currentValue == ModalBottomSheetValue.Hidden && targetValue != ModalBottomSheetValue.Hidden) {
            AppLogger.log("Bottom sheet dismissed")
            body()
        }
    }
}

fun String.parseBoldTags(): AnnotatedString {
    // "a<b>b</b>c" splits into a, b, c, and index 1 is bolded. Parity ignores which tag split the
    // text, so "x</b>y" also bolds y.
    val tagsList = this.split("<b>", "</b>")
    return buildAnnotatedString {
        tagsList.forEachIndexed { index, s ->
            // Segments at odd positions were enclosed in <b>...</b>
            if (index % 2 != 0) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(s)
                }
            } else {
                append(s)

            }
        }
    }
}
