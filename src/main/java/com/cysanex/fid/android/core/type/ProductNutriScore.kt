/*
 * Pairs each Nutri-Score grade with its lowercase code and a flag drawable, and parses a raw code
 * back to the grade.
 */
package com.cysanex.fid.android.core.type

import androidx.annotation.DrawableRes
import com.cysanex.fid.android.R

enum class ProductNutriScore(val value: String, @DrawableRes val resourceId: Int) {
    A("a", R.drawable.flag_nutriscore_a),
    B("b", R.drawable.flag_nutriscore_b),
    C("c", R.drawable.flag_nutriscore_c),
    D("d", R.drawable.flag_nutriscore_d),
    E("e", R.drawable.flag_nutriscore_e);

    companion object {
        /**
         * Tries each code in turn, ignoring case, so "C" or "c" gives C; null or unknown input
         * such as "f" yields null instead of throwing.
         */
        fun fromString(value: String?): ProductNutriScore? {
            return when {
                A.value.equals(value, ignoreCase = true) -> A
                B.value.equals(value, ignoreCase = true) -> B
                C.value.equals(value, ignoreCase = true) -> C
                D.value.equals(value, ignoreCase = true) -> D
                E.value.equals(value, ignoreCase = true) -> E
                else -> null
            }
        }
    }
}
