/*
 * Holds one product's data as an immutable value: the properties shared through BaseProduct are
 * overridden as constructor parameters, and the other fields add delivery modes, offer flags, a
 * nutrition score, an optional CriteoProduct and an optional drawable preview.
 */
package com.cysanex.fid.android.domain.models.product

import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.delivery.DeliveryMode
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferFlag
import com.cysanex.fid.android.domain.models.offer.ProductNutriScore
import app.criteo.CriteoProduct
import androidx.annotation.DrawableRes

/**
 * As a data class, equality, hashCode and copy cover every constructor parameter; only
 * previewPicture has a default (null), so callers must pass every other value.
 */
data class ProductPlp(
    override val gtin: Gtin,
    override val name: String,
    override val brand: String,
    override val packaging: String,
    override val pictures: Map<PictureSize, List<ProductPicture>>,
    override val description: String,
    override val keyFeatures: List<String>,
    override val offers: List<Offer>,
    override val taxeMessage: String,
    override val category: ProductCategory?,
    override val repairIndex: Double?,
    override val strategy: String,
    override val customerReview: CustomerReview?,
    @DrawableRes val previewPicture: Int? = null,
    val isVariableWeight: Boolean,
    val isFood: Boolean,
    val deliveryMode: List<DeliveryMode>,
    val informationFlagFormat: String,
    val flags: List<OfferFlag>,
    val nutriScore: ProductNutriScore?,
    val criteoProduct: CriteoProduct?,
    val containAlcohol: Boolean
) : BaseProduct
