/*
 * Handles fetched delivery slots for checkout step one. It keeps only the open slots and either
 * lists them or shows the slots-closed error. The slot observer is handed to the shared container
 * in every case, including when filtering yields null.
 */
package com.cysanex.fid.android.ecommerce.checkout.presentation

import android.view.View
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.OneAppApplication
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotResponsePojo

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class FetchSlotsSuccessConsumer(private val disposable: CompositeDisposable, private val presenter: CheckoutStepOnePresenter) : Consumer<Any> {

    override fun accept(value: Any) {
        handleSlots(value as SlotResponsePojo)
    }

    fun handleSlots(slotPojo : SlotResponsePojo) {
        val listSlot = slotPojo.filterOpenListSlot()

        // A null filtered list skips both branches, so the loader keeps its current state and no
        // message is shown.
        listSlot?.let {
            // An empty but non-null list, for example when every slot is closed, shows the
            // closed-slots error rather than an empty list.
            if (it.size > 0) {
                presenter.stepOneView.populateSlotsList(it)
                presenter.stepOneView.showLoader(View.GONE)
            } else {
                presenter.stepOneView.showSlotsError(OneAppApplication.sInstance.getString(R.string.checkout_fetch_slot_close_error))
                presenter.stepOneView.showLoader(View.GONE,false,false)
            }
        }
        disposable.b(presenter.slotRequestObserver as Disposable)
    }
}
