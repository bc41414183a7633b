package app.geo

/*
Suspending function type producing a String.
 */
interface SuspendStringFetcher : suspend () -> String
