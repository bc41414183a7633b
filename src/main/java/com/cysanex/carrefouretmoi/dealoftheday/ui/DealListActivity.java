/*
 * Hosts the deal-of-the-day list. onCreate wires the RecyclerView to an adapter over mDealList,
 * then creates a DealPresenter with the injected store locator manager and starts the search. The
 * presenter answers through the DealContract.View methods, and each of them posts its UI work to
 * mHandler, so it runs on the thread that built the activity, normally the main thread. Results
 * replace mDealList's contents in place. The progress dialog is created on first use, then hidden
 * and reused.
 */
package com.cysanex.carrefouretmoi.dealoftheday.ui;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.dealoftheday.DealContract;
import com.cysanex.carrefouretmoi.dealoftheday.DealListAdapter;
import com.cysanex.carrefouretmoi.dealoftheday.presenter.DealPresenter;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.DealModel;

import java.util.ArrayList;
import java.util.List;

public class DealListActivity extends BaseActivity implements DealContract.View {


    /**
     * Extra key shared with DealListAdapter and DealDetailActivity for passing one deal between
     * the screens.
     */
    public static String DEAL_INTENT_KEY = "deal_intent_key";

    /**
     * List of Deal
     */
    private List<DealModel> mDealList;

    //progress dialog
    private ProgressDialog progressDialog;


    /**
     * DealListAdapter
     */
    private DealListAdapter dealListAdapter;

    /**
     * UI
     */
    private RecyclerView dealListRecyclerView;
    private LinearLayout noDealContainer;

    private Handler mHandler;

    //********************MISC******************************************//
    //MVP
    private DealContract.UserActionsListener mPresenter;


    //********************LIFE CYCLE******************************************//


    public DealListActivity() {
        // This list is created once and shared with the adapter, so it is only cleared and
        // refilled; assigning a new list would leave the adapter showing the old one.
        this.mDealList = new ArrayList<>();
        // The no-argument Handler binds to the looper of the constructing thread, so callbacks
        // arriving on other threads have their view updates run there.
        this.mHandler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_deal_list);
        setupAppBar(getString(R.string.activity_title_ddj));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();


        //******************* Start search******************//
        mPresenter = new DealPresenter(this, StoreLocatorInjection.getStoreLocatorManager());
        // initViews runs first because the presenter's responses update the views and the adapter.
        mPresenter.searchDealOfTheDay();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog window from outliving the activity; a hidden dialog
        // still holds its window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //********************INIT******************************************//

    private void initViews() {

        dealListRecyclerView = (RecyclerView) findViewById(R.id.deal_list_recycler_view);
        noDealContainer = (LinearLayout) findViewById(R.id.no_deal_container);

        LinearLayoutManager mRecylerviewManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The application context is passed here, which is why the adapter adds
        // FLAG_ACTIVITY_NEW_TASK when it opens the detail screen.
        dealListAdapter = new DealListAdapter(getApplicationContext(), mDealList);

        dealListRecyclerView.setAdapter(dealListAdapter);
        dealListRecyclerView.setLayoutManager(mRecylerviewManager);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }



    //********************Implementation ******************************************//


    @Override
    public void showNoDealView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                // The list is hidden but not cleared, so earlier items remain in mDealList.
                dealListRecyclerView.setVisibility(android.view.View.GONE);
                noDealContainer.setVisibility(android.view.View.VISIBLE);
            }
        });
    }

    @Override
    public void showDealList(final List<DealModel> dealList) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideProgressBar();
                noDealContainer.setVisibility(android.view.View.GONE);
                dealListRecyclerView.setVisibility(android.view.View.VISIBLE);
                // The contents are copied into mDealList rather than swapping the list, so the
                // adapter keeps reading the same instance; notifyDataSetChanged then rebinds every
                // row.
                mDealList.clear();
                mDealList.addAll(dealList);
                dealListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMessage(final int messageID) {


        mHandler.post(new Runnable() {
            @Override
            public void run() {


                Toast.makeText(getApplicationContext(), getString(messageID), Toast.LENGTH_LONG).show();


            }
        });


    // After the toast is queued, the empty state is queued too, which hides any list and the
    // progress bar. Both posts run in order on mHandler, the toast first.
    showNoDealView();


    }


    //*****************************************************
    //loading dialog


    @Override
    public void showProgressBar() {

        if (progressDialog == null) {
            // The first call creates and shows a dialog with no title or message, then gives it a
            // transparent background and a custom layout. setCancelable(false) overrides the
            // cancelable true passed to show.
            progressDialog = ProgressDialog.show(this, null, null, false, true);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            // Later calls reshow the same dialog that hideProgressBar hid.
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // hide keeps the dialog for reuse by showProgressBar; only onDestroy dismisses and drops
        // it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }
}
