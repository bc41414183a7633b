package com.cysanex.fid.android.core.io;

import kotlin.Metadata;

/**
 * Thrown when cache is empty
 */
@Metadata(k = 1, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", d2 = {"Lcom/cysanex/fid/android/core/io/EmptyCacheThrowable;", "", "message", "", "(Ljava/lang/String;)V", "app_release"})
public final class EmptyCacheThrowable extends java.lang.Throwable {
    
    public EmptyCacheThrowable(@org.jetbrains.annotations.Nullable()
    java.lang.String message) {
        super(message == null ? "Empty cache" : message);
    }
}
