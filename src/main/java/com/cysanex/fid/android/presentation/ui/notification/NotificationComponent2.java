/*
 * Declares the fragment-scoped entry point that NotificationFragmentBase casts its component to,
 * so one call fills the injectable fields of SubscribeToNewsNotificationFragment.
 */
package com.cysanex.fid.android.presentation.ui.notification;

import installation.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import injection.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscribeToNewsNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationComponent2 {
  void inject(SubscribeToNewsNotificationFragment subscribeToNewsNotificationFragment);
}
