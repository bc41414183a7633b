/*
 * Connects HomeFragment's layout to its fields and click handlers. bind looks up each required
 * view in source by id and casts it into the matching fragment field. Most of those views also get
 * a debouncing click listener that calls the fragment's handler method. unbind later nulls the
 * same twelve fields. The ids and handler names used here match the @Bind and @OnClick annotations
 * on the fragment, so a change to a view id or handler has to match on both sides.
 */
package com.cysanex.carrefouretmoi.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, so every
   * id below must exist in the layout being bound. The single local view is reused for each
   * lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_store_card, "field 'mStoreHomeCard' and method 'onStoreBoxClicked'");
    target.mStoreHomeCard = finder.castView(view, R.id.home_store_card, "field 'mStoreHomeCard'");
    // The listener captures the final target, so each click calls back into the fragment instance
    // that was bound. DebouncingOnClickListener drops further clicks until its posted re-enable
    // runs, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStoreBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_catalog_card, "field 'mNetworkHomeCard' and method 'onCatalogBoxClicked'");
    target.mNetworkHomeCard = finder.castView(view, R.id.home_catalog_card, "field 'mNetworkHomeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCatalogBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_coupon_card, "field 'mCouponHomeCard' and method 'onCouponBoxClicked'");
    target.mCouponHomeCard = finder.castView(view, R.id.home_coupon_card, "field 'mCouponHomeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCouponBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_fidelity_card, "field 'mFidelityHomeCard' and method 'onFidelityBoxClicked'");
    target.mFidelityHomeCard = finder.castView(view, R.id.home_fidelity_card, "field 'mFidelityHomeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFidelityBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_drive_card, "field 'mDriveCard' and method 'onDriveBoxClicked'");
    target.mDriveCard = finder.castView(view, R.id.home_drive_card, "field 'mDriveCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDriveBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_list_card, "field 'mListHomeCard' and method 'onWhishlistBoxClicked'");
    target.mListHomeCard = finder.castView(view, R.id.home_list_card, "field 'mListHomeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onWhishlistBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_malrg_card, "field 'mAvisHomeCard' and method 'onAvisBoxClicked'");
    target.mAvisHomeCard = finder.castView(view, R.id.home_malrg_card, "field 'mAvisHomeCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvisBoxClicked();
      }
    });
    // These five views are only stored in fields. No click listener is attached to them here.
    view = finder.findRequiredView(source, R.id.userFirstName, "field 'userFirstName'");
    target.userFirstName = finder.castView(view, R.id.userFirstName, "field 'userFirstName'");
    view = finder.findRequiredView(source, R.id.storeNameTextView, "field 'storeNameTextView'");
    target.storeNameTextView = finder.castView(view, R.id.storeNameTextView, "field 'storeNameTextView'");
    view = finder.findRequiredView(source, R.id.versionNumberTextView, "field 'versionNumber'");
    target.versionNumber = finder.castView(view, R.id.versionNumberTextView, "field 'versionNumber'");
    view = finder.findRequiredView(source, R.id.personalSpaceCardContainer, "field 'personalSpaceCardContainer'");
    target.personalSpaceCardContainer = finder.castView(view, R.id.personalSpaceCardContainer, "field 'personalSpaceCardContainer'");
    view = finder.findRequiredView(source, R.id.helloUser, "field 'helloUser'");
    target.helloUser = finder.castView(view, R.id.helloUser, "field 'helloUser'");
    // The deal and recipe cards are looked up only to receive clicks, so no field is set and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.home_ddj_card, "method 'onDealBoxClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDealBoxClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.home_recipes_card, "method 'onRecipeBoxClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRecipeBoxClicked();
      }
    });
  }

  /**
   * Clears only the fields set in bind. The click listeners stay on the views and still reference
   * target.
   */
  @Override public void unbind(final T target) {
    target.mStoreHomeCard = null;
    target.mNetworkHomeCard = null;
    target.mCouponHomeCard = null;
    target.mFidelityHomeCard = null;
    target.mDriveCard = null;
    target.mListHomeCard = null;
    target.mAvisHomeCard = null;
    target.userFirstName = null;
    target.storeNameTextView = null;
    target.versionNumber = null;
    target.personalSpaceCardContainer = null;
    target.helloUser = null;
  }
}
