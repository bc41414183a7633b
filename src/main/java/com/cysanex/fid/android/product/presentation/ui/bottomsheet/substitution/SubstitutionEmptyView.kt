/*
 * Shows the empty state of the substitution bottom sheet, for when no replacement exists for an
 * unavailable product. One scrollable column stacks a title, a divider, a read-only product card
 * for the unavailable item, an explanatory message, a centred illustration and a close button. The
 * product card is a classic Android View hosted through AndroidView, fed by mapping the
 * RelevantProduct with toProductCardSData. Only the close button reports back to the caller,
 * through onCloseClicked. A preview renders the screen inside Theme with sample data.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import productresources.R
import com.cysanex.fid.android.design.components.compose.ButtonComponent
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent
import com.cysanex.fid.android.design.components.compose.preview.Preview
import com.cysanex.fid.android.design.theme.Theme
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.fontFamily
import com.cysanex.fid.android.product.presentation.mapper.toProductCardSData
import productmodel.RelevantProduct
import productmodel.SaleUnit

@Composable
fun SubstitutionEmptyView(
    modifier: Modifier = Modifier,
    unavailableProduct: RelevantProduct,
    onCloseClicked: () -> Unit
) {
    // The column fills its parent and scrolls vertically, so content taller than the sheet stays
    // reachable instead of being clipped.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.substitution_title),
            color = ThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A 1dp full-width Box painted with the divider colour serves as the separator line under
        // the title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = ThemeColors.divider)
        )
        // The factory builds the View once, while update runs again on recomposition, so the card
        // is re-bound whenever unavailableProduct changes.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context -> ProductCardSComponent(context) },
            update = { productCardSView ->
                productCardSView.bind(
                    unavailableProduct.toProductCardSData(
                        resources = productCardSView.resources,
                        onProductCardSClicked = { },
                        onGoToCartCTAClicked = { },
                        onAddToCartCTAClicked = { },
                        onDeleteProductCTAClicked = { },
                        onSubstituteCTAClicked = { },
                        isCheckBoxVisible = true,
                    )
                )
                productCardSView.isEnabled = false
            }
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(R.string.substitution_no_same_product),
            color = ThemeColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = fontFamily,
            lineHeight = 24.sp
        )
        // This spacer and the one below the image both use weight 1f, so they split the leftover
        // height evenly and keep the image vertically centred between the message and the button.
        // defaultMinSize sets a floor for each gap: 42dp above the image and 25dp below it.
        Spacer(modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = 42.dp))
        Image(
            painter = painterResource(R.drawable.ic_empty_substitution_list),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier
            .weight(1f)
            .defaultMinSize(minHeight = 25.dp))
        // Padding is applied after fillMaxWidth, so the button spans the width minus 24dp on each
        // side.
        ButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .padding(horizontal = 24.dp),
            onClick = onCloseClicked,
            buttonType = ButtonType.Secondary,
            text = stringResource(R.string.substitution_close),
        )
        // Bottom margin, so the button does not sit flush with the sheet edge.
        Spacer(modifier = Modifier.size(24.dp))
    }
}

@Preview
@Composable
fun SubstitutionEmptyViewPreview() {
    Theme {
        // The fixed 800dp height gives the preview a bounded area, so the weighted spacers have
        // leftover height to share.
        SubstitutionEmptyView(
            modifier = Modifier
                .fillMaxWidth()
                .height(800.dp),
            unavailableProduct = RelevantProduct(
                SaleUnit("1", 2),
                100,
            ),
            onCloseClicked = { }
        )
    }
}
