/*
 * Declares a use case mapping search text with store service and store identifiers to
 * ProductSuggestions, its parameters made Parcelable for Android bundles.
 */
package com.cysanex.fid.android.domain.interactors.product

import android.os.Parcelable
import com.cysanex.fid.android.domain.interactors.UseCase
import kotlinx.parcelize.Parcelize
import suggestions.ProductSuggestions

interface SearchProductSuggestions : UseCase<SearchProductSuggestions.SearchParams, ProductSuggestions> {
    @Parcelize
    data class SearchParams(
        val text: String,
        val storeService: String,
        val store: String
    ) : Parcelable
}
