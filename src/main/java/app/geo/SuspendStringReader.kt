package app.geo

/*
Suspending function type producing a String.
 */

interface SuspendStringReader : suspend () -> String
