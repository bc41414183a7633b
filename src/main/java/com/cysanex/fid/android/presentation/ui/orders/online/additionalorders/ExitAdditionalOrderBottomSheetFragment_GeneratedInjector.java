/*
 * Hilt entry point in the fragment component whose one method injects
 * ExitAdditionalOrderBottomSheetFragment, the sheet that asks before leaving the additional order
 * and answers on the activity's fragment manager.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExitAdditionalOrderBottomSheetFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExitAdditionalOrderBottomSheetFragment_GeneratedInjector {
    void injectExitAdditionalOrderBottomSheetFragment(ExitAdditionalOrderBottomSheetFragment exitAdditionalOrderBottomSheetFragment);
}
