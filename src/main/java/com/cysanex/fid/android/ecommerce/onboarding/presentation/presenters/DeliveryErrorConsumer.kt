/*
 * Reacts to a failed delivery lookup for PostalCodeSearchPresenter: it ends the view's loading
 * state, passes the presenter's disposable to b on the shared CompositeDisposable, then reports
 * the error.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import kotlin.collections.w

class DeliveryErrorConsumer(
    private val disposables: CompositeDisposable,
private val presenter: PostalCodeSearchPresenter,
private val postalCode: String
) : Consumer<Throwable?> {
    override fun accept(e: Throwable?) {
        handleDeliveryError(e)
    }

    /**
     * handleError receives null whenever e is not a CompositeException, or when the value taken
     * from its exceptions is not a OneAppApiException.
     */
    private fun handleDeliveryError(e: Throwable?) {
        presenter.view.hideLoader()
        presenter.view.showContent()
        disposables.b(presenter.disposable as Disposable)
        // Unwraps the API error from the composite error, if there is one
        presenter.handleError((e as? CompositeException)?.exceptions?.let { w.k(it) } as? OneAppApiException)
    }
}
