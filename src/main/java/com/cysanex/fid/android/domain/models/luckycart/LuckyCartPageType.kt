/*
 * Lists the three page types used with LuckyCart: home, promotions and categories.
 */
package com.cysanex.fid.android.domain.models.luckycart

enum class LuckyCartPageType {
    HOME,
    PROMOTIONS,
    CATEGORIES
}
