/*
 * Consumes errors from the department presenter's shopping-list-content stream: accept casts the
 * value to Throwable, then handleError passes the presenter's shopping-list-content disposable to
 * `b` on the shared CompositeDisposable.
 */
package com.cysanex.fid.android.ecommerce.department.presentation.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShoppingListContentErrorHandler<T>(
        private val disposables: CompositeDisposable,
        private val presenter: DepartmentPresenter
) : Consumer<T> {

    override fun accept(throwable: T) {
        // The cast throws ClassCastException when the emitted value is not a Throwable.
        handleError(throwable as Throwable)
    }

    fun handleError(throwable: Throwable) {
        disposables.b(
                DepartmentPresenter.shoppingListContentDisposable(presenter) as Disposable)
    }
}
