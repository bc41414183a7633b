/*
 * Action subtype holding a URL string, with equality by value.
 */
package app.catalog2

data class OpenWebviewActionDomain(val url: String) : ActionDomain()
