/*
 * Builds a product header by layering children in a Box. The full-width picture gallery is drawn
 * first; a freshness badge pinned top-end and a highlight pinned top-start are drawn over it in
 * that order. The product supplies the pictures and the highlight's product data. The offer
 * supplies the freshness and is also passed to the highlight. A themed preview renders it with
 * minimal product and offer values.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogProductDetailsImageComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.ProductPdp

@Composable
fun CatalogAlHeaderComponent(
    modifier: Modifier = Modifier,
    product: ProductPdp,
    offerDetail: Offer,
) {
    Box(modifier = modifier) {
        // Box stacks its children in call order, so the image is drawn first and sits beneath the
        // badge and highlight.
        CatalogProductDetailsImageComponent(
            modifier = Modifier
                .fillMaxWidth(), product.pictures
        )
        // The top and end padding keep the badge 16.dp away from the image's corner. The Box-scope
        // align places it at the top-end.
        FreshnessComponent(
            freshness = offerDetail.freshness,
            modifier = Modifier
                .padding(top = 16.dp, end = 16.dp)
                .align(Alignment.TopEnd)
        )
        // Only top padding is applied, so the highlight sits flush against the start edge. Because
        // it is drawn last, it covers the earlier children wherever they overlap.
        HighlightComponent(
            product = product,
            offerDetail = offerDetail,
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.TopStart)
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun CatalogAlHeaderComponentPreview() {
    oneAppThemeM3 {
        CatalogAlHeaderComponent(
            product = ProductPdp(
                gtin = "",
                name = "catalog_product_details_melting_parisian_pdp_product_name_1",
            ),
            offerDetail = Offer(
                type = "dgfgdf"
            )
        )
    }
}
