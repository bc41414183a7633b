/*
 * Specialises SuspendUnaryFunction to take a String and return a list of Strings.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;

import java.util.List;

/**
 * Because of the wildcard, callers can read the list elements as String but cannot add non-null
 * elements through this type.
 */
public interface LoyaltyCodeListUseCase extends SuspendUnaryFunction<String, List< ? extends String>> {
}
