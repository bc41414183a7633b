package annotation

/** Marks the flows of view events (touches, clicks, focus changes) made from a view's listeners. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CLASS)
annotation class ViewEventApi
