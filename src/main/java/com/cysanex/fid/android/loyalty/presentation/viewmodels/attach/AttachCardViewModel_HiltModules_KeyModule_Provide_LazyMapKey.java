package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import dagger.internal.e_2;
import dagger.internal.j_2;
import dagger.internal.m_2;

@e_2
@j_2
public final class AttachCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal AttachCardViewModel's full class name, like the binds key.
   */
  public static String lazyClassKeyName = "com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardViewModel";

  @m_2
  static AttachCardViewModel keepFieldType;
}
