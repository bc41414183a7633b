/*
 * Reacts to a failed drive lookup for PostalCodeSearchPresenter: it passes the presenter's
 * disposable to b on the shared CompositeDisposable, reports the error, and goes on to
 * loadDriveServices as the success path does.
 */
package com.cysanex.fid.android.ecommerce.onboarding.presentation.presenters

import com.cysanex.fid.android.utils.OneAppApiException
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import kotlin.collections.w

class DriveErrorConsumer(
    private val disposables: CompositeDisposable,
private val presenter: PostalCodeSearchPresenter,
private val latLng: LatLng,
private val postalCode: String
) : Consumer<Throwable?> {
    override fun accept(t: Throwable?) {
        handleDriveError(t)
    }

    private fun handleDriveError(e: Throwable?) {
        disposables.b(presenter.disposable as Disposable)
        // Unwraps the API error from the composite error, if there is one
        presenter.handleError((e as? CompositeException)?.exceptions?.let { w.k(it) } as? OneAppApiException)
        // Runs despite the error, with presenter.facility left unchanged; unlike the delivery
        // error path, this one never hides the loader.
        presenter.loadDriveServices(postalCode)
    }
}
