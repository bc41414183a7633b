/*
 * Hilt entry point in FragmentComponent whose one method fills NotificationsFragment's injected
 * fields; HiltNotificationsFragment.inject casts its component to this type to call it.
 */
package com.cysanex.fid.android.presentation.ui.account.notifications;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationsFragmentComponent {
  void inject(NotificationsFragment notificationsFragment);
}
