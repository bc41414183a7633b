/*
 * Defines reusable composable lambdas that render promo-code components with fixed sample data,
 * each bare body paired with a variant wrapped in a full-width Surface. The wrappers read their
 * inner lambdas only when invoked, after the object has finished initializing, so lambda1 can
 * refer to lambda2 even though lambda2 is declared later.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("FunctionNaming")
internal object ComposableSingletonsPromoCodeComponentKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // Calls lambda2 inside its own content block, whereas lambda3 hands lambda2 to Surface
        // directly; both render the same content.
        Surface(modifier = Modifier.fillMaxWidth()) { lambda2.invoke() }
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        PromoCodePreviewNotApplied()
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        Surface(modifier = Modifier.fillMaxWidth(), content = lambda2)
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        PromoCodeMessage(
            null,
            "Le code 31022022 n'existe pas.\nPouvez-vous v\u00e9rifier votre saisie ?",
            false,
            { },
            { },
        )
    }

    @JvmField
    val lambda5: @Composable () -> Unit = @Composable {
        Surface(modifier = Modifier.fillMaxWidth(), content = lambda4)
    }

    @JvmField
    val lambda6: @Composable () -> Unit = @Composable {
        PromoCodeInput(
            message = "ABCDEF",
            onApplyPromoCode = {},
        )
    }

    @JvmField
    val lambda7: @Composable () -> Unit = @Composable {
        Surface(modifier = Modifier.fillMaxWidth(), content = lambda6)
    }
}
