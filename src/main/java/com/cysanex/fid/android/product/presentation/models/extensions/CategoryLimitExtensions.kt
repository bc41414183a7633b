/*
 * Appends the limit's label, then its value and unit in parentheses, to the localized
 * category-limit-exceeded text.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import android.content.Context
import com.cysanex.fid.android.domain.models.offer.CategoryLimit
import com.cysanex.fid.android.product.R

internal fun CategoryLimit.prettyCategoryLimitMessage(context: Context): String =
    context.getString(R.string.product_category_limit_exceeded) + " $label ($value$unit)"
