/*
 * Declares the two sides of the store service popup: View, which the dialog fragment implements to
 * show or hide each section of a service, and UserActionsListener, which the presenter implements
 * to open and close that service.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail.service;

import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;

public class StoreLocatorServiceContract {

    public interface View {

        void setTypologyId(int typologyId);

        void setServiceName(String serviceName);

        void showDescription(String description);

        void hideDescription();

        void showContact(String contactName, String role, String phone, String email);

        void hideContact();

        void showOpeningTimesForWeek(StoreLocatorOpeningsHelper.DayByDayOpeningInfo opening);

        void hideOpening();

        void close();

    }

    public interface UserActionsListener {

        /**
         * The fragment calls this with the typology id and service read from its arguments.
         */
        void openService(int typologyId, StoreLocatorStore.Service service);

        void closeService();

    }

}
