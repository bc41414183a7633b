/*
 * Compose helpers: a callback when a modal bottom sheet is dismissed, a check for whether a
 * lazy-list item with a given key is on screen, and a parser that turns text with <b>…</b> tags
 * into an AnnotatedString with bold runs.
 */
package com.cysanex.fid.android.shared.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.shared_core.util.DebugTracer

/**
 * Calls [body] when the modal bottom sheet gets dismissed.
 * @param body The callback sent on dismissed.
 */
@Composable
fun ModalBottomSheetState.OnDismiss(body: () -> Unit) {
    // Keyed on currentValue, so the check reruns whenever the sheet settles in a new state; body
    // fires only when it has settled at Hidden while its target is not Hidden.
    LaunchedEffect(currentValue) {
        if (currentValue == ModalBottomSheetValue.Hidden && targetValue != ModalBottomSheetValue.Hidden) {
            DebugTracer.debug("Bottom sheet dismissed")
            body()
        }
    }
}

/**
 * Only items currently laid out on screen are checked, and an item whose key is not a String never
 * matches.
 */
fun LazyListState.isItemVisible(itemKey: String): Boolean =
    layoutInfo.visibleItemsInfo.any { it.key == itemKey }

fun String.parseBold(): AnnotatedString =
    buildAnnotatedString {
        // The regex matches either the literal opening or closing tag, quoted so no characters are
        // special; splitting "a <b>x</b> c" gives ["a ", "x", " c"].
        val parts = "<b>"
            .let { prefix ->
                "\\Q$prefix\\E" +
                    "|" +
                    "\\Q${prefix.replace("<", "</")}\\E"
            }
            .toRegex()
            .split(this@parseBold)
        // Text between an opening and a closing tag lands at odd indices and is bold; a missing or
        // nested tag flips which parts are bold.
        parts.forEachIndexed { index, part ->
            if (index % 2 == 0) {
                append(
                    part,
                )
            } else {
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(part)
                }
            }
        }
    }
