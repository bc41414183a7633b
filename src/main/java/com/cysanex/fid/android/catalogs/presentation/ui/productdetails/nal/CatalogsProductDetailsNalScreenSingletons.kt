/*
 * Holds three parameterless composable lambdas with a LazyItemScope receiver, the shape of lazy
 * list item content; each is created once as a property of the object, so the same instance is
 * reused, and none reads state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.design.components.compose.PdpSectionTitleComponent
import com.cysanex.fid.android.design.components.compose.label.LabelHighlightComponent
import com.cysanex.fid.android.design.theme.Dimension2

/**
 * Lazy list items shared by the NAL product details screen: the reconditioned
 * label, a padded spacer and the customer review section title.
 */
object CatalogsProductDetailsNalScreenSingletons {
    /**
     * The label text is resolved from a string resource at composition, so it follows the app's
     * current locale.
     */
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        LabelHighlightComponent(
            stringResource(R.string.catalog_pdp_nal_is_reconditioned),
        )
    }

    /**
     * The Spacer has no size of its own; padding of space16 on every side makes it two space16
     * wide and tall.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(Dimension2.space16),
        )
    }

    /**
     * The title text also comes from a string resource rather than a literal.
     */
    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        PdpSectionTitleComponent(
            text = stringResource(R.string.product_customer_review),
        )
    }
}
