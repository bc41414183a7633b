package com.cysanex.fid.android;

@j00.a_2(
    topLevelClass = OneAppApplication.class
)
@l00.e_2
@vz.e_2(k00.a_2.class)
public interface OneAppApplication_GeneratedInjector {
  /**
   * Fills the injectable members of the given application instance from the component's bindings.
   */
  void injectOneAppApplication(OneAppApplication oneAppApplication);
}
