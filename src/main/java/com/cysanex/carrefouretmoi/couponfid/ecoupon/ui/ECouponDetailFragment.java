/*
 * Shows one or more e-coupons as swipeable pages inside a dialog anchored to the top of the
 * screen. A factory method stores the coupon list (filtered down to ECoupon entries), the coupon
 * to open first and the two listeners. onCreateView then builds the pager, whose adapter shares
 * the same list object and creates one ECouponDetailPageFragment per coupon. updateCouponsList
 * replaces that shared list in place and refreshes the pager, keeping the current coupon on screen
 * when it is still there. Pages call onButtonCloseClicked to dismiss the dialog, and the detail
 * callback is told when the dialog is created and when the fragment is destroyed.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponCallBack;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponContrat;
import com.cysanex.fid.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a coupon/long detail
 */
public class ECouponDetailFragment extends DialogFragment implements ECouponDetailPageFragment.FragmentInteractionListener {

    @Bind(R.id.ecoupons_detail_pager)
    ViewPager mCouponsPager;
    /**
     * Shared by reference with ECouponsListAdapter, so it must be changed in place with clear and
     * addAll, never reassigned, for the pager to see updates.
     */
    private List<ECoupon> mCouponsList = new ArrayList<ECoupon>();
    private ECouponContrat.ActionsListener mUserActionsListener;
    private ECouponCallBack.ECouponDetailFragmentCallBack mECouponDetailFragmentCallBack;
    /**
     * Coupon to open first; when the list is empty it becomes the only page.
     */
    private ECoupon coupon;

    /**
     * Keeps only the ECoupon entries of couponsList, so header items mixed into a display list
     * never become pages.
     */
    public static ECouponDetailFragment newInstance(List<ECoupon> couponsList, ECoupon coupon,
                                                    ECouponContrat.ActionsListener mUserActionsListener,
                                                    ECouponCallBack.ECouponDetailFragmentCallBack eCouponDetailFragmentCallBack){
        ECouponDetailFragment frag = new ECouponDetailFragment();
        frag.mCouponsList.addAll(removeCouponHeader(couponsList));
        frag.coupon = coupon;
        frag.mUserActionsListener = mUserActionsListener;
        frag.mECouponDetailFragmentCallBack = eCouponDetailFragmentCallBack;
        return frag;
    }

    /**
     * Single-coupon variant: the list stays empty and onCreateView makes coupon its one page.
     */
    public static ECouponDetailFragment newInstance(ECoupon coupon,
                                                    ECouponContrat.ActionsListener mUserActionsListener,
                                                    ECouponCallBack.ECouponDetailFragmentCallBack eCouponDetailFragmentCallBack){
        ECouponDetailFragment frag = new ECouponDetailFragment();
        frag.coupon = coupon;
        frag.mUserActionsListener = mUserActionsListener;
        frag.mECouponDetailFragmentCallBack = eCouponDetailFragmentCallBack;
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ECoupon_Fragment_Dialog);

        // With neither a list nor a coupon there is nothing to show, so the dialog is dismissed
        // right after creation.
        if(mCouponsList.size()==0 && coupon==null){
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if(mECouponDetailFragmentCallBack!=null){
            mECouponDetailFragmentCallBack.onShowECouponDetailFragment();
        }

        // Anchors the window to the top, centred horizontally; its height is set later in
        // onResume.
        dialog.getWindow().getAttributes().gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.ecoupon_detail_fragment, container, false);
        ButterKnife.bind(this, root);

        // Only the single-coupon path reaches this; a coupon passed together with a list is not
        // added, only searched for below.
        if(mCouponsList.size()==0 && coupon!=null && coupon instanceof ECoupon){
            mCouponsList.add(coupon);
        }

        mCouponsPager.setAdapter(new ECouponsListAdapter(getChildFragmentManager(), mCouponsList));

        // If coupon is null or not in the list, indexOf gives -1 and the pager stays on its first
        // page.
        int selectedCouponIdx = mCouponsList.indexOf(coupon);
        if(selectedCouponIdx>=0){
            mCouponsPager.setCurrentItem(selectedCouponIdx);
        }

        return root;
    }

    /**
     * Returns a new list holding, in order, only the elements that are ECoupon instances; for
     * example [header, A, header, B] gives [A, B], and an empty input gives an empty list.
     */
    public static List removeCouponHeader(List couponList){
        List buffList = new ArrayList();
        for(int i=0;i<couponList.size();i++){
            if(couponList.get(i) instanceof  ECoupon){
                buffList.add((ECoupon)couponList.get(i));
            }
        }
        return buffList;
    }

    public void updateCouponsList(List<ECoupon> couponsList){
        //Filtre les headers et stock que les ecoupons
        List list = removeCouponHeader(couponsList);

        // The lists count as unchanged when the sizes match and every new coupon is already
        // present, so a pure reorder triggers no refresh: [A,B] to [B,A] is skipped, while [A,B]
        // to [A,C] is applied.
        if(!mCouponsList.containsAll(list) || mCouponsList.size() != list.size()){
            // Records the coupon on screen before the list is cleared, so that its new position
            // can be found afterwards.
            ECoupon displayedCoupon = (mCouponsPager == null || mCouponsList.isEmpty())
                    ? null : mCouponsList.get(mCouponsPager.getCurrentItem());
            mCouponsList.clear();
            mCouponsList.addAll(list);
            // Before the view exists only the data is replaced; onCreateView builds the pager from
            // it later.
            if(mCouponsPager == null){
                return;
            }

            mCouponsPager.getAdapter().notifyDataSetChanged();

            // If the shown coupon survived, the pager follows it; for example B moves from index 1
            // to 0 when [A,B] becomes [B,C]. Otherwise the pager keeps its own position.
            int displayedCouponPosition = list.indexOf(displayedCoupon);
            if(displayedCouponPosition != -1){
                mCouponsPager.setCurrentItem(displayedCouponPosition);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

         // Set the dimensions of the dialog
        int height = getResources().getDisplayMetrics().heightPixels
                        - getResources().getDimensionPixelSize(R.dimen.margin120);
        // Full width, with the height computed above: for example a 1920 px screen and a 240 px
        // margin120 give 1680 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height );

        // Let touches outside the dialog reach the windows behind it
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public void onDestroy() {
        // Tells the callback the detail view is closing, before the fragment's own teardown runs.
        if(mECouponDetailFragmentCallBack!=null){
            mECouponDetailFragmentCallBack.onCloseECouponDetailFragment();
        }
        super.onDestroy();
    }

    @Override
    public void onButtonCloseClicked() {
        dismiss();
    }

    /**
     * Inner, non-static class, so getItem can hand each page the enclosing fragment's listeners.
     */
    class ECouponsListAdapter extends FragmentStatePagerAdapter {
        private List<ECoupon> mCouponsList;

        public ECouponsListAdapter(FragmentManager fm, List couponsList) {
            super(fm);
            this.mCouponsList = couponsList;
        }

        @Override
        public Fragment getItem(int position) {
            return ECouponDetailPageFragment.newInstance(
                    mCouponsList.get(position), mUserActionsListener, mECouponDetailFragmentCallBack);
        }

        @Override
        public int getCount() {
            return mCouponsList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a
            // replaced coupon never keeps a stale page.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
