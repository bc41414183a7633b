/*
 * Orders basket products by their product name.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1

import app.basket3.BasketProductConsolidated

class ProductNameComparator : Comparator<BasketProductConsolidated> {
    /**
     * compareValues puts a null name before any non-null name.
     */
    override fun compare(a: BasketProductConsolidated, b: BasketProductConsolidated): Int =
        compareValues(a.getProductPlp2().getName(), b.getProductPlp2().getName())
}
