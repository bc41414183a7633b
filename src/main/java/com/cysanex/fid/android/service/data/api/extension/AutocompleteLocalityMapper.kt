/*
 * Converts a locality autocomplete response item into the presentation model, replacing a missing
 * public id or description with an empty string.
 */
package com.cysanex.fid.android.service.data.api.extension

import com.cysanex.fid.android.service.data.api.entities.LocalityAutocompleteResponse
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality
import com.cysanex.fid.android.shared_core.extension.orZero

fun LocalityAutocompleteResponse.Data.Locality.toDomain(): AutocompleteLocality {
    return AutocompleteLocality(
        publicId = publicId ?: "",
        description = description.orEmpty(),
        matchSubstrings =
            matchedSubstrings?.description?.map {
                // If matchedSubstrings or its description list is null, the result is an empty
                // list rather than null.
                AutocompleteLocality.MatchSubstring(
                    offset = it.offset.orZero(),
                    length = it.length.orZero(),
                )
            } ?: emptyList(),
    )
}
