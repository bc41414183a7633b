/*
 * Declares the Retrofit endpoints for one-time-code handling: checking a phone number, generating
 * a code, validating it, checking that a code is still valid, and validating a code against a
 * loyalty card. Each method is a Kotlin suspend function as seen from Java, so it returns Object
 * and takes a Continuation as its last parameter. The awaited result is a Retrofit Response
 * wrapping the typed body. Every call sends its request object as the body, along with an
 * access-token and an Authorization header, and the loyalty call adds a loyalty-card-id header.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.services;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckOtpValidityBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckOtpValidityResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateLoyaltyOtpBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateLoyaltyOtpResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOtpBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOtpResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

public interface BffCustomersOtpManagementApi {
  /**
   * The result is a Response, not the bare body, so HTTP error statuses arrive as a value with
   * isSuccessful() false instead of as an exception. Callers must check that before reading
   * body(), which is null in that case.
   */
  @POST("customers/otp/check-validity")
  Object checkOtpValidity(@Body @NotNull BffCheckOtpValidityBody body,
                          @Header("access-token") @NotNull String accessToken,
                          @Header("Authorization") @NotNull String authorization,
                          @NotNull Continuation<? super Response<BffCheckOtpValidityResponse>> continuation);

  /**
   * Both header strings are sent exactly as given. Any scheme prefix the server expects must
   * already be part of the authorization argument.
   */
  @POST("customers/check/phone")
  Object checkPhoneExists(
      @Body @NotNull
      BffCheckPhoneBody body,
      @Header("access-token") @NotNull
      String accessToken,
      @Header("Authorization") @NotNull
      String authorization, @NotNull Continuation<? super Response<BffCheckPhoneResponse>> continuation);

  /**
   * The path is relative, so it is resolved against the base URL the Retrofit instance was built
   * with.
   */
  @POST("customers/otp/generate")
  Object generateOtp(@Body @NotNull BffGenerateOtpBody body,
                     @Header("access-token") @NotNull String accessToken,
                     @Header("Authorization") @NotNull String authorization,
                     @NotNull Continuation<? super Response<BffGenerateOtpResponse>> continuation);

  /**
   * Validate and check-validity use separate body and response types, so passing one call's body
   * to the other fails to compile.
   */
  @POST("customers/otp/validate")
  Object validateOtp(@Body @NotNull BffValidateOtpBody body,
                     @Header("access-token") @NotNull String accessToken,
                     @Header("Authorization") @NotNull String authorization,
                     @NotNull Continuation<? super Response<BffValidateOtpResponse>> continuation);

  /** Whether the account's validated code covers the loyalty card (OtpSmsRepository.validateLoyaltyOtp). */
  @POST("customers/otp/loyalty-card/validate")
  Object validateLoyaltyOtp(@Body @NotNull BffValidateLoyaltyOtpBody body,
                            @Header("loyalty-card-id") @NotNull String loyaltyCardId,
                            @Header("access-token") @NotNull String accessToken,
                            @Header("Authorization") @NotNull String authorization,
                            @NotNull Continuation<? super Response<BffValidateLoyaltyOtpResponse>> continuation);
}
