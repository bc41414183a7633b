/*
 * Holds composable lambdas for the checkout step-one basket list as single instances: a title
 * header read from a string resource, a loading placeholder card and empty callbacks. Each lives
 * in its own nested object, so it is built once and shared.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.TitleHeader
import com.cysanex.fid.android.design.components.compose.productcards.s.basket.BasketProductCardSBaseComponentLoading

internal object CheckoutStep1StatefulSingletons {
    object Lambda1 {
        val instance = @Composable {
            TitleHeader(
                title = stringResource(R.string.checkout_step1_basket_content_title)
            )
        }
    }

    internal object Lambda2 {
        /**
         * Its LazyItemScope receiver lets it be passed as item content in a lazy list.
         */
        val instance: @Composable LazyItemScope.() -> Unit = {
            BasketProductCardSBaseComponentLoading()
        }
    }

    object Lambda3 {
        /**
         * Draws the same header as Lambda1, but as a separate instance.
         */
        val instance = @Composable {
            TitleHeader(
                title = stringResource(R.string.checkout_step1_basket_content_title)
            )
        }
    }
    object Lambda4_1 {
        // No-op callback.
        val instance = {

        }
    }
    object Lambda4_10 {
        // No-op callback.
        val instance = {

        }
    }
}
