/*
 * Looks up the MParticle instance on every call instead of keeping a reference, so each call sees
 * whatever instance exists at that moment.
 */
package com.cysanex.fid.android.thirdparty.rokt.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import com.mparticle.MParticle;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 1
)
public final class GetRoktInstanceUseCaseImpl implements GetRoktInstanceUseCase {
   public static final int $stable = 0;

   @Inject
   public GetRoktInstanceUseCaseImpl() {
   }

   @Override
   @Nullable
   public MParticle invoke() {
      // Nothing is cached, so an instance that appears after an earlier null result is returned by
      // the next call.
      return MParticle.getInstance();
   }
}
