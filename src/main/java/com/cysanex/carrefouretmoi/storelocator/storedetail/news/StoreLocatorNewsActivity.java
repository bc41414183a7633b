package com.cysanex.carrefouretmoi.storelocator.storedetail.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity used to display the list of fresh news and events related to the current selected store.
 *
 */
public class StoreLocatorNewsActivity extends BaseActivity implements StoreLocatorNewsContract.View {

    /** A reference to the StoreLocatorManager instance */
    private StoreLocatorManager mStoreLocatorManager;

    private StoreLocatorNewsPresenter mNewsPresenter;

    /** Used By RecylerView */
    private RecyclerView recyclerview;
    private LinearLayoutManager mRecylerviewManager;

    /** Used to store the id of the requested store */
    private String mIntentStoreID;

    /** Used to store the id of the requested store news to open */
    private String mIntentStoreNewID;

    /**
     * The key of the store name in the Intent
     */
    public static final String INTENT_EXTRA_STORE_NAME = "storeName";

    /** The key of the store news id in the Intent */
    public static final String INTENT_EXTRA_STORE_NEW_ID = "storeNewId";

    /** The key of the store in the Intent */
    public static final String INTENT_EXTRA_STORE = "store";

    private StoreLocatorStore mStore;

    /**
     * mStore must not be null, because its name is read here. No news id is passed, so the list
     * opens at its default position.
     */
    public static void startActivity(Context from, StoreLocatorStore mStore) {
        Intent intent = new Intent(from, StoreLocatorNewsActivity.class);
        intent.putExtra(INTENT_EXTRA_STORE,mStore);
        intent.putExtra(INTENT_EXTRA_STORE_NAME, mStore.getName());
        from.startActivity(intent);
    }

    /**
     * Same as above, but the event id of mStoreNews is also passed so the list opens and scrolls
     * to that news.
     */
    public static void startActivity(Context from, StoreLocatorStore mStore, StoreNews mStoreNews) {
        Intent intent = new Intent(from, StoreLocatorNewsActivity.class);
        intent.putExtra(INTENT_EXTRA_STORE,mStore);
        intent.putExtra(INTENT_EXTRA_STORE_NAME, mStore.getName());
        intent.putExtra(INTENT_EXTRA_STORE_NEW_ID, mStoreNews.getEventId());
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.storelocator_activity_news);
        initView();

        // Retrieves the store from the Intent
        mStore = (StoreLocatorStore) getIntent().getExtras().get(StoreLocatorNewsActivity.INTENT_EXTRA_STORE);
        // The store extra is required, and its id drives the news request.
        mIntentStoreID = mStore.getStoreId();

        // This is null when the activity is started without a news, so no item is looked up by id.
        mIntentStoreNewID = (String) getIntent().getExtras().get(StoreLocatorNewsActivity.INTENT_EXTRA_STORE_NEW_ID);

        // Retrieves the StoreLocatorManager
        mStoreLocatorManager = StoreLocatorInjection.getStoreLocatorManager();

        // Creates an application's presenter instance
        mNewsPresenter = new StoreLocatorNewsPresenter(this, mStoreLocatorManager);

        // Calls the StoreLocatorManager instance to execute the service to retrieve news for the selected store
        mNewsPresenter.loadNews(mIntentStoreID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen tag is sent again on every resume, not only at creation.
        C4ZentaTix.getInstance().sendStoreScreenTag("magasins::actus::liste-actus", mStore);
    }

    private void initView() {

        // setup Action bar (using Toolbar)
        setupAppBar(getString(R.string.title_bar_actus));

        // initialize UI components
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // With no off-screen view cache, an item scrolled back into view is bound again and
        // reapplies its expand state.
        recyclerview.setItemViewCacheSize(0);
        mRecylerviewManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mRecylerviewManager);

    }

    /**
     * When navigating journey, if the user press on the back navigation button, then we intercept the
     * action and process it as common back pression action.
     *
     * @return true as the navigation is handled
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled exactly like Back. Returning true marks the event as consumed.
        onBackPressed();
        return true;
    }

    /**
     * Presenter callback to set the result of the request
     *
     * @param storeEventList the event news of the store
     * @param storeNonEventList the other news of the store
     */
    @Override
    public void showNews(List<StoreNews> storeEventList, List<StoreNews> storeNonEventList) {
        // When both lists have items, events come first and the default position is the first
        // non-event item. For example, 3 events and 2 others give 5 items at position 3.
        int position = 0;
        List<StoreNews> storen = new ArrayList<>();
        if(storeEventList != null && storeNonEventList != null && storeNonEventList.size() >0 && storeEventList.size() >0) {
            storen.addAll(storeEventList);
            storen.addAll(storeNonEventList);
            position = storeEventList.size();
        } else {
            // At most one list has items here, so that list is used as is at position 0. If both
            // are null or empty, the list stays empty.
            if(storeEventList != null && storeEventList.size() >0) {
                storen = storeEventList;
            }
            if(storeNonEventList != null && storeNonEventList.size() >0){
                storen = storeNonEventList;
            }
        }
        // A requested news id overrides the default position. If the id is not found, the default
        // is kept.
        if(mIntentStoreNewID != null) {
            for (int i = 0; i < storen.size(); i++) {
                if(mIntentStoreNewID.equals(storen.get(i).getEventId())) {
                    position = i;
                    break;
                }
            }
        }
        StoreLocatorNewsListAdapter actu =   new StoreLocatorNewsListAdapter (storen,position,mStore);
        recyclerview.setAdapter(actu);

        final int finalPosition = position;
        // The scroll runs 300 ms after the adapter is set. An offset of 0 puts the item at the
        // top.
        recyclerview.postDelayed(new Runnable() {
            public void run() {
                mRecylerviewManager.scrollToPositionWithOffset(finalPosition,0);
            }
        }, 300);
    }

}
