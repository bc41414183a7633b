/*
 * Defines the two sides of the deal-of-the-day screen: the display callbacks a view must offer,
 * and the single user action that starts a deal search.
 */
package com.cysanex.carrefouretmoi.dealoftheday;

import com.cysanex.mobile.android.storelocator.domain.DealModel;

import java.util.List;

public class DealContract {
    public interface View {
        void showNoDealView();
        void showDealList(List<DealModel> dealList);
        void showMessage(int messageID);

        void showProgressBar();
        void hideProgressBar();
    }

    public interface UserActionsListener {
        void searchDealOfTheDay();
    }
}
