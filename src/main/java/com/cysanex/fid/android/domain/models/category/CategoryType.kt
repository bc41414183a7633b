/*
 * Lists five kinds of category, RAYON through OTHERS, holding no data.
 */
package com.cysanex.fid.android.domain.models.category

enum class CategoryType {
    RAYON,
    FILTERED,
    EXTERNAL,
    QUERY,
    OTHERS
}
