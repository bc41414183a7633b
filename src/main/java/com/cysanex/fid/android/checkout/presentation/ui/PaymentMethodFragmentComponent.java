/*
 * Hilt entry point installed in the fragment component. BaseHiltFragment casts its generated
 * component to this type and calls inject to fill PaymentMethodFragment's fields.
 */
package com.cysanex.fid.android.checkout.presentation.ui;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentMethodFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentMethodFragmentComponent {
  void inject(PaymentMethodFragment fragment);
}
