/*
 * Specializes UseCase with CustomerStatus as its type argument and adds no members.
 */
package com.cysanex.fid.android.domain.interactors.product;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.order.CustomerStatus;

public interface GetCustomerStatusUseCase extends UseCase<CustomerStatus> {
}
