package app.geo

/*
Suspending function type producing a Boolean.
 */
interface SuspendBooleanCheck : suspend () -> Boolean
