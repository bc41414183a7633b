/*
 * Consumes errors from the department presenter's shopping-list stream: accept casts to Throwable,
 * and handleError sets up a retry through the presenter's error view only for a NotFound
 * OneAppApiException, then passes the shopping-list disposable to `b`.
 */
package com.cysanex.fid.android.ecommerce.department.presentation.presenters

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShoppingListErrorHandler<T>(private val disposables: CompositeDisposable,
                                  private val presenter: DepartmentPresenter
) : Consumer<T> {

    override fun accept(throwable: T) {
        handleError(throwable as Throwable)
    }

    fun handleError(throwable: Throwable) {
        // A missing shopping list lets the user retry loading it
        if ((throwable as? OneAppApiException)?.errorType ==
            OneAppApiException.ErrorType.NotFound) {

            DepartmentPresenter.errorView(presenter).onRetry {
                presenter.getShoppingList()
            }
        }
        // Runs for every error, after the retry is set up where NotFound matched.
        disposables.b(DepartmentPresenter.shoppingListDisposable(presenter) as Disposable)
    }
}
