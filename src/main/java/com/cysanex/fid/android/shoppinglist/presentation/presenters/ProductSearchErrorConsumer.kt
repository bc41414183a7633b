/*
 * Failure handler for the product search. It releases productSearchDisposable and refreshes the
 * view. It leaves the stored frequent sales unchanged, so the view redraws them with no search
 * results merged in.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handles the error result of ProductSearchResultPojo by refreshing the view
 */
internal class ProductSearchErrorConsumer(private val disposables: CompositeDisposable,
                                          private val presenter: FrequentSalesPresenter,
                                          private val body: ProductSearchBody) : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleSearchError(t)

    private fun handleSearchError(it: Throwable) {
        disposables.remove(presenter.productSearchDisposable as Disposable)
        presenter.view().refresh()
    }
}
