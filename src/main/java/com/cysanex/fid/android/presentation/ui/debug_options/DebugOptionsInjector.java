package com.cysanex.fid.android.presentation.ui.debug_options;

@nj.a_2(
      topLevelClass = DebugOptionsFragment.class
)
@pj.e_2
@Zi.e_2({bj.c_2.class})
public interface DebugOptionsInjector {
   // Called from the base class inject(), through the generated component, to fill this fragment's
   // fields.
   void injectDebugOptions(DebugOptionsFragment uiFragment);
}
