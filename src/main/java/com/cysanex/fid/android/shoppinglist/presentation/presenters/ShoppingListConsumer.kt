/*
 * Success handler for loading the list of shopping lists. It reads nothing from the result. It
 * only signals presenter.onShoppingListLoaded and then releases shoppingListDisposable, the same
 * disposable that ShoppingListErrorConsumer releases on failure.
 */
package com.cysanex.fid.android.shoppinglist.presentation.presenters

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ShoppingListOfListPojo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Handle the success result of ShoppingListOfListPojo by notifying the presenter
 */
internal class ShoppingListConsumer(private val disposables: CompositeDisposable,
                                    private val presenter: FrequentSalesPresenter
) : Consumer<ShoppingListOfListPojo> {
    override fun accept(t: ShoppingListOfListPojo) = handleShoppingListOfList(t)
    private fun handleShoppingListOfList(it: ShoppingListOfListPojo) {
        presenter.onShoppingListLoaded()
        disposables.remove(presenter.shoppingListDisposable as Disposable)
    }
}
