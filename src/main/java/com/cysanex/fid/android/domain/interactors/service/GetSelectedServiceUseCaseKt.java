/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.cysanex.fid.android.domain.interactors.service;

public final class GetSelectedServiceUseCaseKt {
}
