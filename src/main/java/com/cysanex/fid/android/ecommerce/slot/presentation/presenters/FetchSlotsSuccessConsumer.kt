/*
 * RxJava success callback for the slot fetch. It first hands fetchSlotsDisposable to the
 * composite's b, then filters the response. An empty result shows the no-slot state; otherwise the
 * view gets the slot items and a formatted date taken from the earliest filtered slot.
 */
package com.cysanex.fid.android.ecommerce.slot.presentation.presenters

import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotItemPojo
import com.cysanex.fid.android.ecommerce.slot.domain.data.pojo.SlotResponsePojo
import com.cysanex.fid.android.ecommerce.utils.SlotMapper
import com.cysanex.fid.android.utils.DateUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.text.ParseException

internal class FetchSlotsSuccessConsumer(
    private val compositeDisposable: CompositeDisposable,
    private val presenter: SelectSlotPresenter
) : Consumer<SlotResponsePojo> {

    @Throws(ParseException::class)
    override fun accept(t: SlotResponsePojo) {
        handleFetchSlotsSuccess(t)
    }

    @Throws(ParseException::class)
    fun handleFetchSlotsSuccess(response: SlotResponsePojo) {

        // Stop following
        compositeDisposable.b(presenter.fetchSlotsDisposable as Disposable)
        val filteredSlotList = response.filterOpenListSlot()

        // A null filtered list and an empty one are handled alike.
        if (filteredSlotList == null || filteredSlotList.isEmpty()) {

            presenter.view.showNoSlotAvailable()
        } else {
            // The earliest slot gives the date shown with the list
            val firstDateBegin = filteredSlotList
                .sortedWith(SlotMapper.compareBy({ slot: SlotItemPojo -> slot.date_begin },
                                                 { slot: SlotItemPojo -> slot.date_end }))
                ?.get(0)?.date_begin!!
            // Reading element 0 is safe because this branch only runs on a non-empty list. A null
            // date_begin there throws at !!, and an unparseable one makes parseDate throw
            // ParseException.
            val datePrettyFormat = DateUtils.formatPrettyDate(DateUtils.parseDate(firstDateBegin))
            // The view receives the full response.slotItems, not filteredSlotList; only the
            // displayed date depends on the filter.
            presenter.view.updateListSlot(response.slotItems, datePrettyFormat)
        }


    }


}
