/*
 * Holds stored composable lambdas for the loyalty bonus step three screen and its parts. The first
 * three simply re-expose values from numbered holder objects, so reading one of them also
 * initializes its holder. The rest are defined here with fixed arguments and capture nothing, so
 * each is built once when the object loads and then reused. They render the whole screen in its
 * loading state, the loading list, one sample bonus card and the error list.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardStepThreeViewState

// Capture-free composable lambdas shared by the bonus step three screen.
object ComposableSingletonsInitLoyaltyCardBonusStepThreeScreen {
    val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsInitLoyaltyCardBonusStepThreeScreen1.`lambda-1`
    val `lambda-2`: @Composable LazyItemScope.() -> Unit =
        ComposableSingletonsInitLoyaltyCardBonusStepThreeScreen2.`lambda-2`
    val `lambda-3`: @Composable ColumnScope.() -> Unit =
        ComposableSingletonsInitLoyaltyCardBonusStepThreeScreen3.`lambda-3`
    /**
     * The screen is placed in a full-width column with the color23 background and 16 dp of
     * horizontal padding, with children stacked from the top-start corner.
     */
    val `lambda-4`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(color = ColorPalette.color23)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The state is fixed to Loading, and all five callbacks are empty lambdas, so no user
            // action here has any effect.
            initLoyaltyCardBonusStepThreeScreen(
                InitLoyaltyCardStepThreeViewState.Loading,
                {},
                {},
                {},
                {},
                {}
            )
        }
    }
    val `lambda-5`: @Composable () -> Unit = {
        invokeBonusListLoading()
    }
    /**
     * The bonus is built from literal placeholder strings with its boolean flag set to false, and
     * its callback does nothing.
     */
    val `lambda-6`: @Composable () -> Unit = {
        invokeBonusComponent(
            LoyaltyBonus(
                "primeId",
                "name",
                "imageUrl",
                "imageOffUrl",
                "editorialUri",
                "description",
                "text",
                false
            ),
            {}
        )
    }
    /**
     * The only callback passed to the error list is a no-op.
     */
    val `lambda-7`: @Composable () -> Unit = {
        invokeBonusListError({})
    }
}
