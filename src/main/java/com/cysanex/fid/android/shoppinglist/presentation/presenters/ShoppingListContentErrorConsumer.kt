/*
 * Failure handler for loading shopping list content. It hides progress and releases
 * shoppingListContentDisposable, and it does not show the error or pass it on.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handle the error result of ShoppingListContent by hiding progress bar
 */
internal class ShoppingListContentErrorConsumer(private val disposables: CompositeDisposable,
                                                private val presenter: FrequentSalesPresenter
) : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleShoppingListContentError(t)

    private fun handleShoppingListContentError(it: Throwable) {
        presenter.hideProgress()
        disposables.remove(presenter.shoppingListContentDisposable as Disposable)
    }
}
