/*
 * Builds fixed Product2 values for previews and tests, with no network or database. Each product
 * takes its code, sku and id from the same GTIN string, and its name is built from it. Every other
 * field is blank, empty or null.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerReview
import com.cysanex.fid.android.domain.models.product.PictureSize
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPicture

/**
 * Products for the stock previews: three catalogue products, each without offers.
 */
object ProductCatalogMocked {

    /**
     * Every accessor reads only the GTIN, so two instances built from the same string report the
     * same code, sku, id and name.
     */
    private class MockedProduct(private val gtin: String) : Product2 {
        override fun getCode() = gtin
        override fun getName() = "Produit $gtin"
        override fun getDescription() = ""
        override fun getSku() = gtin
        override fun getId() = gtin
        override fun getRating(): Double? = null
        override fun getCustomerReview(): CustomerReview? = null
        /**
         * With no offers, screens that need a selected offer show no price or basket control for
         * these products.
         */
        override fun getOffers(): List<Offer> = emptyList()
        override fun getTags(): List<String> = emptyList()
        override fun getImageUrl() = ""
        override fun getPictures(): Map<PictureSize, List<ProductPicture>> = emptyMap()
        override fun getCategory(): ProductCategory? = null
        override fun getBrand() = ""
    }

    /**
     * A new list of new instances on each call, always in the same order.
     */
    fun getProductsInfo(): List<Product2> = listOf("3000000000001", "3000000000002", "3000000000003").map { MockedProduct(it) }
}
