/*
 * Keeps four shared composable blocks. One is a lazy-list item that shows the category products
 * title on a light blue background. The other three call PromotionPlpTitleComponent or
 * PromotionCategoryTitleComponent with fixed sample text.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.promotion.R

// Category products header item and the title previews.
object `ComposableSingletons$PromotionSetServiceComponentKt` {
    /**
     * Has a LazyItemScope receiver, so it can only run as the content of a lazy list item.
     */
    internal val `lambda$547729715`: @Composable LazyItemScope.() -> Unit = {
        Column(modifier = Modifier.background(DsColor.lightBlue)) {
            // Passes the arguments by position: modifier, title, icon, then 180.dp as the fourth
            // parameter.
            PromotionPlpTitleComponent(
                Modifier.fillMaxWidth(),
                stringResource(R.string.promotion_category_products_title),
                painterResource(R.drawable.ic_promotion_category_products),
                180.dp
            )
            // Sits inside the coloured Column, so it adds an 8 dp strip of light blue below the
            // title.
            Spacer(Modifier.height(8.dp))
        }
    }

    internal val `lambda$_1099922517`: @Composable () -> Unit = {
        PromotionPlpTitleComponent(
            title = "Vos promotions du moment",
            icon = painterResource(R.drawable.ic_promotion_plp_listings)
        )
    }

    /**
     * Contains a line break, so the component is shown with a title that spans two lines.
     */
    internal val `lambda$_774864548`: @Composable () -> Unit = {
        PromotionPlpTitleComponent(
            title = "Vos promotions du moment\n,qui pourraient vous int\u00e9resser",
            icon = painterResource(R.drawable.ic_promotion_plp_listings)
        )
    }

    internal val `lambda$_63715351`: @Composable () -> Unit = {
        PromotionCategoryTitleComponent("Fruits & L\u00e9gumes")
    }
}
