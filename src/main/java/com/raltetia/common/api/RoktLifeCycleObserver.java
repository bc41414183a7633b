package com.raltetia.common.api;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for managing lifecycle handlers.
 *
 * Handlers can be registered to be notified on resume or on destroy.
 */
public interface RoktLifeCycleObserver {

    /**
     * Registers a handler to be called on resume.
     *
     * @param handler The [ResumeLifecycleHandler] to be invoked on resume.
     */
    void registerResumeHandler(@NotNull ResumeLifecycleHandler handler);

    /**
     * Removes a previously registered resume handler.
     *
     * @param handler The [ResumeLifecycleHandler] to remove.
     */
    void deregister(@NotNull ResumeLifecycleHandler handler);


    /**
     * Registers a handler to be called on destroy.
     *
     * @param handler The [DestroyLifecycleHandler] to be invoked on destroy.
     */
    void registerDestroyHandler(@NotNull DestroyLifecycleHandler handler);

    /**
     * Deregisters a handler that is called on destroy.
     *
     * @param handler The [DestroyLifecycleHandler] to remove.
     */
    void deregister(@NotNull DestroyLifecycleHandler handler);

}
