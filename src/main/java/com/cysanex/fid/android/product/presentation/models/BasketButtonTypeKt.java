/*
 * Holds a private default quantity constant, set to zero.
 */
package com.cysanex.fid.android.product.presentation.models;

public final class BasketButtonTypeKt {
  
  private static final int DEFAULT_QUANTITY = 0;
}
