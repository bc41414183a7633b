/*
 * Draws the filter as grouped item views and sends user actions to a presenter. onCreate reads the
 * Filter and display instructions from the arguments, onCreateView inflates the layout and wires
 * both buttons, and onActivityCreated creates the presenter. Every onResume clears the list and
 * asks the presenter to open the filter, which calls back showFilter to inflate one group layout
 * per FilterGroup and one FilterItemView per item through the factory. The filter button closes
 * with the presenter's stored filter as the result. The reset button resets the item views, clears
 * mFilter and closes with it as the result.
 */
package com.cysanex.carrefouretmoi.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.filter.factory.DefaultFilterItemViewFactory;
import com.cysanex.carrefouretmoi.filter.factory.FilterItemViewFactory;
import com.cysanex.carrefouretmoi.filter.view.FilterItemView;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterGroup;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * UI class that manages creating and filling the views matching the given filter
 */
public class FilterFragment extends Fragment implements FilterContract.View
{
    public static final String FILTER_KEY = "key.filter";
    public static final String DISPLAY_INSTRUCTIONS_KEY = "key.display_instructions";
    public static final String ORIGIN_KEY = "key.origin";
    public static final String ORIGIN_STORE = "store";

    /**
     * Pairs view ids with typefaces; it is applied to the root view and again to each group,
     * because groups are inflated after the first pass.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[]{
                new Pair<>(R.id.c4_filter_group_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
                new Pair<>(R.id.c4_filter_button_filter, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair<>(R.id.c4_filter_button_reset, TypefaceManager.Typefaces.ROBOTO_BOLD)
            };

    private FilterContract.UserActionsListener mActionsListener;
    /**
     * Builds one view per FilterItem; a null return means the item is not shown.
     */
    private FilterItemViewFactory mFilterItemViewFactory = new DefaultFilterItemViewFactory();

    private Filter mFilter;
    private Map<FilterItem, Map<String, Serializable>> mDisplayInstructions;

    private ViewGroup mFilterItemsLayout;
    /**
     * Every item view currently on screen, so resetFilterItems can reach each one; it is cleared
     * together with the layout so the two stay in step.
     */
    private List<FilterItemView<?>> mItemViews;

    /**
     * Create a new instance of the filter fragment
     */
    public static FilterFragment newInstance()
    {
        return new FilterFragment();
    }

    /***********************************************************************************************
     *
     *  Fragment lifecyle
     *
     **********************************************************************************************
     */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mItemViews = new ArrayList<>();
        // Arguments must exist; a missing instructions entry leaves null, which showFilter
        // accepts.
        mFilter = (Filter) getArguments().get(FILTER_KEY);
        mDisplayInstructions = (Map<FilterItem, Map<String, Serializable>>) getArguments().get(DISPLAY_INSTRUCTIONS_KEY);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Created after onCreateView and before onResume, so updateFilter always finds a presenter
        // during normal lifecycle order.
        mActionsListener = new FilterPresenter(FilterFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.c4_filter_activity_fragment, container, false);

        C4TypefaceUtil.applyFonts(rootView, fontArray);

        mFilterItemsLayout = (ViewGroup) rootView.findViewById(R.id.c4_filter_items_layout);


        final Button filterButton = (Button) rootView.findViewById(R.id.c4_filter_button_filter);
        filterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The presenter closes with the filter and instructions it last got from
                // openFilter; the tag below still runs because finish() does not stop this method.
                mActionsListener.doFilter();
                // Tagging only happens when the origin is exactly "store".
                if(getArguments().containsKey(ORIGIN_KEY) &&
                   ORIGIN_STORE.compareTo(getArguments().getString(ORIGIN_KEY)) == 0)
                {
                    Map<String, String> tagDatas = new HashMap<>();
                    // Each lookup yields null when its key is missing or not a BooleanFilterItem,
                    // so a store-origin filter must hold boolean items under "stationservice",
                    // "drive" and "banass".
                    tagDatas.put("#STORE_STATION_FLAG#", String.valueOf(getFuelServiceFilterItem().isActive()));
                    tagDatas.put("#STORE_DRIVE_FLAG#", String.valueOf(getDriveServiceFilterItem().isActive()));
                    tagDatas.put("#STORE_BANK_FLAG#", String.valueOf(getBankAndInsuranceServiceFilterItem().isActive()));

                    // The three flags are sent as "true" or "false" strings.
                    C4ZentaTix.getInstance().sendStoreClickTag("magasins::filtrer-format", tagDatas);
                }
            }
        });
        if(getArguments().containsKey(ORIGIN_KEY) &&
           ORIGIN_STORE.compareTo(getArguments().getString(ORIGIN_KEY)) == 0)
        {
            filterButton.setBackgroundResource(R.drawable.c4_rounded_button_filled_red);
        }

        TextView resetButton = (TextView) rootView.findViewById(R.id.c4_filter_button_reset);
        resetButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Item views are reset first, then the filter is cleared and returned at once, so
                // reset also ends the screen.
                mActionsListener.resetFilter();
                if (getActivity() != null && mFilter != null)
                {
                    mFilter.clear();
                    closeWithResult(mFilter, mDisplayInstructions);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Redraws the whole list from mFilter each time the fragment resumes.
        updateFilter();
    }

    /***********************************************************************************************
     *
     *  FilterContract.View
     *
     **********************************************************************************************
     */

    @Override
    public void showFilter(Filter filter, final Map<FilterItem, Map<String, Serializable>> displayInstructions)
    {
        // Nothing is drawn when the fragment is detached or the filter has no groups.
        if (isAdded() && getActivity() != null && filter != null && filter.getGroups() != null)
        {
            for (FilterGroup filterGroup : filter.getGroups())
            {
                // A group with a null item list is skipped entirely, title included.
                if (filterGroup.getItems() != null)
                {
                    // Inflated without a parent, so the XML root's layout params are dropped; the
                    // params built below are applied at addView.
                    final RelativeLayout groupRootView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.c4_filter_group, null);

                    TextView groupTitle = (TextView) groupRootView.findViewById(R.id.c4_filter_group_title);

                    // Untitled groups hide nothing extra but get AppUtil.dpToPx(7) more top
                    // padding in place of the title.
                    if(filterGroup.getTitle() != null)
                    {
                        groupTitle.setVisibility(View.VISIBLE);
                        groupTitle.setText(filterGroup.getTitle());
                    }
                    else
                    {
                        groupRootView.setPadding(groupRootView.getPaddingLeft(),
                                groupRootView.getPaddingTop() + AppUtil.dpToPx(7),
                                groupRootView.getPaddingRight(),
                                groupRootView.getPaddingBottom());
                    }

                    final LinearLayout groupContainer = (LinearLayout) groupRootView.findViewById(R.id.c4_group_container);

                    for (FilterItem filterItem : filterGroup.getItems())
                    {
                        Map<String, Serializable> itemDisplayInstructions = null;

                        // Lookup depends on FilterItem equality; items without an entry get null
                        // instructions.
                        if(displayInstructions != null && displayInstructions.containsKey(filterItem))
                        {
                            itemDisplayInstructions = displayInstructions.get(filterItem);
                        }

                        FilterItemView itemView = mFilterItemViewFactory.buildViewForFilter(filterItem, getActivity().getLayoutInflater(), getFragmentManager(), itemDisplayInstructions);

                        if (itemView != null)
                        {
                            mItemViews.add(itemView);
                            groupContainer.addView(itemView.getView());
                        }
                    }

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Only the first group (layout still empty) gets a margin12 top margin, and
                    // every group gets a margin17 bottom: with three groups the top margins are
                    // margin12, 0, 0.
                    layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.margin12),
                                            mFilterItemsLayout.getChildCount() == 0 ? getResources().getDimensionPixelSize(R.dimen.margin12) : 0,
                                            getResources().getDimensionPixelSize(R.dimen.margin12),
                                            getResources().getDimensionPixelSize(R.dimen.margin17));

                    mFilterItemsLayout.addView(groupRootView, layoutParams);

                    //Foldable groups get a fold/unfold toggle
                    if(filterGroup.isFoldable())
                    {
                        final ViewFlipper flipper = (ViewFlipper) groupRootView.findViewById(R.id.c4_filter_flipper);
                        final ImageView imageViewFold = (ImageView) groupRootView.findViewById(R.id.c4_filter_imageview_fold);
                        final ImageView imageViewUnfold = (ImageView) groupRootView.findViewById(R.id.c4_filter_imageview_unfold);

                        flipper.setVisibility(View.VISIBLE);

                        // Captured once so unfolding restores the original bottom padding after
                        // folding set it to margin4.
                        final int paddingBottomDefault = groupRootView.getPaddingBottom();

                        imageViewFold.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                groupContainer.setVisibility(View.GONE);

                                flipper.setDisplayedChild(1);

                                groupRootView.setPadding(groupRootView.getPaddingLeft(),
                                        groupRootView.getPaddingTop(),
                                        groupRootView.getPaddingRight(),
                                        getResources().getDimensionPixelSize(R.dimen.margin4));
                            }
                        });

                        imageViewUnfold.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                groupContainer.setVisibility(View.VISIBLE);

                                flipper.setDisplayedChild(0);

                                groupRootView.setPadding(groupRootView.getPaddingLeft(),
                                        groupRootView.getPaddingTop(),
                                        groupRootView.getPaddingRight(),
                                        paddingBottomDefault);
                            }
                        });
                    }
                    // Needed per group since these views did not exist when fonts were applied in
                    // onCreateView.
                    C4TypefaceUtil.applyFonts(groupRootView, fontArray);
                }
            }
        }
    }

    @Override
    public void resetFilterItems()
    {
        if (isAdded())
        {
            for (FilterItemView<?> itemView : mItemViews)
            {
                itemView.reset();
            }
        }
    }

    /**
     * Replaces the filter and redraws; callable only once the view and presenter exist.
     */
    public void updateFilter(Filter newFilter)
    {
        mFilter = newFilter;
        updateFilter();
    }

    private void updateFilter()
    {
        // Both are emptied before openFilter so showFilter appends to a blank layout; otherwise
        // groups would be duplicated and the first-group top margin would be lost.
        mItemViews.clear();
        mFilterItemsLayout.removeAllViews();
        mActionsListener.openFilter(mFilter, mDisplayInstructions);
    }

    @Override
    public void closeWithResult(Filter filter, Map<FilterItem, Map<String, Serializable>> displayInstructions)
    {
        if (isAdded() && getActivity() != null)
        {
            Intent intent = new Intent();
            intent.putExtra(FILTER_KEY, filter);
            // Null instructions are stored as a null extra.
            intent.putExtra(DISPLAY_INSTRUCTIONS_KEY, (Serializable) displayInstructions);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void close()
    {
        if (isAdded() && getActivity() != null)
        {
            // Canceled result with no data.
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();
        }
    }

    /***********************************************************************************************
     *
     *  Private methods
     *
     **********************************************************************************************
     */

    private BooleanFilterItem getFuelServiceFilterItem()
    {
        // Returns null when the key is absent or the item is not a BooleanFilterItem; the two
        // helpers below follow the same rule.
        FilterItem fuelServiceFilterItem = mFilter.findFilterItemByKey("stationservice");
        if (fuelServiceFilterItem == null || !(fuelServiceFilterItem instanceof BooleanFilterItem))
        {
            fuelServiceFilterItem = null;
        }

        return (BooleanFilterItem) fuelServiceFilterItem;
    }

    private BooleanFilterItem getDriveServiceFilterItem()
    {
        FilterItem driveServiceFilterItem = mFilter.findFilterItemByKey("drive");
        if (driveServiceFilterItem == null || !(driveServiceFilterItem instanceof BooleanFilterItem))
        {
            driveServiceFilterItem = null;
        }

        return (BooleanFilterItem) driveServiceFilterItem;
    }

    private BooleanFilterItem getBankAndInsuranceServiceFilterItem()
    {
        FilterItem bankAndInsuranceServiceFilterItem = mFilter.findFilterItemByKey("banass");
        if (bankAndInsuranceServiceFilterItem == null || !(bankAndInsuranceServiceFilterItem instanceof BooleanFilterItem))
        {
            bankAndInsuranceServiceFilterItem = null;
        }

        return (BooleanFilterItem) bankAndInsuranceServiceFilterItem;
    }


}
