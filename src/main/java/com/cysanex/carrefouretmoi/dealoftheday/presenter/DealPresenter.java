/*
 * Drives the deal-of-the-day search. It shows the progress bar, asks the store locator manager for
 * deals through a callback, and routes the answer to the view as a list, an empty state or an
 * error message. The presenter never hides the progress bar itself; in DealListActivity each of
 * these view methods hides it.
 */
package com.cysanex.carrefouretmoi.dealoftheday.presenter;

import com.cysanex.carrefouretmoi.dealoftheday.DealContract;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;

import java.util.List;

public class DealPresenter implements DealContract.UserActionsListener {

    /**
     * mView
     */
    private DealContract.View mView;

    /**
     * storeLocatorManager
     */
    private StoreLocatorManager storeLocatorManager;


    /**
     * Constructor
     */
    public DealPresenter(DealContract.View view, StoreLocatorManager manager) {
        this.mView = view;
        this.storeLocatorManager = manager;
    }


    @Override
    public void searchDealOfTheDay() {

        mView.showProgressBar();

        StoreLocatorManager.GetDealCallback callback = new StoreLocatorManager.GetDealCallback() {
            @Override
            public void onGetDealSuccess(List<DealModel> dealNews) {
                // A null result and an empty result both lead to the no-deal view.
                if (dealNews != null && !dealNews.isEmpty()) {
                    mView.showDealList(dealNews);
                } else {
                    mView.showNoDealView();
                }

            }

            @Override
            public void onFailed(C4Exception exception) {
                // The exception's details are dropped; the view always gets the same generic error
                // string.
                mView.showMessage(R.string.error_unknown);
            }
        };

        storeLocatorManager.getDealOfTheDay(callback);
    }
}
