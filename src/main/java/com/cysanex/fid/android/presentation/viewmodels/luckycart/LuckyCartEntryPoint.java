/*
 * Lets code that cannot receive constructor injection fetch the LuckyCartFactory from the
 * component graph through a Hilt entry point.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import components.EntryPointComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn({EntryPointComponent.class})
public interface LuckyCartEntryPoint {
   @NotNull
   LuckyCartFactory getViewModelFactory();
}
