/*
 * Hilt entry point installed in SingletonComponent. Its one method lets that component inject an
 * existing OneAppApplication instance.
 */
package com.cysanex.fid.android;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OneAppApplication.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface OneAppApplication_GeneratedInjector {
  void injectOneAppApplication(OneAppApplication oneAppApplication);
}
