/*
 * Keeps four composable item lambdas for a lazy list, each emitting one Spacer; as vals of an
 * object, each lambda is created once and the same instance is reused on every use.
 */
package com.cysanex.fid.android.shared.core.contextualization.presentation.bottomsheet

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Spacer items shown in the contextualization bottom sheet list
internal object ComposableSingletonsContextualizationBottomSheetKt {
    val firstSmallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.B(8.dp))
    }

    val secondSmallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.B(8.dp))
    }

    val thirdSmallSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.B(8.dp))
    }

    /**
     * Unlike the three 8.dp spacers above, this passes 48.dp through a different modifier call.
     */
    val largeSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.i(48.dp))
    }
}
