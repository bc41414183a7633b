package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.m3.SearchBar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.Body_m
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.shared.R

/**
 * Shopper Agent search bar component.
 * It contains the search bar and, next to it, either the clear button or the voice search button.
 *
 * @param showVoiceButton Whether to show the voice button when the search text is blank.
 * @param modifier The modifier to apply to the row.
 * @param searchText The initial search text.
 * @param onSearchTextChange The callback to be called when the search text changes.
 * @param onStartVoiceSearchPressed The callback to be called when the voice search button is pressed.
 * @param onSearchSubmit The callback to be called with the text when a search is submitted or the text is cleared.
 * @param trailingContent The trailing content to be displayed in the search bar.
 * @param interactionSource The interaction source of the search bar.
 */
@Composable
public fun ShopperAgentSearchComponent(
    showVoiceButton: Boolean,
    modifier: Modifier = Modifier,
    searchText: String,
    onSearchTextChange: (String) -> Unit = {},
    onStartVoiceSearchPressed: () -> Unit,
    onSearchSubmit: (String) -> Unit = {},
    trailingContent: @Composable () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Seeded from searchText only on first composition, because remember has no key. Later changes
    // to the parameter don't reach the field; from then on, only typing or the clear button
    // changes it.
    var searchState by remember { mutableStateOf(searchText) }
    // Whitespace-only text counts as clear, so typing "  " keeps the voice button and hides the
    // clear button.
    val isTextClear = searchState.isBlank()

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onSearch forwards only non-empty text. A query of only spaces is not empty, so it is
        // still submitted.
        // The bar's hint is the typed text; while it is blank the caller's content stands in the
        // bar instead.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
        SearchBar(
            modifier = Modifier
                .border(width = 1.dp, color = DsColor.Primary, shape = RoundedCornerShape(30.dp)),
            hint = searchState,
            shouldShowScanIcon = false,
            searchBarEnabled = true,
            shouldFocusOnInit = false,
            contentDescription = stringResource(R.string.shopper_agent_search_accessibility),
            variant = com.cysanex.fid.android.design.components.compose.SearchBarVariant.WHITE,
            onValueChange = {
                onSearchTextChange(it)
                searchState = it
            },
            onValidSearch = {
                if (it.isNotEmpty())
                    onSearchSubmit(it)
            },
        )
            if (isTextClear) Box(modifier = Modifier.padding(start = 40.dp)) { trailingContent() }
        }
        // With blank text and showVoiceButton false, nothing is drawn beside the bar, and its
        // weight lets it take the whole row.
        if (isTextClear) {
            if (showVoiceButton) {
                Icon(
                    modifier = Modifier
                        .width(48.dp)
                        .border(width = 1.dp, color = DsColor.Primary, shape = CircleShape)
                        .clip(CircleShape)
                        .clickable { onStartVoiceSearchPressed() }
                        .padding(8.dp),
                    painter = painterResource(R.drawable.shopper_agent_voice),
                    contentDescription = stringResource(com.cysanex.fid.android.design.components.R.string.basket_add_to_cart),
                    tint = DsColor.Primary
                )
            }
        } else {
            // Submits the current text before resetting it, so the callback receives what was
            // typed rather than an empty string. Clearing here never calls onSearchTextChange, so
            // a caller tracking text through that callback keeps the old value.
            IconButton(
                modifier = Modifier
                    .width(48.dp),
                onClick = {
                    onSearchSubmit(searchState)
                    searchState = ""
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null
                    )
                }
            )
        }
    }
}

/**
 * Empty text with showVoiceButton true previews the voice-button state. The clear-button state
 * needs a non-blank searchText.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentSearchComponentPreview() {
    OneAppThemeM3 {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            ShopperAgentSearchComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                searchText = "",
                onSearchTextChange = {},
                onSearchSubmit = {},
                onStartVoiceSearchPressed = {},
                showVoiceButton = true
            )
        }
    }
}
