/*
 * Screen that hosts the filter UI and returns the edited filter to its caller. Callers launch it
 * for result through one of three startFilterActivity overloads, which put a Filter and optionally
 * an origin or display instructions into the intent extras. onCreate passes those extras unchanged
 * as the fragment's arguments, so the keys written here are the ones the fragment reads. The
 * fragment sets the result and finishes the activity. Subclasses can swap the fragment and the
 * title through the two protected hooks.
 */
package com.cysanex.carrefouretmoi.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterItem;

import java.io.Serializable;
import java.util.Map;

/**
 * Main activity for filter;
 */
public class FilterActivity extends BaseActivity
{
    public static final int FILTER_DEFAULT_REQUEST_CODE = 17767;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.storelocator_activity_filter);

        setupAppBar(getActivityTitle(), 0, false);

        Fragment filterFragment = getFilterFragment();
        // The fragment reads its filter from these arguments in onCreate, so the activity must be
        // started with extras, as the startFilterActivity methods do.
        filterFragment.setArguments(getIntent().getExtras());
        initFragment(R.id.fragmentContainer, filterFragment);
    }

    @NonNull
    protected Fragment getFilterFragment()
    {
        Fragment filterFragment = FilterFragment.newInstance();

        return filterFragment;
    }


    protected String getActivityTitle()
    {
        return getString(R.string.c4_filter_title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.c4_filter_menu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The close item goes through back handling rather than the presenter, so no result is set
        // here and the caller gets the activity's default canceled result.
        if (item.getItemId() == R.id.close_action)
        {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Static method which handles the launch of the activity
     *
     * @param activity    should be not null
     * @param requestCode
     * @param filter
     */

    public static void startFilterActivity(@NonNull Activity activity, int requestCode, @NonNull Filter filter)
    {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra(FilterFragment.FILTER_KEY, filter);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * An origin of FilterFragment.ORIGIN_STORE makes the fragment colour the filter button red and
     * send a tag when it is pressed.
     */
    public static void startFilterActivity(@NonNull Activity activity, int requestCode, @NonNull Filter filter, @NonNull String origin)
    {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra(FilterFragment.FILTER_KEY, filter);
        intent.putExtra(FilterFragment.ORIGIN_KEY, origin);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFilterActivity(@NonNull Activity activity, int requestCode, @NonNull Filter filter,
                                           @NonNull Map<FilterItem, Map<String, Serializable>> displayInstructions)
    {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra(FilterFragment.FILTER_KEY, filter);
        // Map is not Serializable as a type, so the cast selects the Serializable putExtra
        // overload; it only works at runtime if the map instance itself is serializable, such as a
        // HashMap.
        intent.putExtra(FilterFragment.DISPLAY_INSTRUCTIONS_KEY, (Serializable)displayInstructions);
        activity.startActivityForResult(intent, requestCode);
    }
}
