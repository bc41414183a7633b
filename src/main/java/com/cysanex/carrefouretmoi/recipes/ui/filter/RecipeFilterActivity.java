package com.cysanex.carrefouretmoi.recipes.ui.filter;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cysanex.carrefouretmoi.filter.FilterActivity;
import com.cysanex.fid.android.R;

/**
 * Recipe filter screen
 */
public class RecipeFilterActivity extends FilterActivity {

    public static final String INTENT_FILTER_KEY = "filter";
    /**
     * The chosen filter comes back to the calling fragment's onActivityResult with this request
     * code.
     */
    public static final int RECIPE_FILTER_REQUEST_CODE = 128;

    /**
     * Start RecipeFilterActivity as a sub screen with an expect result which can be fetched by @link {@link Activity#onActivityResult(int, int, Intent)}
     *
     * @param fragment      the calling fragment
     * @param currentFilter the current filter to apply
     */
    public static void startRecipeFilterActivity(Fragment fragment, FilterData currentFilter) {
        Intent intent = new Intent(fragment.getActivity(), RecipeFilterActivity.class);
        // The filter travels under INTENT_FILTER_KEY; getFilterFragment reads it back with the
        // same key.
        intent.putExtra(INTENT_FILTER_KEY, currentFilter);
        fragment.startActivityForResult(intent, RECIPE_FILTER_REQUEST_CODE);
    }

    @Override
    protected Fragment getFilterFragment() {
        // getExtras() has the filter only when the activity was started through
        // startRecipeFilterActivity.
        FilterData filterData = getIntent().getExtras().getParcelable(INTENT_FILTER_KEY);
        return RecipeFilterFragment.newInstance(filterData);
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.c4_my_filter_title);
    }
}
