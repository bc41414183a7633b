/*
 * Holds a private constant of 3 named as the minimum term size for a suggestion request.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

public final class ValidateSearchKt {
  private static final int MIN_SEARCH_TERM_SIZE_FOR_SUGGESTION_REQUEST = 3;
}
