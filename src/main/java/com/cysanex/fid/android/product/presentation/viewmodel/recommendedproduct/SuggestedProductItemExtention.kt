/*
 * Lists the search keywords that no suggested product in this result matched.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import java.util.Locale
import com.cysanex.fid.android.domain.models.product.suggestedproducts.RecommendedProductItemDataWithStrategy

// Concatenates the keywords that match no suggested item (case-insensitive)
fun RecommendedProductItemDataWithStrategy.findMissingKeywords(list: List<String>?): String {
   // Each unmatched keyword is appended with no separator. A null list or a null
   // suggestedListProductItem yields an empty string.
   var missingKeywords = ""
   list?.forEach { keyword ->
       val items = suggestedListProductItem
       if (items != null) {
           // Both sides are lowercased with the default locale. An item whose searchKeyword is
           // null never matches.
           val pan = items.filter {
               it.searchKeyword?.lowercase(Locale.getDefault()).equals(keyword.lowercase(Locale.getDefault()))
           }
           if (pan.isEmpty()){
               missingKeywords += keyword
           }
       }
    }
    return missingKeywords
}
