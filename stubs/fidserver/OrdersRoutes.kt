// Stand-in for the customers back end's orders (customers-management, customers/me/orders): the customer's online orders
// (list, detail, a new slot, a cancel, a refund request) and in-store receipts (list, detail: those of the loyalty card that
// the `Loyalty-card-Id` header names; a receipt's bill, a PDF made from its lines, and its card payment's statement). The orders held are those of data/orders-online.json and those a paid checkout adds
// to [OrdersRoutes.orders]; the receipts are data/orders-receipts.json, the reasons a refund may give
// data/orders-refund-reasons.json. The slots a store service offers (data/orders-slots.json) are those a postponed order
// is moved to. The offers of products in a store service (one_products) are the catalogue's (data/catalogue-products.json):
// those of the customer's frequent purchases that an additional order recommends.
package fidserver

import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class OrdersRoutes(private val server: FidServer) : PartRoutes {

    /**
     * The customer's online orders, newest first, each the BFF's `online_order` object (one_order_id, order_type, status,
     * creation_date_time, store, slot_info, one_order_amount, payment_info, offers, allowance_charge, can_cancel_order, a shipped
     * home delivery's tracking_url: its carrier's page...).
     * A paid checkout adds its order here (first); a cancel or a new slot replaces the order by its changed copy.
     */
    val orders: MutableList<JsonObject> = CopyOnWriteArrayList(server.read("orders-online.json").jsonArray.map { it.jsonObject })

    /** The in-store receipts of the loyalty card, each the BFF's `offline_order` object. */
    val receipts: List<JsonObject> = server.read("orders-receipts.json").jsonArray.map { it.jsonObject }

    /** The refund requests sent for each order (by its id), as the order's detail gives them. */
    private val refundRequests: MutableMap<String, MutableList<JsonObject>> = ConcurrentHashMap()

    private val refundReasons: JsonElement = server.read("orders-refund-reasons.json")

    /** The slots each store service offers, by facility service id: those a new slot of an order is chosen from. */
    private val slots: JsonObject = server.read("orders-slots.json").jsonObject

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? {
        // the slots of a store service (the stores-management BFF's stores/{store_service}/slots), which no other part serves
        if (method == "GET" && path.size == 6 && path.take(4) == listOf("retail", "v1", "stores-management", "stores") && path[5] == "slots") {
            return buildJsonObject {
                put("data", JsonArray(slots[path[4]]?.jsonArray.orEmpty().map { buildJsonObject { put("slot", it) } }))
                put("metadata", buildJsonObject { })
            }
        }
        // the offers of products in a store service (one_products), which the additional order's recommended products (the
        // customer's frequent purchases, catalogue products) ask: those the catalogue's data sells there, with the stores
        // part's answer for the products it holds (scanned barcodes)
        if (method == "POST" && path == OFFERS) return offers(body, query)
        if (path.take(6) != listOf("retail", "v1", "customers-management", "customers", "me", "orders")) return null
        val rest = path.drop(6)
        return when {
            method == "GET" && rest == listOf("online") -> buildJsonObject {
                put("data", JsonArray(orders.map { buildJsonObject { put("online_order", it) } }))
                put("metadata", buildJsonObject { })
            }
            rest.size == 2 && rest[0] == "online" -> when (method) {
                "GET" -> buildJsonObject {
                    put("data", buildJsonObject {
                        put("online_order", order(rest[1]))
                        put("refund_requests", JsonArray(refundRequests[rest[1]].orEmpty()))
                    })
                }
                // a cancel: the order is cancelled, and can no more be cancelled nor postponed
                "DELETE" -> change(rest[1]) {
                    if (it["can_cancel_order"]?.jsonPrimitive?.content != "true") throw Refusal(409, error("ORDER_NOT_CANCELLABLE"))
                    it + mapOf(
                        "status" to JsonPrimitive("CANCELLED"),
                        "can_cancel_order" to JsonPrimitive(false),
                        "can_postpone_order" to JsonPrimitive(false),
                    )
                }
                // a new slot (postpone): the slot id asked, with its dates from the store service's slots
                "PUT" -> change(rest[1]) {
                    if (it["can_postpone_order"]?.jsonPrimitive?.content != "true") throw Refusal(409, error("ORDER_NOT_POSTPONABLE"))
                    val slotId = Json.parseToJsonElement(body).jsonObject["slot_id"] ?: throw Refusal(400, error("SLOT_ID_MISSING"))
                    val facility = it["store"]?.jsonObject?.get("facility_service_id")?.jsonPrimitive?.content
                    val slot = slots[facility]?.jsonArray?.map { slot -> slot.jsonObject }?.firstOrNull { slot -> slot["id"] == slotId }
                    val dates = slot?.let { s ->
                        val begin = OffsetDateTime.parse(s["start_date"]!!.jsonPrimitive.content)
                        mapOf("slot_date_begin" to s["start_date"]!!, "slot_date_end" to s["end_date"]!!,
                            "slot_cut_off" to JsonPrimitive(begin.minusDays(1).withHour(22).withMinute(0).format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME)))
                    }.orEmpty()
                    it + ("slot_info" to JsonObject(it["slot_info"]?.jsonObject.orEmpty() + ("slot_id" to slotId) + dates))
                }
                else -> null
            }
            // a refund: what may be asked back (the reasons, the order's products), then the request sent (order id, items)
            rest.size == 3 && rest[0] == "online" && rest[2] == "refund" -> {
                val order = order(rest[1])
                if (order["bff_can_refund"]?.jsonPrimitive?.content != "true") throw Refusal(409, error("ORDER_NOT_REFUNDABLE"))
                when (method) {
                    "GET" -> buildJsonObject {
                        put("data", buildJsonObject {
                            put("refund_reasons", refundReasons)
                            put("order", buildJsonObject {
                                put("one_order_id", order["one_order_id"]!!)
                                put("store", order["store"]!!)
                                put("offers", order["offers"]!!)
                            })
                        })
                    }
                    "POST" -> {
                        val items = Json.parseToJsonElement(body).jsonObject["items"]?.jsonArray.orEmpty()
                        if (items.isEmpty()) throw Refusal(400, error("REFUND_ITEMS_MISSING"))
                        val now = OffsetDateTime.now().toString()
                        refundRequests.getOrPut(rest[1]) { CopyOnWriteArrayList() } += buildJsonObject {
                            put("creation_date", JsonPrimitive(now))
                            put("update_date", JsonPrimitive(now))
                            put("bff_status", JsonPrimitive("SENT"))
                            put("items", JsonArray(items))
                        }
                        buildJsonObject { }
                    }
                    else -> null
                }
            }
            // the receipts of the loyalty card the header names
            method == "GET" && rest == listOf("offline") -> buildJsonObject {
                val card = server.headers.get()?.getFirst("Loyalty-card-Id")
                put("data", JsonArray(receipts.filter { it["loyalty_card_number"]?.jsonPrimitive?.content == card }
                    .map { buildJsonObject { put("offline_order", it) } }))
                put("metadata", buildJsonObject { })
            }
            // one receipt: offline/stores/{gln}/transactions/{transaction key}
            method == "GET" && rest.size == 5 && rest[0] == "offline" && rest[1] == "stores" && rest[3] == "transactions" -> {
                val receipt = receipt(rest[2], rest[4]) ?: throw Refusal(404, error("RECEIPT_NOT_FOUND"))
                buildJsonObject { put("data", buildJsonObject { put("offline_order", receipt) }) }
            }
            else -> null
        }
    }

    /**
     * A receipt's bill (offline/stores/{gln}/transactions/{transaction key}/pdf): a PDF of the receipt's lines; its card
     * payment's statement (offline/bankreceipt/stores/{gln}/transactions/{transaction key}/pdf): a PDF of the receipt's
     * card payments (those of the card codes that the receipt's detail offers a statement for), null without one.
     */
    override fun document(path: List<String>, query: Map<String, String>): Pair<String, ByteArray>? {
        val asked = path.drop(6).takeIf { path.take(6) == listOf("retail", "v1", "customers-management", "customers", "me", "orders") }
        val statement = asked?.getOrNull(1) == "bankreceipt"
        val rest = if (statement) asked!!.filterIndexed { i, _ -> i != 1 } else asked
        if (rest == null || rest.size != 6 || rest[0] != "offline" || rest[1] != "stores" || rest[3] != "transactions" || rest[5] != "pdf") return null
        val receipt = receipt(rest[2], rest[4]) ?: return null
        fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content.orEmpty()
        fun JsonObject.amount(key: String) = this[key]?.jsonObject?.let {
            "%.2f EUR".format(java.util.Locale.FRANCE, it.text("unscaled_amount").toInt() / Math.pow(10.0, it.text("scale").toDouble()))
        }.orEmpty()
        if (statement) {
            val cards = receipt["payments"]?.jsonArray.orEmpty().map { it.jsonObject }.filter { it.text("choice") in CARD_CODES }
            if (cards.isEmpty()) return null
            return "application/pdf" to pdf(listOf(receipt["store"]!!.jsonObject.text("facility_name"), "Paiement par carte du ${receipt.text("transaction_date")}",
                "Ticket ${receipt.text("transaction_key")}", "") + cards.map { "${it.text("label")}   ${it.amount("amount")}" })
        }
        val lines = listOf(receipt["store"]!!.jsonObject.text("facility_name"), "Ticket ${receipt.text("transaction_key")} du ${receipt.text("transaction_date")}", "") +
            receipt["products"]?.jsonArray.orEmpty().map { it.jsonObject }.flatMap { product ->
                listOf("${product.text("quantity")} x ${product.text("label")}   ${product.amount("total_price")}") +
                    listOfNotNull(product.amount("immediate_discount").takeIf { it.isNotEmpty() }?.let { "    Remise -$it" })
            } + listOf("", "Total payé   ${receipt.amount("total_paid_amount")}") +
            receipt["payments"]?.jsonArray.orEmpty().map { it.jsonObject.let { payment -> "${payment.text("label")}   ${payment.amount("amount")}" } } +
            receipt["paid_vat_by_pct"]?.jsonArray.orEmpty().map { it.jsonObject.let { vat -> "TVA ${vat.text("vat_percentage")} %   ${vat.amount("vat_amt")}" } }
        return "application/pdf" to pdf(lines)
    }

    /** A one-page PDF of [lines] in Helvetica, with its objects' cross-reference table. */
    private fun pdf(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, line ->
            "BT /F1 11 Tf 40 ${800 - 16 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
        }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
        )
        val out = java.io.ByteArrayOutputStream()
        fun write(part: String) = out.write(part.toByteArray(Charsets.ISO_8859_1))
        write("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.size().also { write("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.size()
        write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { write("%010d 00000 n \n".format(it)) }
        write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toByteArray()
    }

    private fun receipt(gln: String, key: String): JsonObject? = receipts.firstOrNull {
        it["store"]?.jsonObject?.get("gln")?.jsonPrimitive?.content == gln && it["transaction_key"]?.jsonPrimitive?.content == key
    }

    /**
     * The products asked (`gtins`) with their offer in the first store service asked, in the product-details form
     * (`offer`: prices in euros, availability a character per slot slice), from the catalogue's data
     * (data/catalogue-products.json); those it does not sell there are left out. The products the stores part answers for
     * are added; null when none of the products asked is sold there.
     */
    private fun offers(body: String, query: Map<String, String>): JsonElement? {
        val asked = Json.parseToJsonElement(body).jsonObject
        val service = asked["facility_service_ids"]?.jsonArray?.firstOrNull()?.jsonPrimitive?.content
        val catalogue = server.read("catalogue-products.json").jsonObject
        val sold = asked["gtins"]?.jsonArray.orEmpty().mapNotNull { gtin ->
            val product = catalogue[gtin.jsonPrimitive.content]?.jsonObject?.get("product")?.jsonObject ?: return@mapNotNull null
            val offer = product["offers"]?.jsonArray?.map { it.jsonObject }
                ?.firstOrNull { it["facility_service_id"]?.jsonPrimitive?.content == service } ?: return@mapNotNull null
            val price = offer["prices"]!!.jsonObject["sale_price"]!!.jsonObject["unscaled_amount"]!!.jsonPrimitive.content.toInt() / 100.0
            buildJsonObject {
                put("gtin", product["gtin"]!!)
                put("ref", offer["cdbase"] ?: JsonPrimitive(""))
                put("title", product["title"]!!)
                put("brand", product["brand"] ?: JsonPrimitive(""))
                put("packaging", product["packaging"] ?: JsonPrimitive(""))
                put("product_type", JsonPrimitive(if ("food" in product) 1 else 2))
                put("images", JsonArray(product["images"]?.jsonArray.orEmpty().mapIndexed { i, image ->
                    buildJsonObject { put("path", image); put("order", JsonPrimitive(i + 1)) }
                }))
                put("offer", buildJsonObject {
                    put("facility_service_id", JsonPrimitive(service))
                    put("starting_price", JsonPrimitive(price))
                    put("sale_price", JsonPrimitive(price))
                    put("loyalty_amount", JsonPrimitive(0.0))
                    val available = offer["availability"]?.jsonPrimitive?.content == "AVAILABLE"
                    put("availability", buildJsonObject { put("real_availability", JsonPrimitive((if (available) "1" else "0").repeat(14))) })
                    put("increment_quantity", offer["purchasing_step"] ?: JsonPrimitive(1))
                    put("max_selling_quantity", offer["purchasing_max"] ?: JsonPrimitive(1))
                    put("min_selling_quantity", offer["purchasing_min"] ?: JsonPrimitive(1))
                })
            }
        }
        val scanned = server.part<StoresRoutes>().answer("POST", OFFERS, query, body)?.jsonObject?.get("data")?.jsonArray.orEmpty()
            .filter { scan -> sold.none { it["gtin"] == scan.jsonObject["gtin"] } }
        return (sold + scanned).takeIf { it.isNotEmpty() }?.let { buildJsonObject { put("data", JsonArray(it)) } }
    }

    /**
     * An additional order paid ([paid], the order a paid checkout makes): its products, amount and payment join the order
     * it completes, the newest of the customer's orders at the same store service and slot that still takes forgotten
     * products (`additional_order_eligible`), not cancelled. A product the order holds has its quantity and amount added.
     * False when no order is there to complete.
     */
    fun complete(paid: JsonObject): Boolean {
        fun JsonObject.at(vararg keys: String): String? =
            keys.fold(this as JsonElement?) { element, key -> (element as? JsonObject)?.get(key) }?.let { (it as? JsonPrimitive)?.content }
        fun cents(amount: JsonElement?) = (amount as? JsonObject)?.at("unscaled_amount")?.toIntOrNull() ?: 0
        fun euros(cents: Int) = buildJsonObject { put("unscaled_amount", JsonPrimitive(cents)); put("scale", JsonPrimitive(2)); put("currency", JsonPrimitive("EUR")) }
        val order = orders.firstOrNull {
            it.at("store", "facility_service_id") == paid.at("store", "facility_service_id") && it.at("slot_info", "slot_id") == paid.at("slot_info", "slot_id") &&
                it.at("additional_order_eligible") == "true" && it.at("status") != "CANCELLED"
        } ?: return false
        val offers = order["offers"]?.jsonArray.orEmpty().map { it.jsonObject }.toMutableList()
        paid["offers"]?.jsonArray.orEmpty().map { it.jsonObject }.forEach { added ->
            val i = offers.indexOfFirst { it.at("gtin") == added.at("gtin") }
            if (i < 0) offers += added
            else offers[i] = JsonObject(offers[i] + mapOf(
                "quantity" to JsonPrimitive((offers[i].at("quantity")?.toIntOrNull() ?: 0) + (added.at("quantity")?.toIntOrNull() ?: 0)),
                "offer_total_amount" to euros(cents(offers[i]["offer_total_amount"]) + cents(added["offer_total_amount"])),
            ))
        }
        orders[orders.indexOf(order)] = JsonObject(order + mapOf(
            "offers" to JsonArray(offers),
            "one_order_amount" to euros(cents(order["one_order_amount"]) + cents(paid["one_order_amount"])),
            "payment_info" to JsonArray(order["payment_info"]?.jsonArray.orEmpty() + paid["payment_info"]?.jsonArray.orEmpty()),
            "last_update_date_time" to (paid["last_update_date_time"] ?: JsonPrimitive(OffsetDateTime.now().toString())),
        ))
        return true
    }

    private fun order(id: String): JsonObject =
        orders.firstOrNull { it["one_order_id"]?.jsonPrimitive?.content == id } ?: throw Refusal(404, error("ORDER_NOT_FOUND"))

    /** Replaces the order [id] by [changed] of it; answers an empty body. */
    private fun change(id: String, changed: (JsonObject) -> Map<String, JsonElement>): JsonElement {
        val order = order(id)
        orders[orders.indexOf(order)] = JsonObject(changed(order))
        return buildJsonObject { }
    }

    private companion object {
        val OFFERS = listOf("retail", "v2", "mof", "one_products", "facilities_services", "some", "products", "some", "offers")

        /** The payment codes of a card, those whose statement the receipt's detail offers (its header's list). */
        val CARD_CODES = listOf("04", "06", "08", "14", "18", "20", "21", "44", "74", "91", "92", "93")
    }

    private fun error(code: String) = buildJsonObject { put("errors", JsonArray(listOf(buildJsonObject { put("code", JsonPrimitive(code)) }))) }
}
