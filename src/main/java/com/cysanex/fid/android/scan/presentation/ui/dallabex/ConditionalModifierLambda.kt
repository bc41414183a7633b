/*
 * Stateless modifier transform that adds size-change animation using a tween with the easing from
 * I_2.e() and the tween's default duration.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.I_2
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier

internal object ConditionalModifierLambda : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.animateContentSize(
            animationSpec = tween(easing = I_2.e())
        )
    }

}
