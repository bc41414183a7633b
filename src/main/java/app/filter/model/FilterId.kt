package app.filter.model

/**
 * A search filter's key, under the name the filter selections give it.
 */
typealias FilterId = StringSupport
