// Stand-in for the app's HTTP back ends (see FidServer.kt): the routes of each part of the app, one file each beside
// this one, with their data files in data/ and the state their jobs change.
package fidserver

import kotlinx.serialization.json.JsonElement

/** One part's routes: the answer to a request it serves (path split on "/", query not decoded), or null. */
fun interface PartRoutes {
    fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement?

    /** A file of data/ that a GET of this path answers with its bytes (an image), or null. */
    fun file(path: List<String>): String? = null

    /** A document that a GET of this path answers, made by the part from its data (its content type and bytes), or null. */
    fun document(path: List<String>, query: Map<String, String>): Pair<String, ByteArray>? = null
}

/** Thrown by a part's routes to answer with an error status and body (a refused code, an unknown order...). */
class Refusal(val status: Int, val body: JsonElement) : Exception()

/** Each part's routes, made once per server from it (its data files: `server.read(name)`). */
val PARTS: List<(FidServer) -> PartRoutes> = listOf(
    ::OrdersRoutes,
    ::BasketRoutes,
    ::StoresRoutes,
    ::CouponsRoutes,
    ::AccountRoutes,
    ::LoyaltyRoutes,
    ::SecondAppRoutes,
    ::SecondAppContentRoutes,
    ::CatalogueRoutes,
    ::LogRoutes,
    ::CmsRoutes,
    ::PicturesRoutes,
)
