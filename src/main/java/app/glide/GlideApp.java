/*
 * Type-level annotation, kept in class files but not visible at runtime, whose glideName defaults
 * to "GlideApp".
 */
package app.glide;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface GlideApp {
  String glideName() default "GlideApp";
}
