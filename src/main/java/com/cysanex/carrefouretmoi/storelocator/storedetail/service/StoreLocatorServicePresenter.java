/*
 * Fills a StoreLocatorServiceContract.View from one store service. openService sets the typology
 * logo and the name. Then, for each of description, contact and opening, it asks
 * StoreLocatorServiceHelper whether there is something to show and calls the matching show or hide
 * method, so every section is set on each call.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail.service;

import android.support.annotation.NonNull;

import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore.Service;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.DayByDayOpeningInfo;

/**
 * Presenter to show information about a store service
 */
public class StoreLocatorServicePresenter
        implements StoreLocatorServiceContract.UserActionsListener {

    private final StoreLocatorServiceContract.View mServiceView;

    public StoreLocatorServicePresenter(@NonNull StoreLocatorServiceContract.View serviceView) {
        mServiceView = serviceView;
    }

    @Override
    public void openService(int typologyId, Service service) {
        // service itself must not be null, because the helper checks below read it without testing
        // it. Only the nested service object may be null, and then the name is passed as null.
        mServiceView.setTypologyId(typologyId);
        mServiceView.setServiceName(service.getService() != null
                ? service.getService().getName() : null);

        if (StoreLocatorServiceHelper.shouldShowDescription(service)) {
            mServiceView.showDescription(service.getService().getDescription());
        } else {
            mServiceView.hideDescription();
        }

        if (StoreLocatorServiceHelper.shouldShowContact(service)) {
            mServiceView.showContact(service.getContactName(),
                                     service.getService() != null
                                             ? service.getService().getName() : null,
                                     service.getContactPhone(),
                                     service.getContactEmail());
        } else {
            mServiceView.hideContact();
        }

        if (StoreLocatorServiceHelper.shouldShowOpening(service)) {
            // The opening string is parsed into day-by-day info; the fragment ignores a null
            // result.
            DayByDayOpeningInfo opening =
                    DayByDayOpeningInfo.buildFromWeekOpeningTimes(service.getOpening());
            mServiceView.showOpeningTimesForWeek(opening);
        } else {
            mServiceView.hideOpening();
        }
    }

    @Override
    public void closeService() {
        mServiceView.close();
    }
}
