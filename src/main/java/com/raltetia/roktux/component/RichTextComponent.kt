package com.raltetia.roktux.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.getValue
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

import androidx.compose.ui.text.style.TextOverflow as u_2

internal class RichTextComponent(private val modifierFactory: ModifierFactory) :
    ComposableComponent<LayoutSchemaUiModel.RichTextUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.RichTextUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // A null value stops rendering here, so nothing is drawn for this component; an empty
        // string still builds both styles and is only skipped below.
        val rawText = model.value.getValue(offerState, offerState.viewableItems) ?: return
        val richTextStyle = model.textStyles
        val conditionalTransitionRichTextStyle = model.conditionalTransitionTextStyling
        // The body style is the base for the HTML text, its font size and its line limit.
        val fixedTextStyleUiState = modifierFactory.createTextStyle(
            text = rawText,
            inputTextStyle = richTextStyle,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
            isDarkModeEnabled = isDarkModeEnabled,
            offerState = offerState,
            conditionalTransitionTextStyling = conditionalTransitionRichTextStyle,
            isRichText = true,
            onEventSent = onEventSent,
        )
        // Link styling is built from model.linkStyles with the body styles passed as siblings, and
        // no conditional transition styling is passed, so links don't follow those transitions.
        val linkStyleUiState = modifierFactory.createTextStyle(
            text = rawText,
            inputTextStyle = model.linkStyles,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
            isDarkModeEnabled = isDarkModeEnabled,
            offerState = offerState,
            siblingTextStyles = model.textStyles,
            isRichText = true,
            onEventSent = onEventSent,
        )
        if (rawText.isNotEmpty()) {
            // Links take color, size, weight, style, family, spacing, baseline shift and
            // decoration from the link style state; font synthesis and feature settings stay null.
            // The URL handler is remembered against onEventSent and model, so a tap sends
            // UrlSelected with model.openLinks and the lambda is rebuilt only when either changes.
            Text(
                text = fixedTextStyleUiState.value.asHTML(
                    style = fixedTextStyleUiState.textStyle.fontSize,
                    linkTextStyle = SpanStyle(
                        linkStyleUiState.textStyle.color,
                        linkStyleUiState.textStyle.fontSize,
                        linkStyleUiState.textStyle.fontWeight,
                        linkStyleUiState.textStyle.fontStyle,
                        null,
                        linkStyleUiState.textStyle.fontFamily,
                        null,
                        linkStyleUiState.textStyle.letterSpacing,
                        linkStyleUiState.textStyle.baselineShift,
                        textDecoration = linkStyleUiState.textStyle.textDecoration,
                    ),
                    fixedTextTransform = fixedTextStyleUiState.textTransform,
                    linkTextTransform = linkStyleUiState.textTransform,
                    openUrlOnBrowser = remember(onEventSent, model) {
                        { url: String -> onEventSent(LayoutContract.LayoutEvent.UrlSelected(url, model.openLinks)) }
                    },
                ),
                modifier = modifierFactory.createModifier(
                    ownModifierState = model.ownModifiers,
                    conditionalTransitionModifierState = model.conditionalTransitionModifiers,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                    isDarkModeEnabled = isDarkModeEnabled,
                    offerState = offerState,
                ).then(modifier),
                style = fixedTextStyleUiState.textStyle,
                maxLines = fixedTextStyleUiState.lineLimit,
                overflow = u_2.b.c(),
            )
        }
    }
}
