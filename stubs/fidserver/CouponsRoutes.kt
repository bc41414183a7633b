// Stand-in for the loyalty back end's coupons and advantage codes (no such server answers here): the coupons of the
// customer's loyalty card (`customers/me/loyalty_card/coupons`: list, by store service and status; activation and
// deactivation; one coupon with the products it applies to) and the card's promo codes
// (`customers/me/loyalty_card/advantage_codes`, those of a store service).
// The coupons are those of data/coupons-coupons.json; their statuses live in this object and the activations change them.
// The promo codes are data/coupons-promo-codes.json. Applying a code to a basket is the basket's (BasketRoutes). A customer
// whose account holds no card (the loyalty part's [LoyaltyRoutes.attached]) has neither coupons nor promo codes.
package fidserver

import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class CouponsRoutes(private val server: FidServer) : PartRoutes {

    private val data = server.read("coupons-coupons.json").jsonObject

    /** The card's coupons, each the BFF's coupon object; an activation replaces a coupon by its copy with the new status. */
    val coupons: MutableList<JsonObject> = data["coupons"]!!.jsonArray.map { it.jsonObject }.toMutableList()

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = synchronized(this) {
        val card = path.indexOf("loyalty_card")
        if (card < 2 || path.subList(card - 2, card) != listOf("customers", "me") || path.size !in card + 2..card + 3) return null
        val params = query.mapValues { URLDecoder.decode(it.value, Charsets.UTF_8) }
        when {
            path.size == card + 3 -> if (path[card + 1] == "coupons" && method == "GET") coupon(path[card + 2]) else null
            path[card + 1] == "coupons" && method == "GET" -> list(params)
            path[card + 1] == "coupons" && method == "PUT" -> update(body)
            path[card + 1] == "advantage_codes" && method == "GET" -> promoCodes(params)
            else -> null
        }
    }

    /** The coupons of the statuses asked (all without `status`), of the store service's store when one is asked. */
    private fun list(query: Map<String, String>): JsonElement {
        val statuses = query["status"]?.split(",")
        val store = query["store_service"]?.let(::anabelKey)
        val shown = coupons.filter { coupon ->
            carded() && (statuses == null || coupon.string("status") in statuses) && (store == null || coupon.stores().let { it.isEmpty() || store in it })
        }
        return answer(shown, data["coupons_expiring_soon_count_total"] ?: JsonPrimitive(0))
    }

    /** One coupon of the card (by gcn or ean13) with the products it applies to; an unknown coupon is refused. */
    private fun coupon(id: String): JsonElement {
        val coupon = coupons.firstOrNull { it.string("gcn") == id || it.string("ean13") == id }
            ?: throw Refusal(404, error("COUPON_NOT_FOUND", "coupon $id not found"))
        val products = data["products"]?.jsonObject?.get(coupon.string("gcn")) ?: JsonArray(emptyList())
        return buildJsonObject { put("data", buildJsonObject { put("coupon", JsonObject(coupon + ("products" to products))) }) }
    }

    /** Each coupon of the body (by gcn or ean13) takes the status its action names; an unknown coupon refuses the request. */
    private fun update(body: String): JsonElement {
        val changed = Json.parseToJsonElement(body).jsonArray.map { it.jsonObject }.map { asked ->
            val id = asked.string("gcn") ?: asked.string("ean13")
            val index = coupons.indexOfFirst { it.string("gcn") == id || it.string("ean13") == id }
            if (index < 0) throw Refusal(404, error("COUPON_NOT_FOUND", "coupon $id not found"))
            val action = asked.string("action") ?: throw Refusal(400, error("ACTION_MISSING", "no action for coupon $id"))
            // an unloaded coupon is the card's again, to activate
            val status = if (action == "UNLOADTOCARD") "EMITTED" else action
            JsonObject(coupons[index] + ("status" to JsonPrimitive(status))).also { coupons[index] = it }
        }
        return answer(changed, JsonPrimitive(0))
    }

    /** The promo codes of the card that the store service's store takes (a code of no store is taken everywhere). */
    private fun promoCodes(query: Map<String, String>): JsonElement {
        val store = query["store_service"]?.let(::anabelKey)
        val codes = server.read("coupons-promo-codes.json").jsonObject["advantage_codes"]!!.jsonArray.filter { code ->
            val stores = code.jsonObject["advantage_code"]?.jsonObject?.get("terms")?.jsonObject?.get("available_stores")?.jsonArray
                ?.map { it.jsonPrimitive.content }.orEmpty()
            carded() && (store == null || stores.isEmpty() || store in stores)
        }
        return buildJsonObject {
            put("data", buildJsonObject { put("advantage_codes", JsonArray(codes)) })
            put("metadata", buildJsonObject { put("self", ""); put("total_results", codes.size); put("total_pages", 1) })
        }
    }

    private fun answer(coupons: List<JsonObject>, expiringSoon: JsonElement) = buildJsonObject {
        put("data", buildJsonObject {
            put("coupons", JsonArray(coupons))
            put("bff_additional_informations", buildJsonObject { put("coupons_expiring_soon_count_total", expiringSoon) })
        })
    }

    /** Whether the customer's account holds a card. */
    private fun carded() = server.part<LoyaltyRoutes>().let { loyalty -> synchronized(loyalty) { loyalty.attached.isNotEmpty() } }

    /** The store of a facility service id ("0042-294-1" is store 0042), or the store id itself. */
    private fun anabelKey(storeService: String) = storeService.substringBefore("-")

    private fun JsonObject.string(key: String) = get(key)?.jsonPrimitive?.contentOrNull

    private fun JsonObject.stores() = get("stores")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

    private fun error(code: String, message: String) = buildJsonObject {
        put("errors", buildJsonArray { add(buildJsonObject { put("code", code); put("message", message) }) })
    }
}
