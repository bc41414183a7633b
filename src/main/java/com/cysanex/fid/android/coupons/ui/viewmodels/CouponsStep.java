package com.cysanex.fid.android.coupons.ui.viewmodels;

import androidx.fragment.app.Fragment;

import com.cysanex.fid.android.common.model.IDataModel;
import com.cysanex.fid.android.coupons.ui.fragments.AvailableCouponsFragment;
import com.cysanex.fid.android.coupons.ui.fragments.SelectedCouponsFragment;

import org.jetbrains.annotations.Nullable;

/**
 * COUPONS HOME STEPS
 */
public enum CouponsStep implements IDataModel {

    AVAILABLE_LIST(AvailableCouponsFragment.class),
    SELECTED_LIST(SelectedCouponsFragment.class);

    private final Class<? extends Fragment> mFragmentClass;


    /**
     * Constructor for each steps
     * @param fragmentClass : Fragment class of the step
     */
    CouponsStep(Class<? extends Fragment> fragmentClass){
        mFragmentClass = fragmentClass;
    }

    /**
     * Coupons step fragment.
     * @return Fragment object for current step, or null if it cannot be instantiated.
     */
    @Nullable
    public final Fragment createFragment() {
        Fragment fragment = null;
        try {
            // newInstance needs a public no-argument constructor on the fragment class. If it
            // fails, the stack trace is printed and null is returned, so callers must handle null.
            fragment = mFragmentClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
