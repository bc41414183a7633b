/*
 * Dagger factory supplying GetAppLicencesUseCase instances, each wired to an OssLicenseParser.
 * Construction goes through create and then get, which resolves the parser and hands it to
 * newInstance.
 */
package com.cysanex.fid.android.domain.interactors.licensing;

import com.cysanex.fid.android.utils.OssLicenseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAppLicencesUseCase_Factory implements Factory<GetAppLicencesUseCase> {
  private final Provider<OssLicenseParser> ossLicenseParserProvider;

  public GetAppLicencesUseCase_Factory(Provider<OssLicenseParser> ossLicenseParserProvider) {
    this.ossLicenseParserProvider = ossLicenseParserProvider;
  }

  @Override
  public GetAppLicencesUseCase get() {
    // Nothing is cached: every call resolves the parser anew and returns a distinct use case.
    return newInstance(ossLicenseParserProvider.get());
  }

  public static GetAppLicencesUseCase_Factory create(
      Provider<OssLicenseParser> ossLicenseParserProvider) {
    return new GetAppLicencesUseCase_Factory(ossLicenseParserProvider);
  }

  /**
   * Can be called directly with a parser already at hand, skipping the provider.
   */
  public static GetAppLicencesUseCase newInstance(OssLicenseParser ossLicenseParser) {
    return new GetAppLicencesUseCase(ossLicenseParser);
  }
}
