/*
 * Declares one back-press callback that returns a boolean to its caller.
 */
package com.cysanex.fid.android.loyalty.ui.activities;

public interface IOnBackPressed {
  boolean onBackPressed();
}
