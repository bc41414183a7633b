/*
 * Contract between the coupon screen and its presenter. ActionsListener is what the view calls
 * into: loading, selection limits, status backups, sorting and filtering helpers, and login. View
 * is what the presenter calls back to show lists, dialogs, progress and errors. Both extend the
 * base fidelity contracts in AllFidContrat; registerEventBus, unregisterEventBus and
 * onNetworkError, which ECouponPresenter uses, come through those.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.ui.genericfilter.result.FilterResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface ECouponContrat {


    interface ActionsListener extends AllFidContrat.BaseFidActionsListener {


        /**
         * In ECouponPresenter, isforce is passed on to the fetch request, and the fetch starts
         * only when the stored card is valid and has a password.
         */
        void loadCoupons(boolean isforce);

        void checkMaxCouponNumberDialog();

        void saveFirstTimeLaunched(boolean isLaunched);

        void onCouponScreenPaused();

        void backupNewECouponStatusToView(ECoupon coupon);

        void backupNewECouponStatusToSelected(ECoupon coupon);

        int countSelectedCoupons();

        int getMaxSelectedCoupons();

        boolean isSelectedCouponsLimitReached();

        void loadECouponImage(ECImage data, NetworkImageView imageView);

        void changeCard();

        ECoupon getEcouponByEAN(String barCode, Collection<ECoupon> mCoupons);

        void loginFid(String card, String code);

        /**
         * Returns the presenter's own nested comparator type, which ties this contract to
         * ECouponPresenter.
         */
        ECouponPresenter.ValidityEndDateComparator getEcouponListComparator();

        ArrayList<ECoupon> sortAvailableListByCategory(FilterResult filterResult);

        ArrayList<ECoupon> sortSelectedListByCategory(ArrayList<ECoupon> eCoupons);

        List getFilterListItem(FilterResult filterResult);

        List sortListWithFilter(List<ECoupon> eCoupons, FilterResult filterResult);

        ArrayList sortListWithCategories(List listToSort);

    }

    interface View extends AllFidContrat.BaseFidView {

        /**
         * As ECouponPresenter calls it, the total counts every non-burned coupon, while the lists
         * hold available (new, viewed) and selected (in cart, selected) coupons.
         */
        void showListCoupons(int totalCouponNumber, List<ECoupon> mEcouponNew, List<ECoupon> mEcouponInCart);

        void showMaxCouponDialog();

        void showOrHideProgressBar(boolean show, boolean canRotate);

        /**
         * Called with the stored number when a valid card exists but has no password.
         */
        void notifieIsCardButNoCode(String cardNumber);

        void notifieBadAuthenticate(String msg);

        void notifieError(String msg);

        void openEcoupon(ECoupon ecoupon, int vIndex);

        void notifieErrorById(int msgId, int titleId);

        void notifieINoCardAndNoCode();

    }


}
