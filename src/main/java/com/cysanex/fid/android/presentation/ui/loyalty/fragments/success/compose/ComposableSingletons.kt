/*
 * Holds four composable lambdas, each drawing one screen state inside the same padded, colored
 * Box: the loading view, two variants of the success view, and the error view. They are declared
 * as var, so any caller can replace one at runtime. Nothing in this object runs them; they draw
 * only when a composition calls them.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.success.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.theme.ColorPalette

object ComposableSingletons {

    object SuccessCreateCardStatefulKt {
        /**
         * Shows only the loading view. The modifier applies background before padding, so the
         * color also fills the 16 dp inset around the content.
         */
        var lambda1: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(ColorPalette.color62)
                    .padding(16.dp)
            ) {
                showLoadingView()
            }
        }

        /**
         * Success variant with a fixed name and a single LoyaltyBonus whose first argument is "1".
         * It passes success = true and a callback that does nothing.
         */
        var lambda2: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(ColorPalette.color62)
                    .padding(16.dp)
            ) {
                showSuccessView("Alex",
                    listOf(
                        LoyaltyBonus(
                            "1",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            true
                        )
                    ), success = true, {})
            }
        }

        /**
         * Same layout as lambda2, but showSuccessView receives an empty bonus list and success =
         * false.
         */
        var lambda3: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(ColorPalette.color62)
                    .padding(16.dp)
            ) {
                showSuccessView("Alex",
                    listOf(
                    ),
                    success = false, {})
            }
        }

        /**
         * Error variant. The trailing lambda given to showErrorView does nothing, so any action it
         * would trigger has no effect.
         */
        var lambda4: @Composable () -> Unit = {
            Box(
                modifier = Modifier
                    .background(ColorPalette.color62)
                    .padding(16.dp)
            ) {
                showErrorView {}
            }
        }


    }
}
