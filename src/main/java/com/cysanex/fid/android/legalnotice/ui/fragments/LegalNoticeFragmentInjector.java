/*
 * Entry point installed in Hilt's FragmentComponent with one method that injects a
 * LegalNoticeFragment; HiltLegalNoticeFragment.inject casts the component to this type before
 * calling it.
 */
package com.cysanex.fid.android.legalnotice.ui.fragments;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LegalNoticeFragment.class
)
public interface LegalNoticeFragmentInjector {
  void inject(LegalNoticeFragment fragment);
}
