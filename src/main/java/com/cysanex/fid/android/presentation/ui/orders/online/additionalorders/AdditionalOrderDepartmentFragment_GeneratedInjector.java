/*
 * Hilt entry point in the fragment component whose one method fills
 * AdditionalOrderDepartmentFragment's @Inject fields: the navigator and the quantity backdrop
 * arguments repository.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdditionalOrderDepartmentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AdditionalOrderDepartmentFragment_GeneratedInjector {
    void injectAdditionalOrderDepartmentFragment(AdditionalOrderDepartmentFragment additionalOrderDepartmentFragment);
}
