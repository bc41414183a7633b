/*
 * Removes observers tied to a lifecycle owner; DefaultImpls lets callers leave out
 * includeChildren, which then defaults to true.
 */
package com.cysanex.fid.android.shared.base;


import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObserverRemover {
    void removeObservers(@NotNull LifecycleOwner owner, @Nullable Boolean includeChildren);

    // Applies the Kotlin default argument of removeObservers
    final class DefaultImpls {
        public static void removeObservers(ObserverRemover observerRemover, LifecycleOwner owner, Boolean includeChildren, int mask, Object handler) {
            // A non-null handler means a super call with default arguments, which this bridge does
            // not support.
            if (handler != null) {
                throw new java.lang.UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeObservers");
            }
            // Bit 2 of mask marks includeChildren as left out: mask 2 turns it into true, while
            // mask 0 keeps the passed value, even null.
            if ((mask & 2) != 0) {
                includeChildren = true;
            }
            observerRemover.removeObservers(owner, includeChildren);
        }
    }
}
