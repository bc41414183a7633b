/*
 * Shows the details of one scanned product for a store. The stateful entry point collects the view
 * model's scanned-product flow and draws the stateless screen only once a product is present. The
 * stateless screen receives the store info, the product and a close callback. Both the system back
 * gesture and the bottom close button call the view model's onCloseClicked before onBackPressed,
 * so the view model is told first and navigation follows.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.compose.productcards.s.ProductCardSDallaBexComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h3
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

@Composable
fun DallaBexProductDetailsStateful(
    model: DallaBexProductDetailsViewModel = hiltViewModel(),
    storeInfo: DallaBexStoreInfo,
    onBackPressed: () -> Unit
) {
    // Back runs the same two steps, in the same order, as the close button below, so both ways out
    // leave the view model in the same state.
    BackHandler {
        model.onCloseClicked()
        onBackPressed()
    }

    // collectAsState recomposes this function whenever the flow emits; reading value here yields
    // the current product or null.
    val scannedProduct = model.scannedProductFlow.collectAsState().value

    // While the flow holds null, nothing is drawn, but the back handler above stays registered, so
    // back still closes the screen.
    scannedProduct?.let { ProductDetailsScreen(storeInfo, scannedProduct) {
        model.onCloseClicked()
        onBackPressed()
    } }
}

@Composable
internal fun ProductDetailsScreen(
    info: DallaBexStoreInfo,
    product: ScanProduct,
    onClose: () -> Unit
) {
    // The top bar shows the store header and the bottom bar holds the close button. The content
    // receives innerPadding so it is not hidden behind either bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { TopAppBar(
            title = {
                StoreHeader(info = info)
            },
            modifier = Modifier.shadow(8.dp)
        ) },
        bottomBar = {
            BottomAppBar(
                modifier = Modifier.shadow(8.dp)
            ) {
                SmallButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onClose,
                    text = stringResource(R.string.price_checker_product_details_close)
                )
            }
        },
        content = { innerPadding ->
            val background = remember {
                // The color list is kept in remembered state, so the same list survives
                // recomposition. The gradient below reads it through value.
                mutableStateOf(listOf(DsColor.TropicalBlue, DsColor.White))
            }
            val backgroundHeight = with(LocalDensity.current) { 280.dp.toPx() }

            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = background.value,
                            endY = backgroundHeight
                        )
                    )
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.price_checker_product_details_title),
                    style = title_h3
                )

                Spacer(modifier = Modifier.height(16.dp))
                // The elevated card spans the width minus 16 dp on each side, matching the title's
                // horizontal inset.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
                ) {

                    ProductCardSDallaBexComponent(
                        modifier = Modifier
                            .fillMaxWidth(),
                        product = product
                    )
                }
            }
        }
    )
}

@DevicePreviews
@Composable
private fun ProductDetailsScreenPreview() {
    OneAppThemeM3 {
        // The preview renders the screen with a sample store and product. Its close callback is
        // empty, so tapping close does nothing.
        ProductDetailsScreen(
            DallaBexStoreInfo(address = "1 Example Street, Sample Town", storeId = "123"),
            ScanProduct("", "123", "Product Name")
        ) {}
    }
}
