/*
 * Success handler for loading a shopping list's content. ShoppingListContentErrorConsumer runs the
 * same two steps in the opposite order, so the progress indicator is hidden and
 * shoppingListContentDisposable is released on either outcome.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ShoppingListContent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handle the success result of ShoppingListContent by hiding progress bar
 */
internal class ShoppingListContentConsumer(private val disposables: CompositeDisposable,
                                           private val presenter: FrequentSalesPresenter
) : Consumer<ShoppingListContent> {
    override fun accept(t: ShoppingListContent) = handleShoppingListContent(t)

    private fun handleShoppingListContent(it: ShoppingListContent) {
        disposables.remove(presenter.shoppingListContentDisposable as Disposable)
        presenter.hideProgress()
    }
}
