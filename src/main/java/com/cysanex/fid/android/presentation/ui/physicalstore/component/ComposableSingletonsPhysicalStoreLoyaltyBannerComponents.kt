/*
 * Holds three ready-made composable lambdas that each draw physicalStoreBanner at full width with
 * 16 dp horizontal padding and the same image. Only the title and price differ between them. Each
 * lambda is built once, when the object is first used, and can be reused. Their trailing click
 * lambdas do nothing.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsPhysicalStoreLoyaltyBannerComponents {
    /**
     * The false argument marks the block as untracked, which fits because it captures no outside
     * values. A null price covers the case where no price is supplied.
     */
    val `lambda-1` =
        composableLambdaInstance(-1165277653, false, @Composable {
            physicalStoreBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = "Banner title here",
                imageRes = R.drawable.ic_adherent,
                price = null,
            ) { }
        })

    /**
     * The long title, set beside lambda-3's short one at the same price, shows how the banner
     * handles title length.
     */
    val `lambda-2` =
        composableLambdaInstance(406016219, false, @Composable {
            physicalStoreBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = "This is a very very long text that should be on 2 lines",
                imageRes = R.drawable.ic_adherent,
                price = "55,99€",
            ) { }
        })

    val `lambda-3` =
        composableLambdaInstance(-433548323, false, @Composable {
            physicalStoreBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = "Normal Title",
                imageRes = R.drawable.ic_adherent,
                price = "55,99€",
            ) { }
        })
}
