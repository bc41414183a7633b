/*
 * Consumes successful shopping-list-content emissions for the department presenter: accept casts
 * each value to ShoppingListContent, and handleContent makes the same `b` call with the same
 * disposable as ShoppingListContentErrorHandler.
 */
package com.cysanex.fid.android.ecommerce.department.presentation.presenters

import com.cysanex.fid.android.shoppinglist.domain.data.pojo.ShoppingListContent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShoppingListContentHandler<T>(
    private val disposables: CompositeDisposable,
    private val presenter: DepartmentPresenter) : Consumer<T> {

    override fun accept(content: T) {
        // The cast throws ClassCastException when T is not ShoppingListContent.
        handleContent(content as ShoppingListContent)
    }

    fun handleContent(content: ShoppingListContent) {
        // With the error handler doing the same, success and failure take one path.
        disposables.b(
            DepartmentPresenter.shoppingListContentDisposable(presenter) as Disposable)
    }
}
