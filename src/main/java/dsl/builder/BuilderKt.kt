package dsl.builder

/**
 * The builder lambda is accepted for type-checking only; calling this has no runtime effect.
 */
@BuilderDsl
@SinceKotlin("1.3")
fun build(builder: BuilderScope.() -> Unit) {
    // Intentionally empty: the builder is never invoked.
}
