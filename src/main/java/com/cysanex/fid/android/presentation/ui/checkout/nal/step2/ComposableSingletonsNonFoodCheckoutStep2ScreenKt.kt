/*
 * Supplies two composable lambdas with a LazyItemScope receiver, so they run as item content in a
 * lazy list and read their strings and drawables from resources each time they compose. They are
 * declared as vars, so their content can be replaced at runtime. The legal item stacks two
 * full-width images scaled with ContentScale.Fit, which keeps their aspect ratio, and only the
 * first image gets the grey80 background.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.presentation.ui.checkout.common.BlocDivider
import com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component.SimpleBanner

// Static list item contents of the non-food checkout step 2 screen.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsNonFoodCheckoutStep2ScreenKt {
    /**
     * The padding covers start, end and bottom only, so no space is added above the banner. The
     * white background also fills the padded area, because background comes before padding in the
     * modifier chain.
     */
    internal var digitalCardInfoItem: @Composable LazyItemScope.() -> Unit = {
        SimpleBanner(
            modifier = Modifier
                .background(DsColor.white)
                .padding(start = 16.0.dp, end = 16.0.dp, bottom = 16.0.dp),
            text = stringResource(R.string.checkout_non_food_digital_card_info)
        )
    }

    // Alcohol and breathalyzer legal information images, each followed by a divider.
    internal var legalInformationItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.alcohol_legal_information),
            contentDescription = stringResource(R.string.a11y_checkout_step_3_alcohol),
            modifier = Modifier
                .fillMaxWidth()
                .background(DsColor.grey80)
                .padding(horizontal = 16.0.dp),
            contentScale = ContentScale.Fit
        )
        BlocDivider()
        Image(
            painter = painterResource(R.drawable.breathalyzer_legal_info),
            contentDescription = stringResource(R.string.a11y_checkout_step_3_breathalyzer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.0.dp),
            contentScale = ContentScale.Fit
        )
        BlocDivider()
    }
}
