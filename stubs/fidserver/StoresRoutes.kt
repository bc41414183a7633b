// Stand-in for the app's store back ends (see FidServer.kt): the facilities search of the store locator and the stores'
// map (the stores around a point, nearest first), one store's details by its anabel key, from data/stores-locator.json
// and the start's data/stores.json (read, not changed); the products a scanned barcode names, with their offer in the
// store service asked (data/stores-scan.json); a store's catalogues (data/stores-catalogs.json: by the store's id, or by its format for the
// store tab), a catalogue's pages
// (data/stores-catalog-details.json), a drive catalogue's departments and products (from the catalogue part's
// data/categories.json and data/catalogue-products.json) and a fuel
// station's prices by its minefi code (data/stores-fuel.json); the home-delivery sites whose delivery radius holds a point.
package fidserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class StoresRoutes(private val server: FidServer) : PartRoutes {

    /** The stores of the locator and of the start, by anabel key. */
    private fun stores(): Map<String, JsonObject> =
        (server.read("stores.json").jsonObject + server.read("stores-locator.json").jsonObject).mapValues { it.value.jsonObject }

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        // the offers of the products scanned (their barcodes), in the store service asked; other gtins are not this part's
        method == "POST" && path == listOf("retail", "v2", "mof", "one_products", "facilities_services", "some", "products",
            "some", "offers") -> {
            val asked = Json.parseToJsonElement(body).jsonObject
            val service = asked["facility_service_ids"]?.jsonArray?.firstOrNull() ?: JsonPrimitive("")
            val products = server.read("stores-scan.json").jsonObject
            asked["gtins"]?.jsonArray.orEmpty().mapNotNull { products[it.jsonPrimitive.content]?.jsonObject }
                .takeIf { it.isNotEmpty() }
                ?.map { product ->
                    val offer = product["offer"]?.jsonObject?.let { JsonObject(it + ("facility_service_id" to service)) }
                    JsonObject(product + listOfNotNull(offer?.let { "offer" to it }))
                }
                ?.let { buildJsonObject { put("data", JsonArray(it)) } }
        }
        // a drive catalogue's departments: those (level 1, of the catalogue part's categories) that its products are in
        method == "POST" && path.takeLast(2) == listOf("ecatalogues", "categories") -> {
            val departments = catalogued(body).flatMap { it["departments"]?.jsonArray.orEmpty().map { d -> d.jsonPrimitive.content } }
            val categories = server.read("categories.json").jsonObject.values.flatMap { it.jsonArray }.map { it.jsonObject }
                .distinctBy { it["category"]?.jsonObject?.get("id") }
            buildJsonObject { put("data", JsonArray(categories.filter { it["category"]?.jsonObject?.get("id")?.jsonPrimitive?.content in departments })) }
        }
        // a catalogue's products (the gtins asked), of a department when the filter names one, as the catalogue part holds them
        method == "POST" && path.takeLast(2) == listOf("products", "catalog") -> {
            val filter = Json.parseToJsonElement(body).jsonObject["filter"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            val found = catalogued(body).filter { entry -> filter.isEmpty() || entry["departments"]?.jsonArray.orEmpty().any { it.jsonPrimitive.content in filter } }
            buildJsonObject {
                put("data", buildJsonObject { put("products", JsonArray(found.map { buildJsonObject { put("product", it["product"]!!) } })) })
                put("metadata", buildJsonObject { put("total_results", found.size); put("total_pages", 1); put("results_per_page", found.size); put("current_page", 0) })
            }
        }
        method != "GET" -> null
        // the home-delivery sites around a point (the stores-management BFF's facilities): the stores' home deliveries (LAD,
        // service 151) and express deliveries (H1H3, 288) whose delivery radius (metres) holds the point, nearest first
        path == listOf("retail", "v1", "stores-management", "stores", "facilities") && "latitude" in query -> {
            val latitude = query.getValue("latitude").toDouble()
            val longitude = query.getValue("longitude").toDouble()
            val sites = stores().values.flatMap { store ->
                val coordinates = store["address"]?.jsonObject?.get("coordinates")?.jsonObject ?: return@flatMap emptyList()
                val metres = distance(latitude, longitude, coordinates.getValue("latitude").jsonPrimitive.double,
                    coordinates.getValue("longitude").jsonPrimitive.double)
                store["store_services"]?.jsonArray.orEmpty().map { it.jsonObject }
                    .filter { metres <= (it["delivery_radius"]?.jsonPrimitive?.double ?: -1.0) }
                    .map { Triple(metres, it, store) }
            }.sortedBy { it.first }
            buildJsonObject {
                put("data", buildJsonObject {
                    mapOf("LAD" to "151", "H1H3" to "288").forEach { (kind, id) ->
                        put(kind, JsonArray(sites.filter { it.second["id"]?.jsonPrimitive?.content == id }.map { (_, service, store) ->
                            buildJsonObject {
                                put("facility_service_id", service.getValue("facility_service_id"))
                                put("name", store.getValue("name"))
                                service["min_order_amount"]?.jsonPrimitive?.content?.toBigDecimal()?.setScale(2)?.let { amount ->
                                    put("min_amount", buildJsonObject { put("unscaled_amount", amount.unscaledValue()); put("scale", 2); put("currency", "EUR") })
                                }
                                put("delivery_fees", service["delivery_fees"] ?: JsonArray(emptyList()))
                            }
                        }))
                    }
                })
            }
        }
        // the stores around a point (the store locator, the stores' map), within the radius asked (metres), nearest first
        path == listOf("retail", "v2", "mof", "facilities_geolocation", "facilities") && "latitude" in query &&
            "with_drive_services" !in query -> {
            val latitude = query.getValue("latitude").toDouble()
            val longitude = query.getValue("longitude").toDouble()
            val radius = query["radius"]?.toDoubleOrNull() ?: Double.MAX_VALUE
            val around = stores().values.mapNotNull { store ->
                val coordinates = store["address"]?.jsonObject?.get("coordinates")?.jsonObject ?: return@mapNotNull null
                val metres = distance(latitude, longitude, coordinates.getValue("latitude").jsonPrimitive.double,
                    coordinates.getValue("longitude").jsonPrimitive.double)
                (metres to store).takeIf { metres <= radius }
            }.sortedBy { it.first }
                .map { (metres, store) -> JsonObject(store + ("distance" to JsonPrimitive(metres / 1000))) }
            buildJsonObject { put("data", JsonArray(around)) }
        }
        // the store of a METI reference (one of its services')
        path == listOf("retail", "v2", "mof", "facilities_geolocation", "facilities") && "meti_reference" in query ->
            buildJsonObject {
                put("data", JsonArray(stores().values.filter { store ->
                    store["store_services"]?.let { it as JsonArray }.orEmpty()
                        .any { it.jsonObject["meti_reference"]?.jsonPrimitive?.content == query["meti_reference"] }
                }))
            }
        // the catalogues of a store (its id), on the catalogue service's base (catalog/)
        path.size == 3 && path[0] == "catalog" && path[1] == "stores" ->
            server.read("stores-catalogs.json").jsonObject[path[2]]?.let { buildJsonObject { put("data", it) } }
        // one catalogue's details (its pages), by its id, on the same base
        path.size == 2 && path[0] == "catalog" ->
            server.read("stores-catalog-details.json").jsonObject[path[1]]?.let { buildJsonObject { put("data", buildJsonObject { put("catalog", it) }) } }
        // the fuel prices of a station, by its minefi code
        path.take(5) == listOf("retail", "v1", "mof", "content_management", "gas_stations") && path.size == 6 ->
            server.read("stores-fuel.json").jsonObject[path[5]]
        // one store of the locator by its anabel key (the start's server answers for its own)
        path.take(5) == listOf("retail", "v2", "mof", "facilities_geolocation", "facilities") && path.size == 6 ->
            server.read("stores-locator.json").jsonObject[path[5]]?.let { buildJsonObject { put("DetailedFacility", it) } }
        else -> null
    }

    /** The products of the catalogue part's data whose gtins [body] asks. */
    private fun catalogued(body: String): List<JsonObject> {
        val products = server.read("catalogue-products.json").jsonObject
        return Json.parseToJsonElement(body).jsonObject["gtins"]?.jsonArray.orEmpty().mapNotNull { products[it.jsonPrimitive.content]?.jsonObject }
    }

    /** The distance in metres between two points (haversine). */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val rad = Math.PI / 180
        val a = sin((lat2 - lat1) * rad / 2).pow(2) + cos(lat1 * rad) * cos(lat2 * rad) * sin((lon2 - lon1) * rad / 2).pow(2)
        return 2 * 6_371_000 * asin(sqrt(a))
    }
}
