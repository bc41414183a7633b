/*
 * Holds two composable lambdas that render OriginAndFlagsComponent with the same two flags,
 * ADDED_SUGAR_FREE and AOP. One uses the origin FRANCE and the other an empty origin string.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cysanex.fid.android.domain.models.offer.OfferFlag

object ComposableSingletonsOriginAndFlagsComponentKt {

    val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -1363353407,
        false
    ) @Composable {
        OriginAndFlagsComponent(
            origin = "FRANCE",
            flags = listOf(
                OfferFlag.ADDED_SUGAR_FREE,
                OfferFlag.AOP
            ),
        )
    } as @Composable () -> Unit

    /**
     * Only the origin differs from lambda-1, so the pair shows the component with and without an
     * origin value.
     */
    val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        -172272344,
        false
    ) @Composable {
        OriginAndFlagsComponent(
            origin = "",
            flags = listOf(
                OfferFlag.ADDED_SUGAR_FREE,
                OfferFlag.AOP
            ),
        )
    } as @Composable () -> Unit
}
