/*
 * Handles a failed slot fetch on step one by showing the fetch-slot error string, hiding the
 * loader and handing the slot observer to the shared container.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.OneAppApplication

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class FetchSlotsErrorConsumer(private val disposable: CompositeDisposable, private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {

    override fun accept(value: Any) {
        handleError(value as Throwable)
    }

    fun handleError(t: Throwable) {
        presenter.stepOneView.showSlotsError(OneAppApplication.sInstance.getString(R.string.checkout_fetch_slot_error))
        // FetchSlotsSuccessConsumer makes this same three-argument call when no open slots remain.
        presenter.stepOneView.showLoader(View.GONE,false,false)
        disposable.b(presenter.slotRequestObserver as Disposable)
    }
}
