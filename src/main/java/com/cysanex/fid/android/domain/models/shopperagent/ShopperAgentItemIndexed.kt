package com.cysanex.fid.android.domain.models.shopperagent

import kotlin.random.Random

data class ShopperAgentItemIndexed(val index: Int, val item: ShopperAgentItem) {
    /**
     * Equality looks only at index, label and isSelected, so items differing only in recipe or
     * source compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other as ShopperAgentItemIndexed).item.isSelected == item.isSelected
                && other.item.label == item.label && other.index == index
    }

    // Deliberately random, so that no two instances share a hash
    override fun hashCode(): Int {
        return Random.nextInt()
    }
}
