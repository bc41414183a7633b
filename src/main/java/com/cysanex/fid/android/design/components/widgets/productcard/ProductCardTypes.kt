package com.cysanex.fid.android.design.components.widgets.productcard

import com.cysanex.fid.android.design.components.widgets.picker.StandardPickerComponent

/**
 * The view types of the product-card lists. A list item resolves its own type through
 * [ProductCardTypeFactory] (app.listing.ProductCardTypeResolver.getType), one visit per item kind.
 */
class ProductCardTypes {

    interface ProductCardTypeFactory {
        fun visit(model: StandardPickerComponent.UiModel): Int
    }
}
