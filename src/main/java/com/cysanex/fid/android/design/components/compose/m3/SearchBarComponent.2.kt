/*
 * A search field composable laid out as a rounded row: a leading search icon, a single-line text
 * field, and a trailing icon that is a scan icon when the field is empty and a clear icon when it
 * holds text. Every user input becomes a SearchEvent and goes through one actioner lambda. The
 * actioner maps each event to one of the caller's optional callbacks and updates the remembered
 * TextFieldValue. Text changes reach onValueChange only after a debounce tracked per coroutine
 * scope. A press held on the text field raises the long-click callback, and the keyboard's Search
 * action calls onValidSearch at once, with no debounce.
 */
package com.cysanex.fid.android.design.components.compose.m3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.compose.SearchBarVariant
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.bodyMedium
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import app.design.config.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Handle of the pending long-press timer; being file-level, one handle is shared by every
 * SearchBar, and each press start overwrites it.
 */
private var longPressJob: Job? = null
/**
 * File-level handles, one per search bar scope, each replaced on each text change that passes the checks below.
 */
private val searchJobs = WeakHashMap<CoroutineScope, Job>()
/**
 * Milliseconds a press must stay down before the long-click event fires.
 */
private const val longPressDelay = 400L

/**
 * Milliseconds without a text change before onValueChange receives the latest text.
 */
private const val debounceDelay = 300L

/**
 * initText is read only on first composition because the state is remembered without a key, so
 * later changes to it do not replace the shown text.
 */
@Composable
fun SearchBar(
  modifier: Modifier = Modifier,
  variant: SearchBarVariant,
  hint: String,
  initText: String = "",
  contentDescription: String = "",
  iconTint: Color = ColorPalette.contentPrimary,
  iconSize: Dp = 16.dp,
  searchBarEnabled: Boolean = true,
  shouldFocusOnInit: Boolean = false,
  shouldShowScanIcon: Boolean = true,
  onValueChange: ((String) -> Unit)? = null,
  onValidSearch: ((String) -> Unit)? = null,
  onSearchBarClick: (() -> Unit)? = null,
  onSearchBarLongClick: (() -> Unit)? = null,
  onSearchBarScanClick: (() -> Unit)? = null
) {

  // Lives as long as this SearchBar stays in composition; it runs the debounce and long-press
  // coroutines and keys this bar's entry in searchJobs.
  val coroutineScope = rememberCoroutineScope()
  val focusRequester = remember { FocusRequester() }
  val interactionSource = remember { MutableInteractionSource() }
  // The cursor starts after the last character, e.g. initText "milk" gives TextRange(4).
  var textFieldValue by remember {
    mutableStateOf(TextFieldValue(initText, TextRange(initText.length)))
  }

  val actioner: (SearchEvent) -> Unit = { action ->
    when (action) {
      // The old state is passed before the reset, so the comparison is old text against the empty
      // string; clearing an already empty field sends nothing.
      SearchEvent.OnSearchCleared -> {
        onSearchBarTextChanged(
          coroutineScope,
          onValueChange,
          textFieldValue,
          ""
        )
        textFieldValue = TextFieldValue("", TextRange.Zero)
      }

      // The row's clickable emits OnSearchClosed, which is routed here to onSearchBarClick.
      SearchEvent.OnSearchClosed -> onSearchBarClick?.invoke()
      SearchEvent.OnSearchBarLongClick -> onSearchBarLongClick?.invoke()
      SearchEvent.OnSearchFocused -> Unit
      // The scan icon emits OnSearchSubmitted, so this branch calls onSearchBarScanClick, not
      // onValidSearch.
      SearchEvent.OnSearchSubmitted -> onSearchBarScanClick?.invoke()
      is SearchEvent.OnValidSearch -> {
        onValidSearch?.invoke(action.query)
      }

      is SearchEvent.OnValueChange -> {
        // Passing the old state means cursor or selection moves that leave the text equal do not
        // restart the debounce; typing "a" then "ab" 100 ms apart cancels the first job, and
        // onValueChange receives only "ab", 300 ms after the second key.
        onSearchBarTextChanged(
          coroutineScope,
          onValueChange,
          textFieldValue,
          action.newTextFieldValue.text
        )
        // The state is updated whether or not onValueChange is set, so the field stays editable
        // without a listener.
        textFieldValue = action.newTextFieldValue
      }
    }
  }

  // Shares interactionSource with the text field, so presses on the field drive the long-press
  // timer.
  LongPressLaunchedEffect(coroutineScope, interactionSource, actioner)
  // LaunchedEffect(Unit) runs once when this branch enters composition, so focus is requested a
  // single time, not on each recomposition.
  if (shouldFocusOnInit) {
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
  }

  Row(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(20.dp))
      .background(variant.backgroundColor)
      .clickable {
        actioner.invoke(SearchEvent.OnSearchClosed)
      }
      .padding(vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ds_ic_search_1),
      modifier = Modifier
        .padding(start = 12.dp, end = 8.dp)
        .size(iconSize),
      tint = iconTint,
      contentDescription = ""
    )
    SearchBarTextField(
      textFieldValue = textFieldValue,
      hint = hint,
      contentDescription = contentDescription,
      searchBarEnabled = searchBarEnabled,
      focusRequester = focusRequester,
      interactionSource = interactionSource,
      actioner = actioner,
    )
    // Gets the current text, so the trailing icon switches as soon as the state changes.
    SearchBarRightIcon(
      value = textFieldValue.text,
      shouldShowScanIcon = shouldShowScanIcon,
      actioner = actioner
    )
  }
}

/**
 * A press start schedules OnSearchBarLongClick after longPressDelay and a release cancels it, so a
 * shorter press produces no long-click.
 */
@Composable
private fun LongPressLaunchedEffect(
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  actioner: (SearchEvent) -> Unit
) {
  val isPressed by interactionSource.collectIsPressedAsState()
  // The effect restarts each time isPressed flips. The timer runs in the outer coroutineScope, not
  // the effect's own scope, so restarting the effect does not cancel it; only the explicit cancel
  // on release does.
  LaunchedEffect(isPressed) {
    if (isPressed) {
      // press started
      longPressJob = coroutineScope.launch {
        delay(longPressDelay)
        actioner.invoke(SearchEvent.OnSearchBarLongClick)
      }
    } else {
      // press released
      longPressJob?.cancel()
    }
  }
}

@Composable
private fun RowScope.SearchBarTextField(
  textFieldValue: TextFieldValue,
  hint: String,
  contentDescription: String = "",
  searchBarEnabled: Boolean,
  focusRequester: FocusRequester,
  interactionSource: MutableInteractionSource,
  actioner: (SearchEvent) -> Unit,
) {

  val focusManager = LocalFocusManager.current
  // weight(1f) gives the field the row's remaining width between the two icons; the semantics
  // block applies the caller's contentDescription.
  val textFieldModifier = Modifier
    .focusRequester(focusRequester)
    .weight(1f)
    .semantics { this.contentDescription = contentDescription }
  // Edits are not applied here: they go through actioner as OnValueChange, and SearchBar writes
  // the new value back. The Search IME action sends the text of the value passed in, then clears
  // focus.
  BasicTextField(
    value = textFieldValue,
    onValueChange = { newTextFieldValue ->
      actioner.invoke(SearchEvent.OnValueChange(newTextFieldValue))
    },
    modifier = textFieldModifier,
    enabled = searchBarEnabled,
    textStyle = bodyMedium(),
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
    keyboardActions = KeyboardActions(
      onSearch = {
        actioner.invoke(SearchEvent.OnValidSearch(textFieldValue.text))
        focusManager.clearFocus()
      },
    ),
    singleLine = true,
    maxLines = 1,
    cursorBrush = SolidColor(ColorPalette.contentPrimary),
    interactionSource = interactionSource,
    decorationBox = { innerTextField ->
      if (textFieldValue.text.isEmpty())
        Text(
          text = hint,
          color = ColorPalette.contentPlaceholder,
          style = bodyMedium()
        )
      innerTextField()
    }
  )
}

/**
 * With empty text, the 24 dp scan icon shows only when shouldShowScanIcon is true, otherwise
 * nothing; with any text, the 15 dp clear icon shows.
 */
@Composable
private fun SearchBarRightIcon(
  value: String,
  shouldShowScanIcon: Boolean,
  actioner: (SearchEvent) -> Unit
) {
  when (value) {
    "" -> if (shouldShowScanIcon) {
      Icon(
        painter = painterResource(id = R.drawable.ds_ic_scan_barcode),
        contentDescription = stringResource(id = R.string.accessibility_open_code_bar_scan),
        modifier = Modifier
          .padding(start = 6.dp, end = 12.dp)
          .size(24.dp)
          .clickable {
            actioner.invoke(SearchEvent.OnSearchSubmitted)
          }
      )
    }

    else -> {
      Icon(
        painter = painterResource(id = R.drawable.ds_ic_circle_cross_filled),
        contentDescription = stringResource(id = R.string.accessibility_clear_search_bar),
        modifier = Modifier
          .padding(start = 6.dp, end = 12.dp)
          .size(15.dp)
          .clickable {
            actioner.invoke(SearchEvent.OnSearchCleared)
          },
        tint = ColorPalette.contentSecondary,
      )

    }
  }
}

/**
 * Returns without doing anything when no listener is given or the text is unchanged.
 */
private fun onSearchBarTextChanged(
  coroutineScope: CoroutineScope,
  onValueChange: ((String) -> Unit)?,
  textFieldValue: TextFieldValue,
  newText: String
) {
  if (
    onValueChange != null &&
    textFieldValue.text != newText
  ) {
    // Cancelling the previous job for the same scope means only the last text within debounceDelay
    // is delivered.
    searchJobs[coroutineScope]?.cancel()
    // WeakHashMap holds its scope keys weakly, so an entry can be dropped once its scope is no
    // longer referenced elsewhere.
    searchJobs[coroutineScope] = coroutineScope.launch {
      delay(debounceDelay)
      onValueChange.invoke(newText)
    }
  }
}

/**
 * Renders the bar with the first declared SearchBarVariant and defaults for every other parameter.
 */
@Preview
@Composable
private fun SearchBarPreview() {
  oneAppThemeM3 {
    SearchBar(
      variant = SearchBarVariant.values().first(),
      hint = "Search"
    )
  }
}
