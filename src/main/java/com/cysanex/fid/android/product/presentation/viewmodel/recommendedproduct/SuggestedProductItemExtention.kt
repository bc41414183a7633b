package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct

import java.util.Locale
import recommendation.model.RecommendedProductItemDataWithStrategy

// Concatenates the keywords that match no suggested item (case-insensitive)
fun RecommendedProductItemDataWithStrategy.findMissingKeywords(list: List<String>?): String {
   // Keywords are joined with no separator, so missing "lait" and "pain" give "laitpain".
   var missingKeywords = ""
   list?.forEach { keyword ->
       val items = suggestedListProductItemList
       // With no suggested list, no keyword counts as missing and the result stays empty.
       if (items != null) {
           val pan = items.filter {
               it.keyword?.lowercase(Locale.getDefault()).equals(keyword.lowercase(Locale.getDefault()))
           }
           if (pan.isEmpty()){
               missingKeywords += keyword
           }
       }
    }
    return missingKeywords
}
