/*
 * Maps each facet key param variant to a string key. List variants use a hash sum, query and
 * search use their raw text, and Promo and FrequentPurchases use fixed constants.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase
import javax.inject.Inject

class ProductGenerateFacetKeyUseCase @Inject constructor(

) : GenerateFacetKeyUseCase {

  private val promoKey = "Promo"
  private val frequentPurchasesKey = "FrequentPurchases"

  override fun invoke(param: GenerateFacetKeyUseCase.FacetKeyParam): String {
    return when (param) {

      is GenerateFacetKeyUseCase.FacetKeyParam.Department -> {
        // The sum ignores order, so ["a","b"] and ["b","a"] give the same key. An empty list gives
        // "0", and large sums wrap around Int.
        param.searchParam.sumOf { it.hashCode() }.toString()
      }

      is GenerateFacetKeyUseCase.FacetKeyParam.Gtins -> {
        param.gtins.sumOf { it.hashCode() }.toString()
      }

      is GenerateFacetKeyUseCase.FacetKeyParam.Query -> {
        param.query
      }

      is GenerateFacetKeyUseCase.FacetKeyParam.Search -> {
        param.searchParam.text
      }

      is GenerateFacetKeyUseCase.FacetKeyParam.Promo -> {
        promoKey
      }

      GenerateFacetKeyUseCase.FacetKeyParam.FrequentPurchases -> {
        frequentPurchasesKey
      }
    }
  }
}
