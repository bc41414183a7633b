/*
 * Shows an automatically cycling three-page promotional slider with radio buttons as page
 * indicators. displayPromotionalFragment puts a new instance into a parent container; onCreateView
 * binds the views, links the pager and radio group in both directions, and starts a timer that
 * advances one page every DELAY milliseconds. The timer is a self-reposting Runnable on a Handler
 * and is cancelled in onDestroyView.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;

public class FidPromotionFragment extends C4Fragment2 {

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * A single instance is reused so that removeCallbacks in onDestroyView can cancel the pending
     * tick.
     */
    private Runnable runnableCode = new MyRunnable();
    /**
     * Argument key read by the slider pages for their page index.
     */
    public static String positionKey = "POSITION_KEY";
    private static final int DELAY = 4000;

    @Bind(R.id.pager)                                   ViewPager mPager;
    @Bind(R.id.fid_slider_container)                    LinearLayout mContainer;
    @Bind(R.id.fid_slider_radiogroup)                   RadioGroup mRadioGroup;

    /**
     * Must match the three radio buttons handled in the group listener and serves as the adapter's
     * page count.
     */
    private static final int NUM_PAGES = 3;
    private FidSlidePagerAdapter mPagerAdapter;




    public static FidPromotionFragment newInstance() {
        return new FidPromotionFragment();
    }

    public static void displayPromotionalFragment(FragmentManager fragmentManager, int parentView){

        //remove the fragment if exists
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Any fragment already in the container is removed in the same transaction that adds the
        // new one.
        Fragment promotionalFragment = fragmentManager.findFragmentById(parentView);
        if (promotionalFragment != null) {
            transaction.remove(promotionalFragment);
        }

        //construct fragment and display it
        promotionalFragment = FidPromotionFragment.newInstance();
        transaction.replace(parentView, promotionalFragment).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View root = inflater.inflate( R.layout.fragment_fid_promotion, container, false);
        ButterKnife.bind(this, root);
        initSlider();
        initTimer();

        return root;
    }

    private void initSlider() {
        mPagerAdapter = new FidSlidePagerAdapter(getChildFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRadioGroup.getChildAt(position % NUM_PAGES)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio_one: mPager.setCurrentItem(0); break;
                    case R.id.radio_two: mPager.setCurrentItem(1); break;
                    case R.id.radio_three: mPager.setCurrentItem(2); break;
                    default: break;
                }
            }
        });
    }

    private void initTimer() {
        // The first advance happens DELAY ms after the view is created, and each tick schedules
        // the next.
        handler.postDelayed(runnableCode, DELAY);
    }

    @Override
    public void onDestroyView() {
        // Stops the cycle so the Runnable no longer touches mPager once the view is gone.
        handler.removeCallbacks(runnableCode);
        super.onDestroyView();
    }


    public ObjectAnimator getHideToTopAnimation () {
        // Animates the container's y from its current value up by its own height, for example from
        // 100 to -200 for a height of 300; the caller must start it.
        return ObjectAnimator.ofFloat(mContainer, "y",
                new float[]{mContainer.getY(), mContainer.getY() - mContainer.getHeight()});
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Wraps around: from page 2 the next page is (2 + 1) % 3 = 0.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % NUM_PAGES);
            handler.postDelayed(runnableCode, DELAY);
        }
    }

    /**
     * Static, so it holds no reference to the enclosing fragment.
     */
    private static class FidSlidePagerAdapter extends FragmentStatePagerAdapter {

        public FidSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            FidSliderFragment fragment = new FidSliderFragment();
            Bundle args = new Bundle();
            // Each page gets its index, 0 to 2, under positionKey.
            args.putInt(positionKey, position % NUM_PAGES);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }
    }
}
