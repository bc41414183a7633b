/*
 * Defines three public integer constants, with values 1, 2 and 3, for one-ad-banner positions.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

public final class HomePageViewModelKt {
   public static final int ONE_AD_BANNER_POSITION_FIRST = 1;
   public static final int ONE_AD_BANNER_POSITION_SECOND = 2;
   public static final int ONE_AD_BANNER_POSITION_THIRD = 3;
}
