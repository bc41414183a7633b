/*
 * Declares a suspending use case contract from SearchParams to SearchSuggestionData, where
 * SearchParams implements Parcelable by hand instead of with Parcelize. Its three strings go into
 * the parcel and come back out in one fixed order: text, store, storeService.
 */
package com.cysanex.fid.android.domain.interactors.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import search.SearchSuggestionData

interface SearchProductSuggestionsUseCase :
    SuspendUnaryFunction<SearchProductSuggestionsUseCase.SearchParams, SearchSuggestionData> {
    @Immutable
    data class SearchParams(
        val text: String,
        val store: String,
        val storeService: String
    ) : Parcelable {
        /**
         * The write order must match createFromParcel; because all three fields are strings,
         * swapping two writes would silently swap their values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
            out.writeString(store)
            out.writeString(storeService)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchParams> =
                object : Parcelable.Creator<SearchParams> {
                    override fun createFromParcel(parcel: Parcel): SearchParams {
                        // Reads follow writeToParcel's order, and !! fits the non-null properties,
                        // throwing if the parcel yields a null string.
                        return SearchParams(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<SearchParams?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
