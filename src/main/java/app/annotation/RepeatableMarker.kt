package app.annotation

/**
 * A repeatable marker annotation for classes and properties, kept in source only.
 */
@Repeatable
@Retention(value = AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableMarker
