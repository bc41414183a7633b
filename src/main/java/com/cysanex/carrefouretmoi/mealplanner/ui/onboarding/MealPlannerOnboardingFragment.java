/*
 * Shows meal planner onboarding as the view side of a presenter: a three-page image slider with
 * matching title and text, bullet indicators, a terms link and a start button. The presenter is
 * built in onActivityCreated and receives only the start tap. The pages hold images alone; the
 * title and text views sit outside the pager and are rewritten from parallel resource lists
 * whenever a page is selected. The slider is played on creation and resume and stopped on pause,
 * and each resume sends a screen tag.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.onboarding;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.about.AboutActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.home.cv.AutoSlider;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.onboarding.MealPlannerOnboardingContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.onboarding.MealPlannerOnboardingPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is view component in MVP paradigm
 *
 */
public class MealPlannerOnboardingFragment extends MealPlannerBaseView implements MealPlannerOnboardingContract.View
{
    /**
     * Created in onActivityCreated, together with the start button listener that calls it.
     */
    private MealPlannerOnboardingContract.Presenter mPresenter;

    /**
     * One RadioButton per slide, built by buildBulletsPoints. The checked button marks the current
     * page.
     */
    private RadioGroup mBullets;
    /**
     * Null until initSlider runs from onActivityCreated, which is why onResume checks it.
     */
    private AutoSlider mSlider;

    /**
     * Fonts for the title and body text views, applied once to the inflated root.
     */
    private static final Pair[] fontArray = new Pair[]{
            new Pair(R.id.mealplanner_onboarding_slider_element_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair(R.id.mealplanner_onboarding_slider_element_text, TypefaceManager.Typefaces.ROBOTO_REGULAR)};


    /**
     *
     *                          CONSTRUCTOR
     *
     * */

    public static MealPlannerOnboardingFragment newInstance()
    {
        return new MealPlannerOnboardingFragment();
    }


    /**
     *
     *                          LIFE CYCLE
     *
     * */

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.mealplanner_fragment_onboarding, container, false);
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        // The presenter takes this fragment as its view. initView relies on getView(), which is
        // set only after onCreateView, so both happen here.
        mPresenter = new MealPlannerOnboardingPresenter(this, mealPlannerManager);
        initView();
    }

    /**
     *
     *                          INIT VIEW
     *
     * */

    private void initView()
    {
        initSlider();

        TextView text = (TextView) getView().findViewById(R.id.mealplanner_onboarding_cgu_textview);
        text.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                navigateToCGU();
            }
        });

        Button startButton = (Button) getView().findViewById(R.id.mealplanner_onboarding_start_button);
        startButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPresenter.onOnboardingStartClicked();
            }
        });
    }

    private void initSlider()
    {
        // Three parallel lists indexed by page position: images, titles and texts. They must stay
        // the same length, because getCount uses only the image list and bindTextsWithImage
        // indexes the other two with the same position.
        final List<Integer> listImages = new ArrayList<>();
        listImages.add(R.drawable.img_pinkmompinkbaby);
        listImages.add(R.drawable.img_littlegirlandtomatoe);
        listImages.add(R.drawable.img_hipstercook);

        final List<Integer> listTitles = new ArrayList<>();
        listTitles.add(R.string.mealplanner_onboarding_slide_1_title);
        listTitles.add(R.string.mealplanner_onboarding_slide_2_title);
        listTitles.add(R.string.mealplanner_onboarding_slide_3_title);

        final List<Integer> listTexts = new ArrayList<>();
        listTexts.add(R.string.mealplanner_onboarding_slide_1_text);
        listTexts.add(R.string.mealplanner_onboarding_slide_2_text);
        listTexts.add(R.string.mealplanner_onboarding_slide_3_text);

        mSlider = (AutoSlider) getView().findViewById(R.id.mealplanner_onboarding_slider);
        mBullets = (RadioGroup) getView().findViewById(R.id.mealplanner_onboarding_slider_bullets);

        mSlider.setAdapter(new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                return listImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o)
            {
                return view == o;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                // Each page is only an ImageView. It is added to the container and returned as the
                // page key, which is why isViewFromObject compares by identity.
                ImageView imageview = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.mealplanner_layout_onboarding_slider_element, container, false);
                imageview.setImageResource(listImages.get(position));
                container.addView(imageview);
                return imageview;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                // Removes the page view the pager is dropping; instantiateItem added it.
                container.removeView((View) object);
            }
        });

        mSlider.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int previousPosition, float previousPositionOffset, int previousPositionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // For example, selecting position 2 checks the third bullet and shows slide 3's
                // title and text.
                bindTextsWithImage(position, mBullets, listTitles, listTexts);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // Bullets are built before the first bind so that child 0 exists to be checked. Page 0 is
        // bound by hand because setting the pager to the item it already shows may not fire
        // onPageSelected.
        buildBulletsPoints(mBullets, listImages.size());
        mSlider.setCurrentItem(0);
        bindTextsWithImage(0, mBullets, listTitles, listTexts);
        mSlider.play();
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Stopped while paused; onResume plays it again.
        mSlider.stop();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (mSlider != null)
            mSlider.play();

        // Sent on every resume, so coming back from the terms screen sends it again.
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::coachmark");
    }

    private void buildBulletsPoints(RadioGroup container, int sizeList)
    {
        // Clears earlier bullets so that repeated calls don't stack them.
        container.removeAllViews();

        for (int i = 0; i < sizeList; i++)
        {
            RadioButton radioButton = new RadioButton(container.getContext());
            radioButton.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.mealplanner_bullets_selector));
            // Each bullet gets a right margin except the last, so three bullets get margins after
            // the first two only.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

            // Width and height both use the bullet width dimension, so bullets are square.
            radioButton.setWidth((int) container.getContext().getResources().getDimension(R.dimen.mealplanner_bullet_width));
            radioButton.setHeight((int) container.getContext().getResources().getDimension(R.dimen.mealplanner_bullet_width));

            // At the end of the list of bullets points, doesn't add margin
            if (i != sizeList - 1)
                params.setMargins(0, 0, (int) container.getContext().getResources().getDimension(R.dimen.mealplanner_bullet_margingRight), 0);
            else
                params.setMargins(0, 0, 0, 0);

            // An empty StateListDrawable as the button drawable draws no radio circle, leaving
            // only the selector background.
            radioButton.setButtonDrawable(new StateListDrawable());
            container.addView(radioButton, params);
        }
    }

    private void bindTextsWithImage(final int position, RadioGroup bullets, final List<Integer> listTitles, final List<Integer> listTexts)
    {
        // getView() below is used only when isAlive() reports true.
        if (isAlive())
        {
            // Checking one button in the RadioGroup unchecks the others. A missing or hidden
            // bullet is left alone, but the texts are still updated.
            if (bullets != null && bullets.getChildAt(position) != null && bullets.getChildAt(position).getVisibility() == View.VISIBLE)
            {
                ((RadioButton) bullets.getChildAt(position)).setChecked(true);
            }

            // Both views are looked up on each call and set from the resource at the same position
            // in their list.
            TextView titleTextview = (TextView) getView().findViewById(R.id.mealplanner_onboarding_slider_element_title);
            titleTextview.setText(listTitles.get(position));
            TextView describeTextview = (TextView) getView().findViewById(R.id.mealplanner_onboarding_slider_element_text);
            describeTextview.setText(listTexts.get(position));
        }
    }

    private void startSlider()
    {
        if (mSlider != null)
            mSlider.play();
    }

    private void stopSlider()
    {
        if (mSlider != null)
            mSlider.stop();
    }

    private void navigateToCGU()
    {
        // Opens AboutActivity with the terms page file name and a flag marking the meal planner as
        // the caller. overridePendingTransition(0, 0) turns off the transition animation.
        Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
        aboutIntent.putExtra("file_name", "cgu.html");
        aboutIntent.putExtra("FROM_MEALPLANNER", true);
        startActivity(aboutIntent);
        getActivity().overridePendingTransition(0, 0);
    }


}
