/*
 * Holds composable lambdas, each built once with composableLambdaInstance and tracked = false, so
 * every use shares one instance. The first is a lazy-list item that places a secured-payment block
 * between two spacers. The other three call GiftCardEpayScreen with fixed positional arguments and
 * no-op callbacks. These three differ only in the fourth argument (null or an EpayCardAndBalance)
 * and in the sixth and seventh (false with empty text, or true with a message).
 */
package com.cysanex.fid.android.presentation.ui.checkout.common.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.presentation.ui.checkout.al.component.SecuredPaymentComponent

// Cached composable lambda instances for the gift card e-pay screen and its sample states.
internal object `ComposableSingletons$GiftCardEpayScreenKt` {
    //region item
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
        key = 1743361123,
        tracked = false, block = @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.height(32.dp))

            // The block gets 16dp side padding, with 32dp of space above it and 16dp below it.
            SecuredPaymentComponent(modifier = Modifier.padding(horizontal = 16.dp))

            Spacer(modifier = Modifier.height(16.dp))
        }) as @Composable LazyItemScope.() -> Unit

    //endregion

    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        key = -1990700155,
        tracked = false, block = @Composable {
            // This is the baseline call: the fourth argument is null, the sixth is false and the
            // text is empty.
            GiftCardEpayScreen(
                12556,
                false,
                false,
                null,
                true,
                false,
                "",
                {},
                { _, _ -> }, {}, {})
        }) as @Composable () -> Unit

    val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        key = 1558445237,
        tracked = false, block = @Composable {
            // This call matches the previous one except that the fourth argument is a filled
            // EpayCardAndBalance.
            GiftCardEpayScreen(
                12556,
                false,
                false,
                com.cysanex.fid.android.presentation.ui.checkout.common.screen.EpayCardAndBalance(
                    "123456789",
                    1254
                ),
                true,
                false,
                "",
                {},
                { _, _ -> }, {}, {})
        }) as @Composable () -> Unit

    val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(
        key = -1605735434,
        tracked = false, block = @Composable {
            // This call matches the previous one except that the sixth argument is true and the
            // seventh is a non-empty message.
            GiftCardEpayScreen(
                12556,
                false,
                false,
                com.cysanex.fid.android.presentation.ui.checkout.common.screen.EpayCardAndBalance(
                    "123456789",
                    1254
                ),
                true,
                true,
                "Une erreur est survenue, veuillez réessayer",
                {},
                { _, _ -> }, {}, {})
        }) as @Composable () -> Unit
}
