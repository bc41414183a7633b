package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handle the error result of ShoppingListOfListPojo by hiding progress; if it is not found, the navigator
 * is given a retry callback
 */
internal class ShoppingListErrorConsumer(private val disposables: CompositeDisposable,
                                         private val presenter: FrequentSalesPresenter
) : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleShoppingListError(t)

    private fun handleShoppingListError(e: Throwable) {
        // Progress is hidden for every error.
        presenter.hideProgress()
        // Only a OneAppApiException of type NotFound offers a retry. Other throwables cast to null
        // and fail the check.
        if ((e as? OneAppApiException)?.errorType == OneAppApiException.ErrorType.NotFound) {
            presenter.navigator().showNotFound { presenter.retryShoppingList() }
        }
        disposables.remove(presenter.shoppingListDisposable as Disposable)
    }
}
