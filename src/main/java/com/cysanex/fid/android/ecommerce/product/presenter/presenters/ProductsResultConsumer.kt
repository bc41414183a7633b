/*
 * Takes a product query result and writes it into the filter-and-sort presenter: whether results
 * exist, the total shown on the view, and the stored result. It then tracks the presenter's
 * disposable in the shared composite.
 */
package com.cysanex.fid.android.ecommerce.product.presenter.presenters

import com.cysanex.fid.android.ecommerce.product.domain.data.pojo.ProductsResultEcom
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

class ProductsResultConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: FilterAndSortPresenter,
    private val searchTerm: String?,
    private val params: HashMap<Any, Any>,
    private val extras: HashMap<Any, Any>
) : Consumer<ProductsResultEcom> {


    override fun accept(productResult: ProductsResultEcom) {
        onProductsResult(productResult)
    }

    fun onProductsResult(productResult: ProductsResultEcom) {
        // hasResults depends only on total being non-empty, and it is set before the view shows
        // that total.
        presenter.hasResults = productResult.total.isNotEmpty()
        presenter.view.showTotal(productResult.total)
        presenter.products = productResult
        compositeDisposable.add(presenter.disposable as Disposable)
    }

}
