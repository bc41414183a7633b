/*
 * Declares the single injection method the fragment component must offer for ServicesFragment.
 * Hilt_ServicesFragment casts its component to this type and calls it.
 */
package com.cysanex.fid.android.presentation.ui.account.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ServicesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServicesFragment_GeneratedInjector
{
    void injectServicesFragment(ServicesFragment servicesFragment);
}
