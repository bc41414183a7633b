/*
 * Renders a pill-shaped search field that either edits text or acts as a button. Whether
 * onSearchBarClick is given decides the mode: with it, the field is disabled, the clear icon
 * hidden and autofocus skipped; without it, typing updates a local copy of the text and reports
 * each change. The local copy is rebuilt whenever the caller passes a different text.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.config.R
import com.cysanex.fid.android.design.theme.DsColor

/**
 * The search bar: a rounded field with a search icon, the typed text (or the hint), a clear icon while there is
 * text (if isClearSearchIconVisible) and a scan icon when onScanIconClick is given.
 * When onSearchBarClick is given, the bar is a button (the search opens elsewhere) and takes no typing;
 * otherwise each change goes to onValueChange and the keyboard's search action to onValidSearch.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchBarComponent(
    modifier: Modifier = Modifier,
    variant: SearchBarVariant = SearchBarVariant.WHITE,
    hint: String = "",
    text: String = "",
    backgroundColor: Color = variant.backgroundColor,
    iconHeight: Dp = 20.dp,
    iconContentDescription: String? = null,
    autoFocus: Boolean = false,
    isClearSearchIconVisible: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onValidSearch: (String) -> Unit = {},
    onSearchBarClick: (() -> Unit)? = null,
    onSearchBarLongClick: () -> Unit = {},
    onScanIconClick: (() -> Unit)? = null
) {
    // Keyed on text, so typed edits live here while text stays the same. A different text from the
    // caller replaces them; passing the same text again keeps what was typed.
    var value by remember(text) { mutableStateOf(text) }
    val focusRequester = remember { FocusRequester() }
    // This one flag drives read-only mode, and the text field, the clear icon and the autofocus
    // below all check it.
    val isReadOnly = onSearchBarClick != null

    // The whole 44 dp row takes clicks and long clicks. With no onSearchBarClick a tap does
    // nothing here, while a long click always reaches onSearchBarLongClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(backgroundColor, RoundedCornerShape(22.dp))
            .combinedClickable(
                onClick = { onSearchBarClick?.invoke() },
                onLongClick = onSearchBarLongClick
            )
            .padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ds_ic_search_1),
            contentDescription = null,
            tint = DsColor.grey10,
            modifier = Modifier.size(iconHeight)
        )
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The hint shows only while the local value is empty, so it goes away on the first
            // typed letter and comes back after clearing. The Box stacks it under the field at the
            // same start.
            if (value.isEmpty()) {
                Text(text = hint, color = DsColor.grey10, style = MaterialTheme.typography.body2, maxLines = 1)
            }
            // The keyboard's search key hands the current local value, not text, to onValidSearch.
            BasicTextField(
                value = value,
                onValueChange = {
                    value = it
                    onValueChange(it)
                },
                enabled = !isReadOnly,
                singleLine = true,
                textStyle = MaterialTheme.typography.body2,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onValidSearch(value) }),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
            )
        }
        // Clearing sets the local value to empty and reports "" through onValueChange, just as
        // deleting the text by typing would.
        if (isClearSearchIconVisible && value.isNotEmpty() && !isReadOnly) {
            IconButton(onClick = {
                value = ""
                onValueChange("")
            }) {
                Icon(painter = painterResource(R.drawable.ds_ic_close), contentDescription = null, tint = DsColor.grey10)
            }
        }
        // iconHeight sizes both the search icon and this scan icon. iconContentDescription goes to
        // the scan icon only; the other icons are silent for screen readers.
        if (onScanIconClick != null) {
            IconButton(onClick = onScanIconClick) {
                Icon(
                    painter = painterResource(R.drawable.ds_ic_scan),
                    contentDescription = iconContentDescription,
                    tint = DsColor.primary,
                    modifier = Modifier.height(iconHeight)
                )
            }
        }
    }

    // Keyed on Unit, the effect asks for focus once when it enters the composition, not on each
    // recomposition. It runs after the composition is applied, when the field already carries the
    // focusRequester.
    if (autoFocus && !isReadOnly) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}
