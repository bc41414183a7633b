/*
 * RxJava error callback for the book-slot request. It logs, finishes the slot screen with result
 * code 2500 (the code the associate-slot error path also uses), then hands the presenter's
 * bookSlotDisposable to the composite's b.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import com.cysanex.fid.android.utils.Logger

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BookSlotErrorConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        handleBookSlotError(t)
    }

    /**
     * The Throwable is never inspected or logged, so every failure maps to the same result.
     */
    fun handleBookSlotError(error: Throwable) {

        Logger.i(presenter, "will call finishSlotWithResult(ASSOCIATE_SLOT_ERROR).",
                 "SelectSlotPresenter")
        presenter.view.finishSlotWithResult(2500)

        // Stop following
        compositeDisposable.b(presenter.bookSlotDisposable as Disposable)
    }


}
