/*
 * Defines four onboarding pages, ONBOARDING_1 to ONBOARDING_4. Each page bundles a drawable
 * resource id with a title and a subtitle string resource id, and three getters read them back.
 * getEntries returns the pages in declaration order, so reordering the constants changes the order
 * callers see.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.onboarding;

import com.cysanex.fid.android.scan.R;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The enum is package-private, so only code in the onboarding package can reference these pages.
 */
enum Pages {
  ONBOARDING_1(R.drawable.ic_scan, R.string.scanlib_onboarding_1_title, R.string.scanlib_onboarding_1_subtitle),
  ONBOARDING_2(R.drawable.ic_onboarding_2, R.string.scanlib_onboarding_2_title, R.string.scanlib_onboarding_2_subtitle),
  ONBOARDING_3(R.drawable.ic_onboarding_3, R.string.scanlib_onboarding_3_title, R.string.scanlib_onboarding_3_subtitle),
  ONBOARDING_4(R.drawable.ic_onboarding_4, R.string.scanlib_onboarding_4_title, R.string.scanlib_onboarding_4_subtitle);

  private static final EnumEntries<Pages> $ENTRIES;

  private final int iconResId;

  private final int titleResId;

  private final int subTitleResId;

  @NotNull
  public static EnumEntries<Pages> getEntries() {
    return $ENTRIES;
  }

  /**
   * The DrawableRes and StringRes annotations let lint flag a resource id of the wrong kind passed
   * here. At runtime the ints are stored without any check.
   */
  Pages(@DrawableRes int iconResId, @StringRes int titleResId, @StringRes int subTitleResId) {
    this.iconResId = iconResId;
    this.titleResId = titleResId;
    this.subTitleResId = subTitleResId;
  }

  public final int getIconResId() {
    return this.iconResId;
  }

  public final int getTitleResId() {
    return this.titleResId;
  }

  public final int getSubTitleResId() {
    return this.subTitleResId;
  }

  static {
    $ENTRIES = EnumEntriesKt.enumEntries(values());
  }
}
