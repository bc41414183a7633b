/*
 * Supplies the base URLs and keys used by the personal space and newsletter opt-in services.
 */
package com.cysanex.mobile.myaccount.configuration;

public interface PersonalSpaceConfiguration {

    String getPersonalSpaceAuthorizationKey();

    String getPersonalSpaceBaseUrl();

    String getPersonalSpaceCipherKey();

    String getNewsLetterOptinBaseUrl();

    String getNewsLetterOptinAuthorizationKey();
}
