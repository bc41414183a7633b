/*
 * Handles a failed card-media request by passing the throwable, narrowed to OneAppApiException, to
 * two presenter handlers in turn. It then hands a new card-media disposable to the composite, in
 * the same way as the success path.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.os.Bundle
import com.cysanex.fid.android.utils.OneAppApiException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CardMediaErrorConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter,
    private val bundle: Bundle
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        onCardMediaFailed(t)
    }

    fun onCardMediaFailed(error: Throwable) {
        // The `as?` cast yields null for any throwable that is not a OneAppApiException, so both
        // handlers get null in that case.
        CheckoutStepTwoPresenter.handleApiError(
            presenter,
            error as? OneAppApiException
        )
        CheckoutStepTwoPresenter.handleCardMediaError(
            presenter,
            error as? OneAppApiException
        )
        disposables.b(CheckoutStepTwoPresenter.newCardMediaDisposable(presenter) as Disposable)
    }
}
