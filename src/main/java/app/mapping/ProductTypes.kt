package app.mapping

import com.cysanex.fid.android.data.entities.APIMProduct
import com.cysanex.fid.android.data.entities.Product

/**
 * Product type predicates.
 */
internal const val PRODUCT_TYPE_CODE = 2

/** Whether the API product's type code is [PRODUCT_TYPE_CODE]. */
internal fun APIMProduct.isApiProductType(): Boolean = this.productType == PRODUCT_TYPE_CODE

/** Whether the product's type code is [PRODUCT_TYPE_CODE]. */
internal fun Product.isDomainProductType(): Boolean = this.productType == PRODUCT_TYPE_CODE
