/*
 * Holds two integer codes for the product business type: AL is 1 and NAL is 2.
 */
package com.cysanex.fid.android.product.presentation.analytics;

public final class OfferAnalyticsKt {
  
  public static final int PRODUCT_BUSINESS_AL = 1;
  
  public static final int PRODUCT_BUSINESS_NAL = 2;
}
