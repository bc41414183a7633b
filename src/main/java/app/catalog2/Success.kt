package app.catalog2

/**
 * The catalogs are shown in the app (the other action opens them in a web view).
 */
data object Success : ActionDomain()
