/*
 * Holds the three Android resource ids for one onboarding step: a drawable for the icon and
 * strings for the title and description. They are fixed at construction and exposed through public
 * final fields and matching getters.
 */
package com.cysanex.fid.android.presentation.ui.onboarding.component;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class OnboardingStepResources {
public final int iconRes;
public final int titleRes;
public final int descriptionRes;

  public OnboardingStepResources(@DrawableRes int iconRes, @StringRes int titleRes,
      @StringRes int descriptionRes) {
    this.iconRes = iconRes;
    this.titleRes = titleRes;
    this.descriptionRes = descriptionRes;
  }

  public final int getDescriptionRes() {
    return this.descriptionRes;
  }

  public final int getIconRes() {
    return this.iconRes;
  }

  public final int getTitleRes() {
    return this.titleRes;
  }
}
