/*
 * Sealed item model where each subclass passes its private code and count up to the shared gtin
 * and mutable quantity, and RegularItem adds pricing, discount, photo and sync fields.
 */
package com.cysanex.fid.android.scan.domain.model

import android.net.Uri

sealed class Item(val gtin: String, var quantity: Int) {

    /**
     * The generated equals, hashCode and copy use qtity, so later changes to quantity don't affect
     * them.
     */
    data class RegularItem(
        private val ean: String,
        private val qtity: Int,
        val label: String,
        val price: String,
        val totalPrice: String,
        val totalPriceWithDiscount: String,
        val totalPriceWithOutDepositPrice: String,
        val unknownItem: Boolean,
        val notHandledItem: Boolean,
        val measureType: String,
        val measureValue: Double,
        val databasePrice: Double,
        val discounts: List<DiscountDomain>,
        val photoUri: Uri,
        var isSyncing: Boolean
    ) : Item(ean, qtity)

    data class CachedItem(
        private val ean: String,
        private val qtity: Int,
    ) : Item(ean, qtity)

}
