package com.cysanex.fid.android.domain.models.shopperagent

data class ShopperAgentItemIndexed(val index: Int, val item: ShopperAgentItem) {
    /**
     * Equality looks only at index, label and isSelected, so items differing only in recipe or
     * source compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ShopperAgentItemIndexed) return false
        return other.item.isSelected == item.isSelected
                && other.item.label == item.label && other.index == index
    }

    // Derived from the same fields as equals, so equal instances share a hash
    override fun hashCode(): Int {
        return 31 * (31 * index + item.label.hashCode()) + item.isSelected.hashCode()
    }
}
