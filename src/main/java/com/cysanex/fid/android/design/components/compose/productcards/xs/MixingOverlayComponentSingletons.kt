/*
 * Holds two composable row contents as fields of a singleton object, so each lambda is created
 * once and callers share that one instance. The second places a MixingOverlayComponent with fixed
 * French sample text over a translucent rounded backdrop.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

internal object MixingOverlayComponentSingletons {
	val previewContentOne: @Composable RowScope.() -> Unit = MixingOverlayComponentPreviewLambda1.instance
	val previewContentTwo: @Composable RowScope.() -> Unit = {
		Box(
            modifier = Modifier
                .zIndex(2f)
                .drawBehind {
                    // The corner radius is converted with toPx inside the draw scope, so 4dp
                    // follows the screen density; alpha 0.6 keeps the backdrop see-through.
                    drawRoundRect(
                        color = Color.b.a(),
                        cornerRadius = CornerRadius(4.dp.toPx()),
                        alpha = 0.6f,
                    )
                },
            contentAlignment = Alignment.a.i(),
        ) {
            // The trailing false is passed by position after named arguments, so it binds to the
            // fourth declared parameter.
            MixingOverlayComponent(
                text = "Prenez en 3 = Payez en 2",
                modifier = Modifier.padding(16.dp),
                description = "Plusieurs vari\u00e9t\u00e9s au choix sur cette promotion",
                false,
            )
        }
	}
}
