/*
 * Displays a static promotional screen inflated from a layout. The static helper swaps it into a
 * given container in one transaction, first removing whatever fragment the container held.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;

public class FidGMPPromotionFragment extends C4Fragment2 {


    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public FidGMPPromotionFragment() {
        // Required empty public constructor
    }

    public static FidGMPPromotionFragment newInstance() {
        return new FidGMPPromotionFragment();
    }

    /**
     * The removal and the replace share one transaction, and commit schedules it to run later
     * rather than at once.
     */
    public static void displayGMPPromotionalFragment(FragmentManager fragmentManager, int containerViewId) {

        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment existingFragment = fragmentManager.findFragmentById(containerViewId);
        if (existingFragment != null) {
            ft.remove(existingFragment);
        }

        Fragment newFragment = FidGMPPromotionFragment.newInstance();
        ft.replace(containerViewId, newFragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fid_gmp_promotion, container, false);
    }

}
