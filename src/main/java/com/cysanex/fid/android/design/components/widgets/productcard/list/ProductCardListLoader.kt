/*
 * Shows a loading row in a product card list. The view only inflates its layout at construction
 * and has no bind step, so it carries no data. LoaderItem is the matching list entry, and its type
 * comes from the factory's loaderType.
 */
package com.cysanex.fid.android.design.components.widgets.productcard.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardTypes.ProductCardTypeFactory
import app.ui.binding4.ProductCardListItemLoaderBinding
import app.listing.ProductCardTypeResolver

public class ProductCardListLoader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        ProductCardListItemLoaderBinding.inflate(LayoutInflater.from(context), this)
    }

    public class LoaderItem : ProductCardTypeResolver {

        override fun getType(typeFactory: ProductCardTypeFactory): Int = typeFactory.loaderType(this)
    }
}
