/*
 * Handles a successful card-media result for the second checkout step. It takes the personal-info
 * media out of the result and applies it to the presenter along with the caller's bundle. It then
 * updates the view and hands a disposable obtained from the presenter to the shared composite.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.os.Bundle
import com.cysanex.fid.android.loyalty.domain.data.pojo.CardMedia
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class CardMediaConsumer(
    private val disposables: io.reactivex.disposables.CompositeDisposable,
    private val presenter: CheckoutStepTwoPresenter,
    private val bundle: Bundle
) : Consumer<CardMedia> {

    override fun accept(t: CardMedia) {
        onCardMediaLoaded(t)
    }

    fun onCardMediaLoaded(cardMedia: CardMedia) {
        val media = cardMedia.getLoyaltyPersonnalInfoMediaPojo()
        CheckoutStepTwoPresenter.applyCardMedia(presenter, media, bundle)
        // Loading is hidden once the media is applied.
        presenter.view.hideLoading()
        // The same bundle instance went to applyCardMedia first, so the view receives it only
        // after the media has been applied to the presenter.
        presenter.view.showCardMedia(bundle)
        disposables.b(CheckoutStepTwoPresenter.newCardMediaDisposable(presenter) as Disposable)
    }
}
