/*
 * Abstract handle for an asynchronous audience request. Callers attach success and failure
 * listeners, and each add method returns the task so calls can be chained. Completion and success
 * can also be polled, and the result may be read directly.
 */
package com.mparticle.audience;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public abstract class AudienceTask<AudienceTaskResult> {
    public abstract @NotNull AudienceTask<AudienceTaskResult> addSuccessListener(@NotNull AudienceTaskSuccessListener listener);
    public abstract @NotNull AudienceTask<AudienceTaskResult> addFailureListener(@NotNull AudienceTaskFailureListener listener);
    public abstract boolean isSuccessful();
    /**
     * The result is annotated nullable, so callers must handle it being absent.
     */
    public abstract @Nullable AudienceTaskResult getResult();
    public abstract boolean isComplete();
}
