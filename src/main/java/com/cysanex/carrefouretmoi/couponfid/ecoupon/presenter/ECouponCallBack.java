/*
 * Callback interfaces through which a coupon list item or detail screen reports user actions. A
 * base set covers image loading and on/off switching, one sub-interface adds clicks with a
 * position index, and another adds show and close of the detail fragment.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECoupon;

public interface ECouponCallBack {


    public interface ViewHolderBasicCallBack {
        public void loadECouponImage(ECImage imageData, NetworkImageView imageView);

        public void onEcouponBtnSwitchToOn(ECoupon ecoupon);

        public void onEcouponBtnSwitchToOff(ECoupon ecoupon);

    }

    public interface ViewHolderCallBack extends ViewHolderBasicCallBack {

        public void onEcouponClick(ECoupon ecoupon, int vIndex);

    }

    public interface ECouponDetailFragmentCallBack extends ViewHolderBasicCallBack {

        void onShowECouponDetailFragment();

        void onCloseECouponDetailFragment();

    }

    /**
     * Declares nothing of its own, so implementers are told apart only by this type.
     */
    public interface ECouponDetailFragmentCallBackFromWhishList extends ECouponDetailFragmentCallBack {
    }

}
