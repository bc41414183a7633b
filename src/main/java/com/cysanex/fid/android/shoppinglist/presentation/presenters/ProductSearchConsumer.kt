/*
 * Success handler for the product search: it merges the found products into the stored frequent
 * sales and redraws the view. Each product takes its quantity from presenter.quantities() by ref.
 * It is then attached to every frequent-sales item with the same ean. The stored frequent sales
 * and their items must be non-null, or the !! throws.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchBody
import com.cysanex.fid.android.search.domain.data.pojo.ProductSearchResultPojo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handles the success result of ProductSearchResultPojo by showing the Frequent Sales
 */
internal class ProductSearchConsumer(private val disposables: CompositeDisposable,
                                     private val presenter: FrequentSalesPresenter,
                                     private val body: ProductSearchBody
) : Consumer<ProductSearchResultPojo> {
    override fun accept(t: ProductSearchResultPojo) = handleSearchResult(t)

    private fun handleSearchResult(it: ProductSearchResultPojo) {
        it.products?.let {
            it.forEach { productItem ->
                productItem.quantity = presenter.quantities().quantityOf(productItem.ref)
                // When two items share an ean, both point to the same product instance.
                presenter.frequentSales()!!.items!!.forEach { freqSale ->
                    if (freqSale.productSimpleView?.ean == productItem.ean) freqSale.productShoppingListPojo = productItem
                }
            }
            presenter.view().showFrequentSales(presenter.frequentSales())
            presenter.view().refresh()
        }
        // The disposable is released even when products is null, in which case the view is left as
        // it was.
        disposables.remove(presenter.productSearchDisposable as Disposable)
    }
}
