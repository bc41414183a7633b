package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class AttachCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key is the full class name and must match AttachCardViewModel's real package and name.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel";

  @m_2
  static AttachCardViewModel keepFieldType;
}
