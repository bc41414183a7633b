/*
 * Converts a product list item into a catalog product. Store type, end date and store id come from
 * the caller, and the other fields come from the item's product, with both id and ean set to the
 * gtin value.
 */
package app.catalog.mapping

import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProduct
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogProductDescription
import com.cysanex.fid.android.domain.models.product.PictureSize

fun PlpItemData.toCatalogProduct(
    storeType: CatalogDomainStoreType,
    catalogEndDate: String,
    storeId: String
): CatalogProduct {
    val product = this.productPlp
    // Only small pictures are used: the image URL is the first small picture's path, or an empty
    // string when that size is missing, its list is empty or the path is null.
    val pictureSized = product.pictures[PictureSize.Small]
    val imageUrl = pictureSized?.firstOrNull()?.path.orEmpty()

    // The single description is wrapped in a one-item list.
    return CatalogProduct(
        id = product.gtin.value,
        ean = product.gtin.value,
        name = product.name,
        brand = product.brand,
        description = listOf(
            CatalogProductDescription(
                content = product.description
            )
        ),
        catalogEndDate = catalogEndDate,
        imageUrl = imageUrl,
        storeType = storeType,
        storeId = storeId,
        isFood = product.isFood
    )
}
