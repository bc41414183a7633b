/*
 * Declares an empty final class with no fields or methods.
 */
package app.events;

public final class PlaceholderHolder {}
