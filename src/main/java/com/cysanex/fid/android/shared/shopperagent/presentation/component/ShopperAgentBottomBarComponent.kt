/*
 * Renders the shopper agent's bottom bar inside a white, shadowed surface. It cross-fades between
 * a voice recording panel and a search area, decided by `voiceState.isActive`, and adds a
 * create-basket button that hides while the keyboard is open. The search area shows prompt
 * suggestions above the field and a placeholder that either rotates texts or shows a static hint.
 * Keyboard visibility, the prompt list and the search text decide what appears. Focus events flow
 * back from the search field through a shared interaction source and switch the rotating
 * placeholder off.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.shopperagent.presentation.component.animation.RotatingTextView
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.RecordingComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextParserState

/**
 * The opt-in is required because `WindowInsets.isImeVisible` belongs to the experimental layout
 * API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShopperAgentBottomBarComponent(
    modifier: Modifier = Modifier,
    isSearchEnabled: Boolean = false,
    basketCount: Int = 0,
    voiceState: VoiceToTextParserState,
    searchText: String,
    prompts: List<String> = listOf(),
    rotatingTexts: List<String> = listOf(),
    onSearchTextChanged: (String) -> Unit = {},
    onCreateBasketPressed: () -> Unit,
    onStartVoiceSearchPressed: () -> Unit,
    onSearchSubmitted: (String) -> Unit = {},
    onPromptClicked: (String) -> Unit = {},
    onRecordingStart: () -> Unit = {},
    onRecordingStop: () -> Unit = {},
    onRecordingCancel: () -> Unit = {},
    onSuggestionsDisplayed: () -> Unit = {},
) {
    // The recording panel replaces the whole search area when this is true, and the basket button
    // below stays visible either way.
    val isActive = voiceState.isActive
    // Reading the IME inset makes this composable recompose whenever the keyboard opens or closes.
    // That change drives the suggestions, the static hint and the basket button together.
    val isKeyboardVisible = WindowInsets.isImeVisible
    // Suggestions need the keyboard up, at least one prompt and an empty field, so typing a
    // single character hides the prompts again.
    val areSuggestionsVisible =
        isKeyboardVisible && prompts.isNotEmpty() && searchText.isEmpty()
    // The search component receives this remembered source, so focus changes on its text field are
    // observed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // This flag starts true and is only ever set to false. Once the field has been focused, the
    // rotating texts stay off even after focus is lost, until this composable leaves the
    // composition.
    var animationVisible by remember { mutableStateOf(true) }

    // Stop the rotating placeholder once the search field has been focused
    LaunchedEffect(isFocused) {
        if (isFocused) {
            animationVisible = false
        }
    }

    // Keyed on the visibility flag, the effect restarts on each change and reports only
    // hidden-to-visible transitions. For example, the keyboard opening over an empty field fires
    // it once. Typing "a" hides the suggestions, and deleting the "a" fires it again.
    LaunchedEffect(areSuggestionsVisible) {
        if (areSuggestionsVisible) {
            onSuggestionsDisplayed()
        }
    }

    // The surface always fills the width on its own modifier. The caller's modifier is applied to
    // the inner column instead, so caller padding lands inside the shadowed surface.
    Surface(
        modifier = Modifier.Companion
            .fillMaxWidth(),
        tonalElevation = 0.dp,
        shadowElevation = 16.dp,
        color = DsColor.white
    ) {
        Column(
            modifier = modifier
                .padding(vertical = 8.dp)
                .navigationBarsPadding()
        ) {
            Crossfade(
                targetState = isActive
            ) { isActiveState ->
                if (isActiveState) {
                    // The decibel level is passed as the progress value, and the panel is always
                    // enabled. Sending maps to `onRecordingStop`, and cancelling maps to
                    // `onRecordingCancel`.
                    RecordingComponent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        progress = voiceState.db,
                        enabled = true,
                        onSend = onRecordingStop,
                        onCancel = onRecordingCancel
                    )
                } else {
                    Column {
                        AnimatedVisibility(
                            visible = areSuggestionsVisible
                        ) {
                            Column {
                                PromptsComponent(
                                    prompts = prompts,
                                    onPromptsClick = onPromptClicked
                                )
                                Spacer(modifier = Modifier.padding(8.dp))
                            }
                        }

                        // The arguments are positional, so their order must follow this
                        // component's parameter order. The trailing lambda is the placeholder
                        // content, and the interaction source comes last.
                        ShopperAgentSearchComponent(
                            isSearchEnabled,
                            Modifier.padding(horizontal = 16.dp),
                            searchText,
                            onSearchTextChanged,
                            onStartVoiceSearchPressed,
                            onSearchSubmitted,
                            {
                                // The rotating placeholder wins while there are texts and the
                                // field has never been focused. Otherwise the static hint shows
                                // only while the keyboard is hidden. With no rotating texts and
                                // the keyboard open, the placeholder is empty.
                                if (rotatingTexts.isNotEmpty() && animationVisible) {
                                    RotatingTextView(
                                        suggestions = rotatingTexts
                                    )
                                } else if (!isKeyboardVisible) {
                                    Text(
                                        text = stringResource(R.string.shopper_agent_search_hint),
                                        color = DsColor.primary,
                                        style = body_m
                                    )
                                }
                            },
                            interactionSource
                        )
                    }
                }
            }

            // Padding on an unsized spacer gives it 16dp in each direction, which separates the
            // search area or recording panel from the button.
            Spacer(modifier = Modifier.padding(8.dp))

            AnimatedVisibility(
                visible = !isKeyboardVisible
            ) {
                // Only a positive basket count enables the button. A count of zero or below leaves
                // it visible but disabled.
                val isButtonEnabled = basketCount > 0

                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.shopper_agent_create_basket),
                    onClick = onCreateBasketPressed,
                    type = ButtonType.Secondary,
                    isEnabled = isButtonEnabled
                )
            }
        }
    }
}

/**
 * Non-empty search text keeps the prompt suggestions hidden even with the keyboard up, so only the
 * field and button show here.
 */
@Composable
@Preview(showBackground = true)
private fun ShopperAgentBottomBarComponentPreview() {
    OneAppThemeM3 {
        ShopperAgentBottomBarComponent(
            modifier = Modifier.fillMaxWidth(),
            isSearchEnabled = true,
            basketCount = 2,
            voiceState = VoiceToTextParserState(),
            searchText = "hallo",
            prompts = listOf("Prompt 1", "Prompt 2", "Prompt N"),
            rotatingTexts = listOf("Recipe", "Movie Name", "Vegetable Name"),
            onCreateBasketPressed = {},
            onStartVoiceSearchPressed = {},
            onPromptClicked = {},
        )
    }
}

/**
 * An active voice state shows the recording panel with 40 as its progress, hiding the prompts and
 * search field. A basket count of zero renders the button disabled.
 */
@Composable
@Preview(showBackground = true)
private fun ShopperAgentBottomBarComponentWithVoicePreview() {
    OneAppThemeM3 {
        ShopperAgentBottomBarComponent(
            modifier = Modifier.fillMaxWidth(),
            isSearchEnabled = false,
            basketCount = 0,
            voiceState = VoiceToTextParserState(isActive = true, db = 40f),
            searchText = "",
            prompts = listOf("Prompt 1", "Prompt 2"),
            rotatingTexts = listOf("Look up something...", "Search an idea..."),
            onCreateBasketPressed = {},
            onStartVoiceSearchPressed = {},
        )
    }
}
