/*
 * Declares a Hilt entry point installed in the fragment component, whose single inject method
 * supplies the dependencies of an AppMessageFragment instance.
 */
package com.cysanex.fid.android.various.presentation.ui.notification;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import hiltinternal.InjectorEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = AppMessageFragment.class
)
@InjectorEntryPoint
public interface AppMessageFragmentComponent {
    void inject(AppMessageFragment fragment);
}
