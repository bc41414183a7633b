/*
 * Shows the product-detail state for an unavailable product: a message, the product inside a
 * grey-bordered card, and a department button, all stacked top-down and centered in one column.
 * The caller owns every action: tapping the product card calls onDisplayProduct, and the button
 * calls onSeeDepartment with the product's category.
 */
package com.cysanex.fid.android.design.components.compose.pdp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.components.R
import com.cysanex.fid.android.design.components.compose.add_to_cart.ProductCardButtonBaseComponent
import com.cysanex.fid.android.design.components.compose.productcards.s.pdp.ProductCardUnavailablePdp
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.product.Product

/**
 * Stateless: it reads only its parameters and string resources, so the caller decides when it is
 * shown and what each callback does.
 */
@Composable
fun PdpNotAvailableComponent(
    modifier: Modifier = Modifier,
    product: Product,
    onDisplayProduct: () -> Unit,
    onSeeDepartment: (ProductCategory) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Message
        Text(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.pdp_not_available_backdrop_text),
            color = DsColor.mainPrimary,
            style = title_h4
        )

        // Product card
        Card(
            modifier = Modifier.padding(8.dp),
            border = BorderStroke(1.dp, DsColor.grey20)
        ) {
            // The unavailable-product card variant draws the product with 8dp bottom padding
            // inside the border, and its click goes straight to onDisplayProduct.
            ProductCardUnavailablePdp(
                modifier = Modifier.padding(bottom = 8.dp),
                product = product,
                onClick = onDisplayProduct
            )
        }

        // Button Department
        Card(
            modifier = Modifier.padding(8.dp),
            border = BorderStroke(1.dp, DsColor.primary)
        ) {
            // Loading and promotion styles are fixed off, so the button always looks the same.
            // remember is keyed on onSeeDepartment and product, so the click lambda is rebuilt
            // only when either changes, and the category is read from product at click time.
            ProductCardButtonBaseComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                text = stringResource(R.string.pdc_not_available_view_department),
                isLoading = false,
                isPromotionnal = false,
                backgroundColor = DsColor.primary,
                borderColor = DsColor.primary,
                textColor = DsColor.white,
                icon = R.drawable.ds_nal_see,
                onClick = remember(onSeeDepartment, product) { { onSeeDepartment(product.category) } }
            )
        }
    }
}
