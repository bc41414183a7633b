/*
 * Supplies an MParticle instance, which may be null.
 */
package com.cysanex.fid.android.thirdparty.rokt.domain;

import com.mparticle.MParticle;

import org.jetbrains.annotations.Nullable;

public interface GetRoktInstanceUseCase {
   @Nullable
   MParticle invoke();
}
