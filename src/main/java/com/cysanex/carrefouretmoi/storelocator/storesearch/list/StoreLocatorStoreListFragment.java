/*
 * Shows store search results as a plain stack of cell views inside a scroll view. The adapter is
 * used only to build each cell, and every cell is added to a container. The listener comes from
 * injection in onActivityCreated. onResume asks it to show the list and sends a screen tag. A tap
 * on a cell passes the name read from that cell's tag back to the listener. showListOfResults
 * needs the views found in onCreateView.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class StoreLocatorStoreListFragment extends C4Fragment2 implements StoreLocatorStoreListContract.View, View.OnClickListener {
    private StoreLocatorStoreListContract.UserActionsListener mActionsListener;

    private StoreLocatorSearchResultAdapter mSearchResultAdapter;

    private ViewGroup mStoreListLayout;
    private ViewGroup mStoreListEmptyLayout;
    private ScrollView mStoreListScrollView;

    /**
     * Pairs a view id with the typeface that onCreateView applies to it.
     */
    private static final Pair[] fontArray = {
            new Pair<>(R.id.storelocator_searchresult_list_empty_message, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    public static StoreLocatorStoreListFragment newInstance() {
        return new StoreLocatorStoreListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched here rather than in the constructor; onResume uses it, so it depends on
        // onActivityCreated having run before resume.
        mActionsListener = StoreLocatorInjection.getListUserActionsListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.storelocator_activity_storesearch_fragment_list, container, false);

        mStoreListLayout = (ViewGroup) view.findViewById(R.id.storelocator_searchresult_list_layout);
        mStoreListEmptyLayout = (ViewGroup) view.findViewById(R.id.storelocator_searchresult_list_empty_layout);
        mStoreListScrollView = (ScrollView) view.findViewById(R.id.storelocator_searchresult_list_scrollview);

        C4TypefaceUtil.applyFonts(view, fontArray);
        return view;
    }

    public void onResume() {
        super.onResume();

        mActionsListener.showList();

        C4ZentaTix.getInstance().sendStoreScreenTag("magasins::liste-magasins");
    }

    @Override
    public void showListOfResults(List<StoreLocatorSearchResult> searchResults, LatLng lastLocationFix) {
        // Results can arrive after the fragment has been detached; the call is then dropped rather
        // than touching its views.
        if (!isAdded()) {
            return;
        }

        // Old cells are removed and the scroll reset to the top, so each new result set starts at
        // its first store.
        mStoreListLayout.removeAllViews();
        mStoreListScrollView.scrollTo(0, 0);
        if (searchResults != null && !searchResults.isEmpty()) {
            mStoreListEmptyLayout.setVisibility(View.GONE);

            // A new adapter is built for every result set; onClick reads names through the latest
            // one.
            mSearchResultAdapter = new StoreLocatorSearchResultAdapter(getActivity(), R.layout.storelocator_activity_storesearch_fragment_list_cell, searchResults, lastLocationFix);

            // Each cell is requested with a null convertView, so every row is inflated and styled
            // afresh; this container does no recycling.
            for (int i = 0; i < mSearchResultAdapter.getCount(); i++) {
                View view = mSearchResultAdapter.getView(i, null, mStoreListLayout);
                view.setOnClickListener(this);
                mStoreListLayout.addView(view);
            }
        }  else {
            // A null or empty result list shows the empty-state layout and leaves the container
            // with no cells.
            mStoreListEmptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Click listeners are only set on cells built after mSearchResultAdapter was assigned, so
        // it is set whenever this runs.
        mActionsListener.onStoreSelected(mSearchResultAdapter.getStoreName(view));
    }
}
