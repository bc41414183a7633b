/*
 * Immutable model pairing a category label with an integer count.
 */
package app.plp.model

import com.cysanex.fid.android.domain.models.ModelMarker

data class CategoryHeader(val label: String, val count: Int) : ModelMarker
