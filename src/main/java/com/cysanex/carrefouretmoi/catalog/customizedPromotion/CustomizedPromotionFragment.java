/*
 * Shows personalized promotions as a horizontal list. When its view is created, it binds the
 * views, makes a CustomizedPromotionPresenter for itself and asks it for promotions. The presenter
 * answers through addCustomizedPromoToView or showStringError. A non-empty result hides the
 * progress bar, shows the container and attaches the adapter. Tapping a row opens a product detail
 * dialog, and dismissing that dialog redraws the list so the wish list buttons match the saved
 * state.
 */
package com.cysanex.carrefouretmoi.catalog.customizedPromotion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.detail.CatalogProductDetailFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoHit;
import com.cysanex.mobile.android.c4catalog.model.ws.CustomizedPromoProduct;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

public class CustomizedPromotionFragment  extends C4Fragment implements CustomizedPromotionContract.View {

    @Bind(R.id.catalog_list_rv)
    RecyclerView mCustomizedPromoList;

    @Bind(R.id.progressBarPromoPerso)
    ProgressBar progressBar;

    @Bind(R.id.parentContainer)
    LinearLayout parentContainer;

    /**
     * Last non-empty result; row clicks index into its hits by adapter position.
     */
    private CustomizedPromoProduct products;

    private CustomizedPromotionAdapter adapter = null;
    private CustomizedPromotionContract.UserActionsListener mUserActionsListener;


    /**
     * Attaches an empty argument bundle; no arguments are read back.
     */
    public static final CustomizedPromotionFragment newInstance() {
        final CustomizedPromotionFragment fragment = new CustomizedPromotionFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host activity, so a host that does not implement
        // CustomizedPromotionPresentable throws ClassCastException here.
        mUserActionsListener = ((CustomizedPromotionFragment.CustomizedPromotionPresentable) getActivity()).getCustomizedPromotionPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.customized_promo_list_fragment, container, false);
        ButterKnife.bind(this, rootView);

        /* mvp */
        mUserActionsListener = new CustomizedPromotionPresenter(this, CatalogInjection.getCatalogManager());
        mUserActionsListener.getCustomizedPromo();


        return rootView;
    }





    /**
     * Horizontal layout in normal order, set on each non-empty result before the adapter is
     * attached.
     */
    private void setUpRecyclerView(CustomizedPromoProduct products) {
        progressBar.setVisibility(View.GONE);


        LinearLayoutManager linearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCustomizedPromoList.setLayoutManager(linearManager);

        setContent(products);
    }

    private void setContent(CustomizedPromoProduct products) {

        setUpRecyclerViewAdapter(products);
    }

    private void setUpRecyclerViewAdapter(CustomizedPromoProduct products) {
        // The adapter is made once per view; later calls keep its first products and only reset
        // the click listener.
        if (adapter == null || mCustomizedPromoList.getAdapter() != adapter) {
            adapter = new CustomizedPromotionAdapter(getContext(), ImageManager.getImageLoader(), products);
            mCustomizedPromoList.setAdapter(adapter);
        }
        adapter.setOnItemClickListener(new CustomizedPromotionFragment.CustomizedPromotionClickListener());
    }

    @Override
    public void showStringError(String errorMsg) {
        // Skips the Toast when the fragment has no activity, since the reply may arrive after the
        // fragment has left.
        if (isAdded() && !isDetached())
            Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void addCustomizedPromoToView(CustomizedPromoProduct products) {
        // Null, missing or empty hits are ignored, so the progress bar stays and the container
        // keeps its layout visibility.
        if(products!=null && products.getHits()!= null && products.getHits().size() != 0) {
            this.products = products;



            parentContainer.setVisibility(View.VISIBLE);
            setUpRecyclerView(products);

        }
    }
    /**
     * Implementation of {@link CustomizedPromotionAdapter.OnItemClickListener} when an item of {@link #mCustomizedPromoList} is clicked.
     * Shows the selected product details in a dialog and refreshes the list when the dialog is dismissed.
     */
    private class CustomizedPromotionClickListener implements CustomizedPromotionAdapter.OnItemClickListener {

        @Override
        public synchronized void onItemClick(View v, int position) {

            // Opens the dialog only while the fragment is attached and the host, cast to
            // BaseActivity, reports it is running.
            if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
                CatalogProductDetailFragment mDetailDialogFragment = CatalogProductDetailFragment.newInstance(products.getHits().get(position));
                // Lets the detail dialog reach this fragment through getTargetFragment.
                mDetailDialogFragment.setTargetFragment(CustomizedPromotionFragment.this, 0);
                showDialogWithDismissListener(mDetailDialogFragment, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Rebinding every row makes onBindViewHolder reload the saved wish list,
                        // so the buttons reflect changes made while the dialog was open.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }



    /**
     * Must be implemented by the host activity, because onCreate reads the presenter through it.
     */
    public interface CustomizedPromotionPresentable {

        CustomizedPromotionContract.UserActionsListener getCustomizedPromotionPresenter();
    }


}
