/*
 * Builds a one-line label from a string resource, the label text and, in parentheses, the amount
 * directly followed by its unit.
 */
package app.offer.extensions

import android.content.Context
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.domain.models.offer.CategoryLimit

fun CategoryLimit.formatLimitLabel(context: Context): String {
    return "${context.getString(AppR.string.product_category_limit_exceeded)} $labelText ($valueAmount$unitText)"
}
