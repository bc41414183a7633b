package com.cysanex.fid.android.presentation.ui.loyalty.fragments.otp;

@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = ValidateOtpFragment.class
)
@pj.e_2
public interface ValidateOtpFragmentSubcomponent {
  /**
   * Fills the injected fields of the given ValidateOtpFragment.
   */
  void inject(ValidateOtpFragment fragment);
}
