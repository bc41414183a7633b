/*
 * Renders rich text by resolving a raw string from the offer state, building a base text style and
 * a link style through the modifier factory, parsing the string as HTML into an AnnotatedString,
 * and showing it in a Material3 Text. The asHTML helper turns the Android spans produced by
 * HtmlCompat into Compose span styles. It registers URL spans as clickable links whose clicks go
 * back to Render as UrlSelected layout events. Text transforms are applied twice: the base
 * transform runs over the whole text, then the link state's transform runs over each span's range.
 * Small extension helpers each map one Android span type to one SpanStyle.
 */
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

import androidx.compose.ui.text.style.TextOverflow
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.raltetia.modelmapper.uimodel.TextUiTransform
import java.util.Locale

/**
 * Component for RichTextUiModel that hands all style and modifier computation to modifierFactory
 * and keeps no state of its own.
 */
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
        // Nothing is rendered when the value cannot be resolved for this offer state and its
        // viewable items.
        val rawText = model.value.getValue(offerState, offerState.viewableItems) ?: return
        val richTextStyle = model.textStyles
        val conditionalTransitionRichTextStyle = model.conditionalTransitionTextStyling
        // Base style for the whole text, including conditional transition styling. Its value is
        // the string that is parsed, and its textTransform is applied to the full text.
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
        // Link style is derived from linkStyles, with the base textStyles passed as siblings. Only
        // its textStyle fields and its textTransform are used below.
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
        // An empty resolved string skips Text, although both styles have already been computed.
        if (rawText.isNotEmpty()) {
            // The link SpanStyle below is built positionally as color, size, weight, style, font
            // synthesis (null), family, font feature settings (null), letter spacing and baseline
            // shift, with decoration passed by name. The click lambda is remembered against
            // onEventSent and model, so it is recreated only when either of them changes.
            Text(
                text = fixedTextStyleUiState.value.asHTML(
                    fontSize = fixedTextStyleUiState.textStyle.fontSize,
                    linkStyle = SpanStyle(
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
                    transform = fixedTextStyleUiState.textTransform,
                    finalState = linkStyleUiState.textTransform,
                    onClick = remember(onEventSent, model) {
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
                overflow = TextOverflow.b.c(),
            )
        }
    }
}

// Parses HTML into an AnnotatedString, applying the text transforms and mapping spans to span styles.
@Composable
private fun String.asHTML(
    fontSize: TextUnit,
    linkStyle: SpanStyle,
    transform: TextUiTransform?,
    finalState: TextUiTransform?,
    onClick: (String) -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        // Compact mode with these separator flags puts a single line break between blockquotes,
        // paragraphs, lists, divs, list items and headings.
        val spanned = HtmlCompat.fromHtml(
            this@asHTML,
            HtmlCompat.FROM_HTML_MODE_COMPACT or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
        )
        // Spans of every type are fetched. Types not matched below fall into the else branch and
        // add no style.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        // The whole-text transform runs first, and the span offsets taken from spanned are then
        // applied to this transformed string.
        var text = spanned.toString().getTransformText(transform)
        // Bullet spans are dropped, so list items keep their line breaks but get no bullet style.
        spans
            .filterNot { style -> style is BulletSpan }
            .forEach { style ->
                val start = spanned.getSpanStart(style)
                val end = spanned.getSpanEnd(style)
                // Every non-bullet span range, not only links, is rewritten with finalState. For
                // example, with transform Lowercase and finalState Uppercase, the input "Hi
                // <b>Bob</b>" becomes "hi BOB".
                text = text.replaceRange(
                    start,
                    end,
                    text.substring(start, end).getTransformText(finalState)
                )
                val spanStyle: SpanStyle? = when (style) {
                    is RelativeSizeSpan -> style.spanStyle(fontSize)
                    is StyleSpan -> style.spanStyle()
                    is UnderlineSpan -> style.spanStyle()
                    is BackgroundColorSpan -> style.spanStyle()
                    is ForegroundColorSpan -> style.spanStyle()
                    is StrikethroughSpan -> style.spanStyle()
                    is SuperscriptSpan -> style.spanStyle()
                    is SubscriptSpan -> style.spanStyle()
                    is URLSpan -> {
                        // The link annotation has no styles of its own. The link's look comes from
                        // returning linkStyle, which is then added as an ordinary style over the
                        // same range.
                        this.addLink(
                            LinkAnnotation.Url(
                                url = style.url,
                                styles = null,
                                linkInteractionListener = object : LinkInteractionListener {
                                    override fun onClick(link: LinkAnnotation) {
                                        // Forwards the raw href, which Render wraps in a
                                        // UrlSelected event together with model.openLinks.
                                        onClick(style.url)
                                    }
                                }
                            ),
                            start = start,
                            end = end
                        )
                        linkStyle
                    }

                    else -> null
                }
                // Null here covers unmatched span types and StyleSpan values other than bold,
                // italic and bold-italic.
                spanStyle?.let {
                    addStyle(it, start, end)
                }
            }
        // The text is appended once, after every span's transform has been applied and every style
        // and link has been registered.
        append(text)
    }
}

/**
 * A null transform returns the string unchanged, the same as None.
 */
private fun String.getTransformText(transform: TextUiTransform?): String {
    return transform?.let {
        when (it) {
            TextUiTransform.None -> this
            TextUiTransform.Uppercase -> uppercase()
            TextUiTransform.Lowercase -> lowercase()
            // Words are split only on single spaces, so the empty pieces produced by consecutive
            // spaces are kept and the spacing survives. A line break does not start a new word, so
            // "a\nb c" becomes "A\nb C".
            TextUiTransform.Capitalize -> split(" ").joinToString(" ") { word ->
                if (word.isNotEmpty()) {
                    val initialChar = word[0]
                    val capitalizedInitial =
                        if (initialChar.isLowerCase()) initialChar.titlecase(Locale.getDefault())
                        else initialChar.toString()
                    capitalizedInitial + word.substring(1)
                } else {
                    word
                }
            }
        }
    } ?: this
}

private fun UnderlineSpan.spanStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.Underline)
}

/**
 * Scales the base size by the span's factor. For example, 16sp with a sizeChange of 1.25 gives
 * 20sp.
 */
private fun RelativeSizeSpan.spanStyle(size: TextUnit): SpanStyle {
    return SpanStyle(fontSize = (size.value * sizeChange).sp)
}

private fun ForegroundColorSpan.spanStyle(): SpanStyle {
    // foregroundColor is an ARGB int, so it is wrapped directly into a Compose Color.
    return SpanStyle(color = Color(foregroundColor))
}

private fun BackgroundColorSpan.spanStyle(): SpanStyle {
    return SpanStyle(background = Color(backgroundColor))
}

private fun StrikethroughSpan.spanStyle(): SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.LineThrough)
}

/**
 * Any other style value, such as normal, returns null, so that span adds no style.
 */
private fun StyleSpan.spanStyle(): SpanStyle? {
    return when (this.style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        else -> null
    }
}

private fun SubscriptSpan.spanStyle(): SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Subscript)
}

private fun SuperscriptSpan.spanStyle(): SpanStyle {
    // Uses the superscript baseline shift, the counterpart of the subscript helper above.
    return SpanStyle(baselineShift = BaselineShift.Superscript)
}
