/*
 * Installed in the fragment component, which thus implements it; casting that component to this
 * type lets inject fill AdditionalOrderBottomSheetFragment's fields.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AdditionalOrderBottomSheetFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AdditionalOrderBottomSheetFragment_GeneratedInjector {
  void inject(AdditionalOrderBottomSheetFragment fragment);
}
