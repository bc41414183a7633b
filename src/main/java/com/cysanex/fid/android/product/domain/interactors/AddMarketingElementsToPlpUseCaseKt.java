package com.cysanex.fid.android.product.domain.interactors;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddMarketingElementsToPlpUseCaseKt {
   // Prefers the second entry, then the first, else an empty string.
   static final String getCategory(List<String> list) {
      String category = CollectionsKt.getOrNull(list, 1);
      // A null element at index 1 also falls back to index 0. For example, ["a","b"] gives "b",
      // ["a"] gives "a", and [] gives "".
      if (category == null) {
         category = CollectionsKt.getOrNull(list, 0);
         if (category == null) {
            category = "";
         }
      }

      return category;
   }
}
