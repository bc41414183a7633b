/*
 * Draws a department's products in a RecyclerView in which every row is a ComposeView. update
 * swaps in the whole list and rebinds everything. Each bind sets fresh Compose content that holds
 * the product and its position plus one, and DepartmentProductRow lays out the row. The clicks
 * carry no logic here: they go straight to the two callbacks, which decide what to do.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.core.extension.getMainImage
import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.m3.AddToCartWithQuantityComponent
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * The rows of a basket builder department: picture, brand and name, and the basket button (its
 * price while the product is not in the basket, its quantity once it is). [onProductClick] and
 * [onAtcClick] get the product and its 1-based place in the list.
 */
class BasketBuilderDepartmentAdapter(
    private val onProductClick: (OfferProductModel, Int) -> Unit,
    private val onAtcClick: (OfferProductModel, Int) -> Unit,
) : RecyclerView.Adapter<BasketBuilderDepartmentAdapter.ProductViewHolder>() {

    /**
     * The adapter's own list. update copies the given elements into it, so changes to the caller's
     * list appear only after another update.
     */
    private val products = mutableListOf<OfferProductModel>()

    fun update(list: List<OfferProductModel>) {
        products.clear()
        products.addAll(list)
        // Rebinds every row at once, without item animations, because any item may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Disposed with the view tree's lifecycle rather than on detach. A row recycled
            // off-screen keeps its composition and gets new content only on its next bind.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    )

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.view.setContent {
            oneAppThemeM3 {
                // Positions passed to the callbacks are 1-based, so the third row reports 3. The
                // value is captured at bind time, and it stays correct because update rebinds
                // every row.
                DepartmentProductRow(
                    product = product,
                    onClick = { onProductClick(product, position + 1) },
                    onAtcClick = { onAtcClick(product, position + 1) },
                )
            }
        }
    }

    class ProductViewHolder(val view: ComposeView) : RecyclerView.ViewHolder(view)
}

@Composable
private fun DepartmentProductRow(product: OfferProductModel, onClick: () -> Unit, onAtcClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty main image is turned into null, so Glide receives no model at all rather than
        // an empty one.
        GlideImage(
            imageModel = { product.getMainImage().ifEmpty { null } },
            modifier = Modifier.size(72.dp),
            imageOptions = ImageOptions(contentScale = ContentScale.Fit),
        )
        // weight(1f) gives the text column the width left over by the 72 dp image and the button,
        // so a long title wraps instead of pushing the button out.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            product.product?.brand?.let { Text(text = it) }
            Text(text = product.product?.title.orEmpty())
        }
        // A product not in the basket gets a price button: it shows the sale price, falls back to
        // the starting price, and is enabled only for AVAILABLE products. A product in the basket,
        // for example with quantity 2, gets the quantity button showing 2. Both buttons call
        // onAtcClick.
        if (product.quantity == 0) {
            AddToCartComponent(
                isLoading = product.isAtcLoading,
                price = (product.price?.salePrice ?: product.price?.startingPrice).formatEuroOrDash(),
                enabled = product.availability == OfferAvailability.AVAILABLE,
                onClick = onAtcClick,
            )
        } else {
            AddToCartWithQuantityComponent(isLoading = product.isAtcLoading, quantity = product.quantity, onClick = onAtcClick)
        }
    }
}
