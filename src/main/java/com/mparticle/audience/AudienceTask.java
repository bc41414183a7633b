package com.mparticle.audience;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Both listener methods return an AudienceTask of the same result type, so registrations can be
 * chained.
 */
public abstract class AudienceTask<AudienceTaskResult> {
    public abstract @NotNull AudienceTask<AudienceTaskResult> addSuccessListener(@NotNull AudienceTaskSuccessListener listener);
    public abstract @NotNull AudienceTask<AudienceTaskResult> addFailureListener(@NotNull AudienceTaskFailureListener listener);
    public abstract boolean isSuccessful();
    public abstract @k_2 AudienceTaskResult getResult();
    public abstract boolean isComplete();
}
