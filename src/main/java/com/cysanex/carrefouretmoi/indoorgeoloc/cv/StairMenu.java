package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.view.ContextThemeWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.indoorgeolocation.domain.Plan;

import java.util.Comparator;
import java.util.List;

/**
 * This class is a widget used to display stair menu on top left corner on map page.
 * A stair menu is composed of vertical stair level views.
 * Only clicked stair level is highlighted.
 * Stair indicator badges are rendered next to the stair levels that have a positive indicator value.
 */
public class StairMenu extends FrameLayout {

    @Bind(R.id.indoor_rl_stair_menu_container)
    RelativeLayout mStairMenuContainer;
    @Bind(R.id.indoor_ll_stair_container)
    LinearLayout mStairsContainer;

    private StairViewClickListener mStairViewClickListener;

    /**
     * Orders plans by the Z of their default focus point. Every plan must have a focus point with
     * a non-null Z.
     */
    private Comparator<Plan> mPlanComparator = new Comparator<Plan>() {
        @Override
        public int compare(Plan e1, Plan e2) {
            return e1.getDefaultFocusPoint().getZ().compareTo(e2.getDefaultFocusPoint().getZ());
        }
    };

    /**
     * Constructor used to instantiation programmatically
     *
     * @param context
     */
    public StairMenu(Context context) {
        super(context);
        init();

    }

    /**
     * Constructor used in an xml
     *
     * @param context
     * @param attrs
     */
    public StairMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor used in an xml, define style dans default style provided
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public StairMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Constructor used in an xml, define style dans default style provided
     *
     * @param context
     * @param attrs
     * @param defStyle
     * @param defStyleRes
     */
    @TargetApi(21)
    public StairMenu(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }


    /**
     * Initialize StairView
     */
    private void init() {

        // Inflates into this view (attachToRoot true). This must run before ButterKnife.bind so
        // the bound ids exist.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_stair_menu, this, true);
        ButterKnife.bind(this);
        // The menu stays hidden until setStairs receives more than one level.
        setVisibility(View.GONE);
    }

    /**
     * Setup Stair level views and selects the entering stair (level 0, or the first one).
     *
     * @param stairLevelValues stair levels, displayed in order
     * @return position of the entering stair
     */
    public int setStairs(final List<Integer> stairLevelValues, final StairViewClickListener stairViewClickListener) {
        // Stays 0 when no level 0 is present. For an empty list, 0 is returned although no stair
        // view exists.
        int selectedViewPosition = 0;
        // Only stair views are cleared here. Badges in mStairMenuContainer stay until
        // resetStairIndicators runs.
        mStairsContainer.removeAllViews();
        mStairViewClickListener = stairViewClickListener;

        Typeface robotoBlackTypeface = C4TypefaceUtil.getTypeface(TypefaceManager.Typefaces.ROBOTO_BLACK);
        boolean isFirstStairView;
        boolean isLastStairView;
        View selectedStairView = null;
        for (int i = 0; i < stairLevelValues.size(); i++) {
            isFirstStairView = i == 0;
            isLastStairView = i == stairLevelValues.size() - 1;

            TextView stairView = new TextView(new ContextThemeWrapper(getContext(), R.style.indoor_stair_text), null, 0);
            // Default to the first stair, but prefer level 0 when present
            if (isFirstStairView) {
                selectedStairView = stairView;
            }
            // The Integer unboxes, so elements must be non-null. If several entries are 0, the
            // last one wins.
            if (stairLevelValues.get(i) == 0) {
                selectedStairView = stairView;
                selectedViewPosition = i;
            }

            // Set different rounded bakcground drawable for first item (only top rounded corner is rendered) and for last item (only bottom rounded corner is rendered)
            // for view between top and bottom rectangular shape is rendered.
            int additionalRoundedCornerHeight = 0;
            // Middle views use the base height. First and last views add one corner height, and a
            // single view adds two. For example, with height 40 and corner 8: first 48, middle 40,
            // last 48, single 56.
            if (isFirstStairView && !isLastStairView) {
                stairView.setBackground(getResources().getDrawable(R.drawable.stair_view_first_background_selector));
                additionalRoundedCornerHeight = getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_rounded_corner_height);
            } else if (isFirstStairView && isLastStairView) {
                stairView.setBackground(getResources().getDrawable(R.drawable.stair_view_first_n_last_background_selector));
                additionalRoundedCornerHeight = getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_rounded_corner_height) * 2;
            } else if (!isFirstStairView && !isLastStairView) {
                stairView.setBackground(getResources().getDrawable(R.drawable.stair_view_background_selector));
            } else if (!isFirstStairView && isLastStairView) {
                stairView.setBackground(getResources().getDrawable(R.drawable.stair_view_last_background_selector));
                additionalRoundedCornerHeight = getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_rounded_corner_height);
            }

            LinearLayout.LayoutParams stairViewLayoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_width), getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_height) + additionalRoundedCornerHeight);
            stairView.setGravity(Gravity.CENTER);
            stairView.setIncludeFontPadding(false);
            stairView.setTypeface(robotoBlackTypeface);
            // getStairLevelAt parses this text back, so it must stay a plain integer.
            stairView.setText(String.valueOf(stairLevelValues.get(i)));
            stairView.setClickable(true);

            final int position = i;
            stairView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read from the field at click time, so updateStairsMap
                    // redirects later clicks. It must be non-null before any click, including the
                    // performClick in setStairs. It runs before the highlight changes.
                    mStairViewClickListener.onClick(position);

                    // Clearing every sibling before selecting the tapped view keeps exactly one
                    // stair highlighted.
                    int childCount = mStairsContainer.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View stairView = mStairsContainer.getChildAt(j);
                        if (stairView.isSelected()) {
                            stairView.setSelected(false);
                        }
                    }
                    v.setSelected(true);

                }
            });

            mStairsContainer.addView(stairView, i, stairViewLayoutParams);
        }
        // Clicking only after all views are added lets the deselect loop see every sibling. It
        // also notifies the listener of the entering stair. The selected view is null only for an
        // empty list.
        if (selectedStairView != null) {
            selectedStairView.performClick();
        }
        // With one level or none, visibility is left as it was, so a menu shown earlier stays
        // visible.
        if (stairLevelValues.size() > 1) {
            setVisibility(View.VISIBLE);
        }
        return selectedViewPosition;

    }

    /**
     * position must be in 0..getStairCount()-1.
     */
    public void selectStairAt(int position) {
        View stairView = mStairsContainer.getChildAt(position);
        stairView.performClick();
    }


    /**
     * Clicks every stair whose level equals target. With duplicate levels, the listener fires once
     * per match and the last match stays selected.
     */
    public void selectStair(int target) {
        for (int i = 0; i < mStairsContainer.getChildCount(); i++) {
            Integer level = getStairLevelAt(i);
            if (level == target) {
                View stairView = mStairsContainer.getChildAt(i);
                stairView.performClick();
            }
        }

    }

    public Integer getStairLevelAt(int position) {
        return Integer.parseInt(((TextView) mStairsContainer.getChildAt(position)).getText().toString());
    }

    public int getStairCount() {
        return mStairsContainer.getChildCount();
    }

    /**
     * Replaces only the listener. The existing views reach it through the field.
     */
    public void updateStairsMap(StairViewClickListener stairViewClickListener) {
        mStairViewClickListener = stairViewClickListener;
    }

    /**
     * Displays a badge next to each stair whose indicator value is positive.
     *
     * @param stairIndicatorValues indicator values, one per stair position
     */
    public void updateStairIndicators(final List<Integer> stairIndicatorValues) {

        // Old badges are removed first, so repeated calls do not stack them.
        resetStairIndicators();
        for (int i = 0; i < stairIndicatorValues.size(); i++) {
            // Value i belongs to stair position i. Values must be non-null, and zero or negative
            // values get no badge.
            boolean hasChild = stairIndicatorValues.get(i) > 0;
            if (hasChild) {
                TextView stairIndicatorView = new TextView(new ContextThemeWrapper(getContext(), R.style.indoor_stair_indicator_text), null, 0);
                stairIndicatorView.setBackgroundResource(R.drawable.bg_shape_badge);
                stairIndicatorView.setGravity(Gravity.CENTER);
                stairIndicatorView.setIncludeFontPadding(false);
                RelativeLayout.LayoutParams stairIndicatorLayoutParams = null;

                stairIndicatorLayoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.indoor_badge_dimension), getResources().getDimensionPixelSize(R.dimen.indoor_badge_dimension));
                stairIndicatorLayoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_indicator_left_margin);

                // i * height plus one corner height for every stair after the first, raised by
                // 1dp. With corner 8 and height 40: i=0 gives -1dp, and i=2 gives 88px - 1dp.
                stairIndicatorLayoutParams.topMargin = Math.min(1, i) * getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_rounded_corner_height) + Math.max(0, i) * getResources().getDimensionPixelSize(R.dimen.indoor_menu_stair_height) - AppUtil.dpToPx(1);
                stairIndicatorView.setTypeface(C4TypefaceUtil.getTypeface(TypefaceManager.Typefaces.ROBOTO_BOLD));
                stairIndicatorView.setText(String.valueOf(stairIndicatorValues.get(i)));
                // Badges are appended after existing children, so child 0 is never replaced.
                mStairMenuContainer.addView(stairIndicatorView, mStairMenuContainer.getChildCount(), stairIndicatorLayoutParams);
            }
        }
    }

    public void resetStairIndicators() {
        // Keeps the first child and removes every later one, which are the badges added by
        // updateStairIndicators.
        mStairMenuContainer.removeViews(1, mStairMenuContainer.getChildCount() - 1);
    }

    public interface StairViewClickListener {
        void onClick(int position);

    }

}
