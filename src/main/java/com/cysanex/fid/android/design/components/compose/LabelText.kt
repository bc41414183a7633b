/*
 * Draws a small rounded tag and styles whatever text its caller puts inside it. The Box paints the
 * background and the insets, then a composition-local provider sets the content colour and text
 * style that the caller's content picks up, so callers can pass plain Text calls with no colours
 * or styles of their own.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor

/**
 * A text label: its content (one or more lines of text) in bold caption type and contentColor, on a rounded
 * backgroundColor.
 */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    backgroundColor: Color = DsColor.loyaltyBackground,
    contentColor: Color = DsColor.primaryDark,
    content: @Composable () -> Unit
) {
    // Background comes before padding, so the colour also fills the 8 dp and 2 dp insets around
    // the content.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        // Any material3 Text in content that sets no colour or style of its own takes bold
        // labelMedium in contentColor from these locals; a style passed to that Text still wins.
        CompositionLocalProvider(
            LocalContentColor provides contentColor,
            LocalTextStyle provides MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold, color = contentColor)
        ) {
            content()
        }
    }
}
