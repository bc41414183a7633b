package com.cysanex.fid.android.various.presentation.ui.notification;

import hilt.InstallIn;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hiltinternal.InjectorEntryPoint;

/**
 * Hilt entry point that inject() casts the fragment's component to. It is installed once per
 * fragment.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = AppMessageFragment.class
)
@InjectorEntryPoint
public interface AppMessageFragmentComponent {
    void inject(AppMessageFragment fragment);
}
