@file:JvmName("ProductCategoryKt")

package com.cysanex.fid.android.domain.models.category

/**
 *  F U N C T I O N S   O N   P R O D U C T   C A T E G O R Y
 *
 *  --------------------------------------------------------------------------------------------------------
 */

// get the category id of the deepest child, preferring level 2, then level 1
fun ProductCategory.getCategoryId(): String {

    // Level 2 wins over level 1, and the leaf's own id is used when neither key is present.
    return getDeepestChild().categoryIdsByLevel[NumberOfLevels.TWO.value]
        ?: getDeepestChild().categoryIdsByLevel[NumberOfLevels.ONE.value]
        ?: getDeepestChild().id
}

// get the category name of the deepest child, preferring level 2, then level 1
fun ProductCategory.getCategoryName(): String {

    val level2 = getDeepestChild().categoryNamesByLevel[NumberOfLevels.TWO.value]
    val level1 = getDeepestChild().categoryNamesByLevel[NumberOfLevels.ONE.value]

    return level2 ?: level1 ?: getDeepestChild().name
}

// climb the category tree to the deepest, last child category node
fun ProductCategory.getDeepestChild(): ProductCategory =
    when {
        // Follows only the last child at each level, so this returns a leaf, not necessarily the
        // deepest node.
        this.children.isEmpty() -> this
        else -> this.children.last().getDeepestChild()
    }

const val AF_CATEGORY_ID = "ACHAT"
const val PROMO_CATEGORY_ID = "PROMO"
const val COUPONS_CATEGORY_ID = "COUPONS"
const val PROMOS_DU_MOMENT_CATEGORY_ID = "PROMOS_DU_MOMENT"
