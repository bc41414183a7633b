package com.cysanex.fid.android.loyalty.ui.contracts;

/**
 * Declares one no-argument initUi callback for implementing classes to provide.
 */
public interface ILoyaltyMyCardFragment {
  void initUi();
}
