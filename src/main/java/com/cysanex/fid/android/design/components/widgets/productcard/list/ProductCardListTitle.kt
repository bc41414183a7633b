/*
 * Shows a heading row in a product card list. bind writes the TitleModel's title into the inflated
 * text view, and TitleModel gets its view type from the factory's titleType.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.ui.binding4.ProductCardListItemTitleBinding
import app.listing.ProductCardTypeResolver

public class ProductCardListTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with this view as parent at construction, so bind can be called as
     * soon as the view exists.
     */
    private val binding: ProductCardListItemTitleBinding =
        ProductCardListItemTitleBinding.inflate(LayoutInflater.from(context), this)

    public fun bind(model: TitleModel) {
        binding.title.text = model.title
    }

    class TitleModel(val title: String) : ProductCardTypeResolver {
        override fun getType(typeFactory: ProductCardTypeFactory): Int {
            return typeFactory.titleType(this)
        }
    }
}
