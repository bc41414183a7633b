package com.ad4screen.sdk.common.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class or member of the SDK's public API. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface API {
}
