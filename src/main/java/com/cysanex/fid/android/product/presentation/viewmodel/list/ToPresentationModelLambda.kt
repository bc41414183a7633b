/*
 * Wraps the view model's buildPlpItem as a function from a domain model to a feed item, fixing the
 * criteo positions and mixing overlays given at construction.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.list

import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.product.Gtin
import app.plp.model.FeedItem

class ToPresentationModelLambda(
    private val viewModel: PlpViewModel,
    private val criteoPositions: Map<Int, Int>,
    private val mixingOverlays: Set<Gtin>
) : (ModelMarker) -> FeedItem {

    override fun invoke(it: ModelMarker): FeedItem {
        return viewModel.buildPlpItem(it, criteoPositions, mixingOverlays)
    }
}
