/*
 * RxJava error callback for the associate-slot request. On any Throwable it ends the slot screen
 * through the presenter's view with result code 2500. It then hands the presenter's
 * associateSlotDisposable to the composite's b.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class AssociateSlotErrorConsumer(

    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter
) : Consumer<Throwable> {

    /**
     * Consumer entry point; the public handler does the work and can also be called directly.
     */
    override fun accept(t: Throwable) {
        handleAssociateSlotError(t)
    }

    fun handleAssociateSlotError(error: Throwable) {

        presenter.view.finishSlotWithResult(2500)

        // Stop following
        compositeDisposable.b(presenter.associateSlotDisposable as Disposable)
    }


}
