package com.cysanex.fid.android.bff_data_shared.data.api.services;

import Vk.k_2;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckOtpValidityBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckOtpValidityResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCheckPhoneResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOtpBody;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOtpResponse;

import el.a_2;
import el.i_2;
import el.o_2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * Each method takes a Continuation as its last parameter, so from Kotlin these are suspend
 * functions. The Object return is either the result or the coroutine suspension marker.
 */
public interface BffCustomersOtpManagementApi {
  /**
   * Results come wrapped in a Response, so an error status is returned to the caller rather than
   * thrown. Callers must check it themselves.
   */
  @o_2("customers/otp/check-validity")
  @k_2
  Object checkOtpValidity(@a_2 @NotNull BffCheckOtpValidityBody body,
                          @i_2("access-token") @NotNull String accessToken,
                          @i_2("Authorization") @NotNull String authorization,
                          @NotNull Continuation<? super Response<BffCheckOtpValidityResponse>> continuation);

  /**
   * Takes the same two credential strings as the OTP calls. Both are non-null and supplied on
   * every call, so no credential state is kept in this interface.
   */
  @o_2("customers/check/phone")
  @k_2
  Object checkPhoneExists(
      @a_2 @NotNull
      BffCheckPhoneBody body,
      @i_2("access-token") @NotNull
      String accessToken,
      @i_2("Authorization") @NotNull
      String authorization, @NotNull Continuation<? super Response<BffCheckPhoneResponse>> continuation);

  @o_2("customers/otp/generate")
  @k_2
  Object generateOtp(@a_2 @NotNull BffGenerateOtpBody body,
                     @i_2("access-token") @NotNull String accessToken,
                     @i_2("Authorization") @NotNull String authorization,
                     @NotNull Continuation<? super Response<BffGenerateOtpResponse>> continuation);

  @o_2("customers/otp/validate")
  @k_2
  Object validateOtp(@a_2 @NotNull BffValidateOtpBody body,
                     @i_2("access-token") @NotNull String accessToken,
                     @i_2("Authorization") @NotNull String authorization,
                     @NotNull Continuation<? super Response<BffValidateOtpResponse>> continuation);
}
