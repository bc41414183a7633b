/*
 * Fills five hub preview widgets, each with a different PreviewState: a product strip, a product
 * list, a hidden state, a counted list and an order item. onCreate sets the lazily inflated layout
 * as content and only then calls bindItems, so every widget exists before it receives its state.
 */
package com.cysanex.fid.android.design.demo.ui

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.design.components.widgets.PreviewProduct
import com.cysanex.fid.android.design.components.widgets.PreviewState
import app.binding2.HubProductItemsBinding

class HubProductItemsActivity : AppCompatActivity() {

    private val binding: HubProductItemsBinding by lazy {
        HubProductItemsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This call runs after setContentView, so the widgets from the binding are already part of
        // the content view when they are bound.
        bindItems()
    }

    private fun bindItems() {
        // ProductsPreview with six entries; only the first passes a second argument, the "%"
        // marker, and the rest rely on its default.
        binding.basketBuilder.bindItem(
            PreviewState.ProductsPreview(
                listOf(
                    PreviewProduct(
                        "https://via.placeholder.com/300.png",
                        "%"
                    ),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png")
                )
            )
        )
        // ProductsPreviewList with four products for the favourites widget.
        binding.hubFavorite.bindItem(
            PreviewState.ProductsPreviewList(
                listOf(
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png")
                )
            )
        )
        // Hidden carries no data; the memo list widget gets this state instead of products.
        binding.memoList.bindItem(PreviewState.Hidden)
        // CountedProducts pairs a count of 4 with four previews, so the count matches the number
        // of previews passed.
        binding.hubMissingProducts.bindItem(
            PreviewState.CountedProducts(
                4,
                listOf(
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png")
                )
            )
        )
        // productCount 3 matches the three items listed; the trailing lambda shows a short toast
        // through the application context.
        binding.hubCartFull.bindItem(
            PreviewState.OrderItem(
                id = "123456789876",
                date = "01/12/20",
                amount = "45.30€",
                productCount = 3,
                previewProducts = listOf(
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png"),
                    PreviewProduct("https://via.placeholder.com/300.png")
                )
            ) { Toast.makeText(applicationContext, "Télécharge la facture...", Toast.LENGTH_SHORT).show() }
        )
    }
}
