/*
 * Pairs a fixed quantity-limit message with the category limit involved, so a handler can show
 * which limit was hit.
 */
package com.cysanex.fid.android.core.io;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.domain.models.CategoryLimitDomain;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
/**
 * Category limitation exceeded
 */
public final class CategoryLimitationExceededThrowable extends Throwable {
  public static final int $stable = 8;
  /**
   * May be null, so callers of getCategoryLimitDomain must handle a missing limit.
   */
  @Nullable
  private final CategoryLimitDomain categoryLimitDomain;

  public CategoryLimitationExceededThrowable(@Nullable CategoryLimitDomain categoryLimitDomain) {
    super("Categorys's quantity limit exceeded.");
    this.categoryLimitDomain = categoryLimitDomain;
  }

  @Nullable
  public final CategoryLimitDomain getCategoryLimitDomain() {
    return this.categoryLimitDomain;
  }
}
