/*
 * Holds composable lambdas used as content: one renders a String as styled HTML text, one shows
 * the mascot image, one is empty and one shows placeholder text. The text lambda receives its
 * String as a parameter, so callers supply the message while the styling stays fixed inside it.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.body_m
import com.cysanex.fid.android.shared.R

internal object `ComposableSingletons$ShopperAgentResponseComponentKt` {
    /**
     * The text is parsed as HTML, so its tags become styles and links instead of appearing
     * literally.
     */
    internal val `lambda$_148033182`: @Composable (String) -> Unit = { textToDisplay ->
        Text(
            text =
                buildAnnotatedString {
                    // The outer style copies body_m as a SpanStyle, overriding its color with
                    // greyDim and its font weight, and wraps the whole parsed text. Linked spans
                    // then add their own weight and decoration through linkStyles.
                    withStyle(
                        style = body_m.toSpanStyle().copy(color = DsColor.greyDim, fontWeight = FontWeight.Companion.c())
                    ) {
                        // Parses the text as HTML, styling its links
                        append(
                            AnnotatedString.fromHtml(
                                textToDisplay,
                                linkStyles = TextLinkStyles(
                                    SpanStyle(
                                        fontWeight = FontWeight.Companion.c(),
                                        textDecoration = TextDecoration.Companion.f()
                                    )
                                )
                            )
                        )
                    }
                },
            modifier = Modifier
        )
    }
    /**
     * contentDescription is null, so accessibility services treat the mascot as decorative; 36.dp
     * is passed to SizeKt.w.
     */
    internal val `lambda$_1865970220`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.shopper_agent_mascot),
            contentDescription = null,
            modifier = SizeKt.w(Modifier, 36.dp)
        )
    }
    internal val `lambda$_224160154`: @Composable () -> Unit = {
        // no-op
    }
    internal val `lambda$_578148621`: @Composable () -> Unit = {
        Text("Put here any composable")
    }
}
