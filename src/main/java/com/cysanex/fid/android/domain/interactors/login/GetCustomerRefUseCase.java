/*
 * Use case contract whose result type is a plain String.
 */
package com.cysanex.fid.android.domain.interactors.login;

import com.cysanex.fid.android.domain.interactors.UseCase;

public interface GetCustomerRefUseCase extends UseCase<String> {
}
