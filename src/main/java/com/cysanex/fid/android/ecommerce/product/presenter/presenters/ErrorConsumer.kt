/*
 * Hands an error from a product query to the filter-and-sort presenter. It then adds the
 * presenter's current disposable to the shared composite, so that disposable is disposed together
 * with the others.
 */
package com.cysanex.fid.android.ecommerce.product.presenter.presenters

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.HashMap

class ErrorConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: FilterAndSortPresenter,
    private val searchTerm: String?,
    private val params: HashMap<Any, Any>,
    private val extras: HashMap<Any, Any>
) : Consumer<Throwable> {


    /**
     * RxJava's error callback, which only delegates to onError.
     */
    override fun accept(it: Throwable) {
        onError(it)
    }

    fun onError(it: Throwable) {
        presenter.handleError(it as OneAppApiException)
        compositeDisposable.add(presenter.disposable as Disposable)
    }

}
