/*
 * Provides a rounded Transform icon as an extension on Icons.Rounded. The icon is built on first
 * access and then cached in a file-private variable.
 */
package app.icons.rounded

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.p_2
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.Dp

public val Icons.Rounded.Transform: ImageVector
    get() {
        // Later reads return the cached instance instead of building the vector again.
        if (transformIcon != null) {
            return transformIcon!!
        }
        // Builds a 24 by 24 dp icon with a 24 by 24 viewport and auto-mirroring turned off, from a
        // single path whose nodes come from the chained builder calls.
        transformIcon = ImageVector.Builder("Rounded.Transform", Dp(24.0f), Dp(24.0f),
                24.0f, 24.0f, autoMirror = false).addPath(PathBuilder().k(21.0f, 16.0f).i(9.0f, 16.0f).e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f).i(8.0f, 4.0f).h(0.79f).e(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f).j(-1.79f, -1.8f).e(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f).j(-1.79f, 1.8f).e(-0.31f, 0.31f, -0.09f, 0.85f, 0.36f, 0.85f).i(6.0f, 4.0f).t(2.0f).i(3.0f, 6.0f).e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f).p(0.45f, 1.0f, 1.0f, 1.0f).h(3.0f).t(8.0f).e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f).h(8.0f).t(2.0f).h(-0.79f).e(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f).j(1.79f, 1.79f).e(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f).j(1.79f, -1.79f).e(0.32f, -0.31f, 0.09f, -0.85f, -0.35f, -0.85f).i(18.0f, 20.0f).t(-2.0f).h(3.0f).e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f).p(-0.45f, -1.0f, -1.0f, -1.0f).close().k(16.0f, 14.0f).h(2.0f).i(18.0f, 8.0f).e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f).h(-6.0f).t(2.0f).h(5.0f).e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f).t(5.0f).close().nodes, p_2.c(), "", SolidColor(Color.b.a()),
                1.0f, null, 1.0f, 1.0f, StrokeCap.b.a(), StrokeJoin.b.a(), 1.0f).build()
        // The cache was just assigned, so the non-null assertion cannot fail here.
        return transformIcon!!;
    }

/**
 * Stays null until the first read of Transform, then holds the built icon.
 */
private var transformIcon: ImageVector? = null
