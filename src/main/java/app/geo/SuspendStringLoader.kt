package app.geo

/*
Suspending function type producing a String.
 */
interface SuspendStringLoader : suspend () -> String
