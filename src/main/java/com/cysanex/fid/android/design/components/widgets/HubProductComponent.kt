/*
 * A clickable hub card that shows one of several entries, chosen by the PreviewState passed to
 * bindItem. bindItem hands each state to a bind method, which sets the icon, title, description
 * and product list that entry needs. Each bind method changes only the views it names and leaves
 * the rest as they were. Taps on the inner container, and taps on the memo input, both go to
 * onClickListener.
 */
package com.cysanex.fid.android.design.components.widgets

import adapter.ProductAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cysanex.fid.android.design.components.compose.MemoListInputComponent
import com.cysanex.fid.android.design.theme.oneAppTheme
import app.ui.binding4.ProductHubBinding
import app.design.config.R

class HubProductComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Read at tap time rather than captured, so it can be set or replaced at any point after
     * construction.
     */
    var onClickListener: (() -> Unit)? = null

    /**
     * Inflates the layout into this view on first access; init reaches it through
     * setupClickListener, so inflation happens during construction.
     */
    private val binding: ProductHubBinding by lazy {
        ProductHubBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        setBackgroundResource(R.drawable.background_default_ripple)
        isClickable = true
        setupClickListener()
    }

    private fun setupClickListener() {
        // The listener sits on the inner container, while the root itself only gets the ripple
        // background and is made clickable.
        binding.componentContainer.setOnClickListener {
            onClickListener?.invoke()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindBasketBuilderItem(productsPreview: PreviewState.ProductsPreview) {
        with(binding) {
            productHubIcon.setImageDrawable(context.getDrawable(R.drawable.ds_ic_basket_express))
            productHubIcon.isVisible = true
            hubProductTitle.setText(R.string.basket_builder_item_title)
            hubProductDescription.isVisible = true
            hubProductDescription.setText(R.string.basket_builder_item_description)
            hubProductDescription.contentDescription = context.getString(R.string.open_basket_builder_page)
            hubProductTitleSuffix.isVisible = false
            bindProductList(productsPreview.previewProducts)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindFullCart(orderItem: PreviewState.OrderItem) {
        with(binding) {
            // The title is formatted with the product count, the suffix shows the amount as given,
            // and the description is formatted with the order date and id.
            hubProductTitle.text = context.getString(R.string.hub_cart_full_title, orderItem.productCount)
            hubProductTitleSuffix.text = orderItem.amount
            hubProductDescription.text =
                context.getString(R.string.hub_cart_full_description, orderItem.date, orderItem.id)
            // A non-null onClick shows the button with the download icon and runs the callback on
            // tap; a null onClick hides the button.
            orderItem.onClick?.let { callback ->
                with(subProductListButton) {
                    isVisible = true
                    icon = context.getDrawable(R.drawable.ds_ic_download)
                    text = context.getString(R.string.hub_cart_full_button)
                    setOnClickListener { callback() }
                }
            } ?: binding.run {
                subProductListButton.isGone = true
            }
            productHubIcon.isGone = true
            bindProductList(orderItem.previewProducts)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindCatalogItem() {
        // Sets only the icon, title and description; the product list, its visibility and the
        // other views are not touched here.
        with(binding) {
            productHubIcon.setImageDrawable(context.getDrawable(R.drawable.ds_ic_catalogs))
            hubProductTitle.setText(R.string.hub_catalog_item_title)
            hubProductDescription.setText(R.string.hub_catalog_item_description)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindFavoriteItem(productsPreviewList: PreviewState.ProductsPreviewList) {
        with(binding) {
            productHubIcon.setImageDrawable(context.getDrawable(R.drawable.ds_ic_like_outline))
            hubProductTitle.setText(R.string.hub_favorite_item_title)
            hubProductDescription.setText(R.string.hub_favorite_item_description)
            hubProductDescription.contentDescription = context.getString(R.string.accessibility_open_favorites_list_page)
            bindProductList(productsPreviewList.previewProducts)
        }
    }

    fun bindItem(itemContent: PreviewState) {
        // The when is exhaustive over the listed states; Loading shows the catalog entry and
        // Hidden shows the memo entry.
        when (itemContent) {
            is PreviewState.ProductsPreview -> bindBasketBuilderItem(itemContent)
            is PreviewState.Loading -> bindCatalogItem()
            is PreviewState.OrderItem -> bindFullCart(itemContent)
            is PreviewState.ProductsPreviewList -> bindFavoriteItem(itemContent)
            is PreviewState.Hidden -> bindMemoItem()
            is PreviewState.CountedProducts -> bindMissingProducts(itemContent)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindMemoItem() {
        with(binding) {
            productHubIcon.setImageDrawable(context.getDrawable(R.drawable.ds_ic_lists))
            hubProductTitle.setText(R.string.hub_memo_item_title)
            hubProductDescription.setText(R.string.hub_memo_item_description)
            hubProductDescription.contentDescription = context.getString(R.string.accessibility_open_memos_page)
            // The Compose content is set again on each call, and tapping the memo input fires the
            // same onClickListener as the card.
            hubProductSearch.setContent {
                oneAppTheme {
                    MemoListInputComponent(
                        modifier = Modifier.padding(top = 16.dp),
                        false,
                        onMemoInputClick = { onClickListener?.invoke() },
                    )
                }
            }
        }
    }

    fun bindMissingProducts(countedProducts: PreviewState.CountedProducts) {
        with(binding) {
            // The count is passed twice: first to pick the plural form, then as the format
            // argument, so a count of 1 and a count of 3 can use different wording.
            hubProductDescription.text = context.resources.getQuantityString(
                R.plurals.hub_missing_products_description,
                countedProducts.count,
                countedProducts.count,
            )
            // Title, suffix and icon are hidden, so this entry shows only the description and the
            // product list.
            hubProductTitle.isGone = true
            hubProductTitleSuffix.isGone = true
            productHubIcon.isGone = true
            bindProductList(countedProducts.previewProducts)
        }
    }

    fun bindProductList(list: List<PreviewProduct>) {
        with(binding) {
            // An empty list hides the list view, but a new adapter is still set; every call
            // replaces the previous adapter.
            hubProductList.visibility = if (list.isNotEmpty()) VISIBLE else GONE
            hubProductList.adapter = ProductAdapter(list)
        }
    }
}
