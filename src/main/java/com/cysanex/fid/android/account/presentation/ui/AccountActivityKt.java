/*
 * Holds string constants used as keys by the account screens. The values use "login" and "signup"
 * wording rather than the constant names, so code that reads these keys must match the literal
 * values.
 */
package com.cysanex.fid.android.account.presentation.ui;

import org.jetbrains.annotations.NotNull;

public final class AccountActivityKt {
	@NotNull
	public static final String REDIRECT_TO_SIGN_IN_WITHOUT_OTP = "redirectToLoginWithoutOtp";
	@NotNull
	public static final String REDIRECT_TO_SIGN_IN = "redirectToLogin";
	@NotNull
	public static final String REDIRECT_TO_SIGN_UP = "redirectToSignup";
	@NotNull
	public static final String SIGN_IN_WITHOUT_OTP_EMAIL = "loginEmail";
	@NotNull
	public static final String SIGN_IN_WITHOUT_OTP_PASSWORD = "loginPassword";
}
