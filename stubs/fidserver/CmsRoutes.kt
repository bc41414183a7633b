// Stand-in for the CMS's store carousels (no such server answers here): `GET retail/v1/mof/content_management/carousels/
// {store format}?facility_id=` answers the blocks of that store format's carousel (data/cms-store-carousels.json, by the
// format a store of stores.json names: hyper, supermarket...); a format with none answers 404, which the store page shows
// as no carousel.
package fidserver

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class CmsRoutes(private val server: FidServer) : PartRoutes {

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? =
        if (method == "GET" && path.size == 6 && path.take(5) == CAROUSELS) {
            server.read("cms-store-carousels.json").jsonObject[path[5]]?.let { JsonObject(mapOf("blocks" to it)) }
        } else null

    private companion object {
        val CAROUSELS = listOf("retail", "v1", "mof", "content_management", "carousels")
    }
}
