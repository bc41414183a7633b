/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ServiceSelectionBackDropFragment receives its member injection when its Hilt base class calls
 * inject.
 */
package com.cysanex.fid.android.service.presentation.ui.selection;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ServiceSelectionBackDropFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ServiceSelectionBackDropFragment_GeneratedInjector {
    void injectServiceSelectionBackDropFragment(ServiceSelectionBackDropFragment serviceSelectionBackDropFragment);
}
