/*
 * RxJava success callback for the book-slot request. When a PojoBasket arrives it logs and
 * finishes the slot screen with result code 2400. It then hands the presenter's bookSlotDisposable
 * to the composite's b, the same disposable the book-slot error callback uses.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import com.cysanex.fid.android.utils.Logger
import com.cysanex.module.basket.PojoBasket

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BookSlotSuccessConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter
) : Consumer<PojoBasket> {

    override fun accept(t: PojoBasket) {
        handleBookSlotSuccess(t)
    }

    /**
     * The basket's contents are not read; only its arrival triggers the result.
     */
    fun handleBookSlotSuccess(basket: PojoBasket) {

        Logger.i(presenter, "will call finishSlotWithResult(ASSOCIATE_SLOT_SUCCESS).",
                 "SelectSlotPresenter")
        presenter.view.finishSlotWithResult(2400)

        // Stop following
        compositeDisposable.b(presenter.bookSlotDisposable as Disposable)
    }


}
