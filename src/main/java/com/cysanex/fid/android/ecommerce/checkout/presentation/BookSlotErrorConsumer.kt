/*
 * Handles a failed slot booking on step one. It restores the resume button, switches the step text
 * to the associate-only string and hides the loader. It then calls the presenter's failure hook
 * and hands the booking observer to the shared container.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.view.View
import com.cysanex.fid.android.R

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class BookSlotErrorConsumer (private val disposable: CompositeDisposable, private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {

    override fun accept(value: Any) {
        handleError(value as Throwable)
    }

    fun handleError(t: Throwable) {
        presenter.stepOneView.showResumeOrderButton()
        presenter.stepOneView.configureStepText(R.string.checkout_associate_step_one)
        presenter.stepOneView.showLoader(View.GONE)
        presenter.onBookSlotFailed()
        disposable.b(presenter.bookRequestObserver as Disposable)
    }
}
