// Stand-in for the basket back end the app calls (no such server answers here): the customers-management BFF's baskets
// (`customers/me/baskets`: list, offers, slots, facility switch, promo codes, unavailable products, a non-food basket's
// delivery options from data/checkout-delivery-options.json) and the v4 basket
// service (`retail/v4/mof/basket_management/baskets/me`: initialisation, shipping type); and the checkout's payment: the
// payment methods, the order made of the sub-baskets (customers/me/orders), its online payment (checkout_management
// payments), the payment service's page (sdp/, answered as JSON: the page's form and where it returns) and the payment's
// validation, which hands the paid order to the orders part's [OrdersRoutes.orders]; and the lucky-cart game's ticket of
// a paid order (luckycart/cart/ticket). The customer's sub-baskets live
// in this object, changed by the requests: what was added and its quantities, the promo code applied, the booked slot.
// Products come from the catalogue (data/catalogue-products.json): a basket's product has the name, picture and, from
// the catalogue's offer of the basket's facility service, the price and cdbase; a product with no offer there is not sold
// there. Promo codes are the account's (data/coupons-promo-codes.json, with the amounts the basket applies).
// The gift cards and meal-voucher cards the payment's balance routes know (number, code or expiry date, balance in cents)
// come from data/checkout-payment-cards.json.
// Every answer is the whole basket document (BffBasketListResponse), every key present (the app's JSON wants them all).
package fidserver

import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BasketRoutes(private val server: FidServer) : PartRoutes {

    /** One sub-basket of the customer: one per basket type, for the facility service it was made for. */
    class SubBasket(val id: String, val type: String, val serviceType: String, var facilityServiceId: String) {
        /** gtin to quantity, in the order the products were added. */
        val quantities = linkedMapOf<String, Int>()
        /** The products the basket's facility does not sell (left there by a facility switch). */
        val unavailable = linkedSetOf<String>()
        var promoCode: String? = null
        var slotId: String? = null
        var deliveryCode: String? = null
        val created: String = Instant.now().toString()
        var modified: String = created
    }

    val baskets = mutableListOf<SubBasket>()
    private var lastId = 0
    /** The loyalty card the last synchronisation sent (the baskets' `loyalty_card`). */
    private var loyaltyCard: JsonElement = JsonNull

    /** The promo code refusal that the answer to its request carries (the basket's error message), by basket id. */
    private val refusals = mutableMapOf<String, String>()

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = synchronized(this) {
        val params = query.mapValues { URLDecoder.decode(it.value, Charsets.UTF_8) }
        when {
            path.take(6) == BFF -> bff(method, path.drop(6), params, body)
            path.take(6) == V4 -> v4(method, path.drop(6), params, body)
            path.take(6) == ORDERS -> orders(method, path.drop(6), body)
            path.take(7) == PAYMENTS -> payments(method, path.drop(7), body)
            path.firstOrNull() == "sdp" -> paymentPage(method, path.drop(1), params, body)
            path == LUCKY_CART_TICKET && method == "POST" -> luckyCartTicket(body)
            path.size == 6 && path.take(5) == ELIGIBILITY && method == "GET" -> eligibility(path[5])
            else -> null
        }
    }

    /** Whether a postcode is delivered (non-food step 2's validation): metropolitan France, overseas (97, 98) aside. */
    private fun eligibility(postcode: String) = buildJsonObject {
        val eligible = postcode.length == 5 && postcode.all { it.isDigit() } && postcode.take(2) !in listOf("97", "98")
        put("data", buildJsonObject { put("eligibility", buildJsonObject { put("eligible", eligible) }) })
    }

    /** An order the checkout created from sub-baskets, waiting for its payment; [token] is its payment page's. */
    class Order(val id: String, val baskets: List<SubBasket>, val amount: Int, val expressPickup: Boolean) {
        var token: String? = null
        var loyaltyAmount = 0
        /** The gift card's and the meal-voucher card's burns of the payment (cents), with their cards' numbers. */
        var epay = 0 to ""
        var trd = 0 to ""
        /** What is left to pay online once the loyalty amount and the cards' burns are off. */
        val left get() = (amount - loyaltyAmount - epay.first - trd.first).coerceAtLeast(0)
        /** The payment page's answer: the transaction and whether the card was accepted. */
        val transactions = mutableMapOf<String, Boolean>()
        /** The card's payment method by transaction: CBPASS for a pass card (its number starting with [PASS_CARDS]), else CB. */
        val methods = mutableMapOf<String, String>()
        var paid = false
    }

    val created = mutableListOf<Order>()
    /** The orders made so far: the next order's number (a cancelled one's is never given again). */
    private var ordersMade = 0
    /** The cents burnt of each gift card and meal-voucher card (by number): off their balances. */
    private val burnt = mutableMapOf<String, Int>()

    private fun orders(method: String, rest: List<String>, body: String): JsonElement? = when {
        // a new order of the sub-baskets asked (their content as they stand)
        rest.isEmpty() && method == "POST" -> {
            val asked = Json.parseToJsonElement(body).jsonObject
            val subBaskets = asked["sub_basket_ids"]?.jsonArray.orEmpty().map { basket(it.jsonPrimitive.content) }
            if (subBaskets.isEmpty() || subBaskets.all { it.quantities.isEmpty() }) throw refused(400, "EMPTY_BASKET")
            val order = Order("71${(7_000_000 + ordersMade++)}", subBaskets, subBaskets.sumOf { it.total() },
                asked["express_pickup"]?.jsonPrimitive?.booleanOrNull == true)
            created += order
            buildJsonObject { put("data", buildJsonObject { put("online_order", buildJsonObject { put("one_order_id", order.id) }) }) }
        }
        // the payment methods for the sub-baskets, what the loyalty amount leaves to pay
        rest == listOf("payment", "methods") && method == "POST" -> {
            val asked = Json.parseToJsonElement(body).jsonObject
            val subBaskets = asked["simulated_order_info"]?.jsonObject?.get("sub_basket_ids")?.jsonArray.orEmpty().map { basket(it.jsonPrimitive.content) }
            // the loyalty amount within the card's balance
            val loyalty = loyalty(asked["loyalty_amount"]?.jsonObject?.int("unscaled_amount") ?: 0)
            val afterLoyalty = (subBaskets.sumOf { it.total() } - loyalty).coerceAtLeast(0)
            val (epay, trd) = burns(asked, afterLoyalty)
            val left = afterLoyalty - epay.first - trd.first
            buildJsonObject {
                put("data", buildJsonObject {
                    put("remaining_amount_to_pay", amount(left))
                    put("loyalty_processed_amount", amount(loyalty))
                    put("epay_processed_amount", amount(epay.first))
                    put("trd_processed_amount", amount(trd.first))
                    put("trd_max_payable_amount", amount(afterLoyalty - epay.first))
                    put("payment_methods", JsonArray(PAYMENT_METHODS.map { (type, group) ->
                        buildJsonObject { put("type", type); put("group", group) }
                    } + listOfNotNull(payment4x(left))))
                })
            }
        }
        // a gift card's balance (its number and code) and a meal-voucher card's (its number and expiry date), from
        // checkout-payment-cards.json; an unknown card, or one whose code or date is wrong, is refused
        rest == listOf("payment", "epay", "balance") && method == "POST" -> balance("epay", body, "card_pin")
        rest == listOf("payment", "conecs", "balance") && method == "POST" -> balance("conecs", body, "expiration_date")
        // the payment page's answer, validated: the paid order joins the customer's orders; a refused card refuses it
        rest == listOf("payment") && method == "PUT" -> {
            val answer = Json.parseToJsonElement(body).jsonObject
            val order = created.firstOrNull { it.token == answer.string("payline_token") } ?: throw refused(404, "ORDER_NOT_FOUND")
            val accepted = order.transactions[answer.string("payline_data")] ?: throw refused(400, "PAYMENT_UNKNOWN")
            if (!accepted) throw Refusal(402, buildJsonObject {
                // the payment service's refusal code (01...) and the card's payment method, as the payment service answers
                put("errors", buildJsonObject { put("online_order", buildJsonArray { add(buildJsonObject { put("code", PAYMENT_REFUSED)
                    put("additional_informations", buildJsonObject { put("payment_method", order.methods[answer.string("payline_data")]) }) }) }) })
            })
            // the validated order's products as they were paid (the payment empties the baskets)
            val validated = validated(order, "CB")
            pay(order, "CB")
            buildJsonObject { put("data", buildJsonObject { put("online_order", validated) }) }
        }
        else -> null
    }

    /** The payment in 4 times of what is left to pay (none when nothing is): its monthly schedule from today, the
     * cents that do not divide on the first payment, no fees. */
    private fun payment4x(left: Int): JsonObject? = if (left <= 0) null else buildJsonObject {
        put("type", "4XCB")
        put("group", "CREDIT")
        val today = LocalDateTime.now().withNano(0)
        put("schedules", buildJsonArray {
            (0 until 4).forEach { i ->
                add(buildJsonObject {
                    put("id", "${i + 1}")
                    put("date", SLOT_TIME.format(today.plusMonths(i.toLong())))
                    put("value", amount(left / 4 + if (i == 0) left % 4 else 0))
                })
            }
        })
    }

    private fun payments(method: String, rest: List<String>, body: String): JsonElement? = when {
        // the online payment of an order starts: its payment page's token, what is left once the loyalty amount is off; a
        // payment in 4 times needs the customer's birth name, postcode and date, of an adult, and answers its page's address
        rest.isEmpty() && method == "POST" -> {
            val asked = Json.parseToJsonElement(body).jsonObject
            val order = order(asked.string("one_order_id"))
            val in4x = asked["payment_methods"]?.jsonArray.orEmpty().any { it.jsonPrimitive.contentOrNull == "4XCB" }
            if (in4x && !eligible4x(asked["user_data"] as? JsonObject)) throw refused(400, "PAYMENT_4X_NOT_ELIGIBLE")
            order.loyaltyAmount = loyalty(asked["amount"]?.jsonObject?.int("unscaled_amount") ?: 0)
            burns(asked, order.amount - order.loyaltyAmount).let { (epay, trd) -> order.epay = epay; order.trd = trd }
            order.token = "psp-${order.id}"
            buildJsonObject {
                put("one_order_id", order.id)
                put("psp", "Payline")
                put("psp_token", if (in4x) "{base}sdp/?token=${order.token}" else order.token)
                put("remaining_amount_to_pay", order.left / 100.0)
            }
        }
        // an order left with nothing to pay online is confirmed at once
        rest.size == 1 && method == "PUT" -> {
            val order = order(rest[0])
            if (order.left > 0) throw refused(402, "AMOUNT_LEFT_TO_PAY")
            pay(order, "CARTE_FID")
            buildJsonObject { put("one_order_id", order.id) }
        }
        rest.size == 2 && rest[0] == "loyalty" && method == "DELETE" -> {
            created.remove(order(rest[1]))
            buildJsonObject { }
        }
        else -> null
    }

    /** Whether the 4x form's data is whole (birth name and postcode, a birth date) and its customer 18 or older. */
    private fun eligible4x(user: JsonObject?): Boolean {
        val born = runCatching { LocalDate.parse(user?.string("birth_date")) }.getOrNull() ?: return false
        return !user?.string("birth_name").isNullOrBlank() && !user?.string("birth_zip_code").isNullOrBlank() &&
            !born.plusYears(18).isAfter(LocalDate.now())
    }

    /**
     * The payment service's page for a token (sdp/?token=), as JSON: the order's amount and the form to send; the form
     * (sdp/pay: token, card_number) answers where the page returns, the confirm address with the transaction. A card
     * number that fails the Luhn check, or one of the refusing test cards (ending 0002), is refused.
     */
    private fun paymentPage(method: String, rest: List<String>, query: Map<String, String>, body: String): JsonElement? {
        return when {
            method == "GET" && rest.filter { it.isNotEmpty() }.isEmpty() -> {
                val order = created.firstOrNull { it.token == query["token"] } ?: throw refused(404, "TOKEN_UNKNOWN")
                buildJsonObject {
                    put("token", order.token)
                    put("amount", amount(order.left))
                    put("form", buildJsonObject { put("action", "{base}sdp/pay"); put("fields", buildJsonArray { add(JsonPrimitive("token")); add(JsonPrimitive("card_number")) }) })
                }
            }
            method == "POST" && rest == listOf("pay") -> {
                val form = Json.parseToJsonElement(body).jsonObject
                val order = created.firstOrNull { it.token == form.string("token") } ?: throw refused(404, "TOKEN_UNKNOWN")
                val card = form.string("card_number").orEmpty().filter { it.isDigit() }
                val transaction = "tx-${order.id}-${order.transactions.size + 1}"
                order.transactions[transaction] = luhn(card) && !card.endsWith("0002")
                order.methods[transaction] = if (card.startsWith(PASS_CARDS)) "CBPASS" else "CB"
                buildJsonObject { put("redirect", "{base}sdp/confirm/?data=$transaction&token=${order.token}") }
            }
            else -> null
        }
    }

    /** The card of [kind] ("epay" or "conecs") whose number and check value (code or expiry date) match, or null. */
    private fun card(kind: String, number: String?, check: String?): JsonObject? =
        server.read("checkout-payment-cards.json").jsonObject[kind]?.jsonObject?.get(number ?: "")?.jsonObject
            ?.takeIf { it.string("check") == check }

    private fun balance(kind: String, body: String, checkKey: String): JsonElement {
        val asked = Json.parseToJsonElement(body).jsonObject
        val number = asked.string("card_number")
        val card = card(kind, number, asked.string(checkKey)) ?: throw refused(404, "CARD_NOT_FOUND")
        val cents = card.int("balance") - burnt[number].orZero()
        return buildJsonObject {
            put("data", buildJsonObject {
                put(kind, buildJsonObject { put("balance", "%d.%02d".format(cents / 100, cents % 100)); put("card_number", number) })
            })
        }
    }

    /** A card's burn in cents: the amount asked, within the card's balance and [left]; 0 for no burn or an unknown card. */
    private fun burn(asked: JsonElement?, kind: String, number: String?, check: String?, left: Int): Int {
        val cents = (asked as? JsonObject)?.int("unscaled_amount") ?: return 0
        val card = card(kind, number, check) ?: return 0
        return minOf(cents, card.int("balance") - burnt[number].orZero(), left.coerceAtLeast(0))
    }

    private fun Int?.orZero() = this ?: 0

    /** A gift card's and a meal-voucher card's burns (cents, card number) of a payment request, each up to what is left
     * to pay after [left] (a card the balance routes know, its burn within its balance). */
    private fun burns(asked: JsonObject, left: Int): Pair<Pair<Int, String>, Pair<Int, String>> {
        val epayCard = asked.string("epay_card_number")
        val epay = burn(asked["epay_burn"], "epay", epayCard, asked.string("epay_card_pin"), left)
        val trdCard = asked["ticket_restaurant"]?.jsonObject?.get("card")?.jsonObject
        val trd = burn(asked["ticket_restaurant"]?.jsonObject?.get("burn_amount"), "conecs", trdCard?.string("number"), trdCard?.string("expire"), left - epay)
        return (epay to epayCard.orEmpty()) to (trd to trdCard?.string("number").orEmpty())
    }

    /** The loyalty amount asked, within the balance of the account's loyalty card. */
    private fun loyalty(asked: Int): Int = server.part<LoyaltyRoutes>().let { loyalty ->
        synchronized(loyalty) { loyalty.attached.firstOrNull()?.let { loyalty.cards[it] }?.let { Math.round(it.balance * 100).toInt() } ?: 0 }
    }.let { minOf(asked, it).coerceAtLeast(0) }

    private fun luhn(card: String): Boolean = card.length in 12..19 && card.reversed().mapIndexed { i, c ->
        val d = c - '0'
        if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
    }.sum() % 10 == 0

    private fun order(id: String?): Order = created.firstOrNull { it.id == id } ?: throw refused(404, "ORDER_NOT_FOUND")

    /** A paid order: the orders part lists it; its sub-baskets, now ordered, are emptied. */
    private fun pay(order: Order, choice: String) {
        if (order.paid) return
        order.paid = true
        val now = Instant.now().toString()
        val first = order.baskets.first()
        // the store's name and address from the stores' data; a service that no store there has (the non-food home delivery)
        // as the orders' data names it
        val store = store(first.facilityServiceId)?.let { store ->
            buildJsonObject {
                put("facility_service_id", first.facilityServiceId)
                put("meti_ref", store["store_services"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.string("facility_service_id") == first.facilityServiceId }?.string("meti_reference"))
                put("store_name", store.string("name"))
                store["address"]?.jsonObject?.let { put("address", "${it.string("address1")}, ${it.string("postcode")} ${it.string("city")}") }
            }
        } ?: server.part<OrdersRoutes>().orders.mapNotNull { it["store"]?.jsonObject }.firstOrNull { it.string("facility_service_id") == first.facilityServiceId }
            ?: buildJsonObject { put("facility_service_id", first.facilityServiceId) }
        // the loyalty amount comes off the card, the burns off their cards
        order.loyaltyAmount = server.part<LoyaltyRoutes>().debit(order.loyaltyAmount, store.string("store_name").orEmpty() to first.facilityServiceId.substringBefore("-"))
        listOf(order.epay, order.trd).forEach { (cents, card) -> if (cents > 0) burnt[card] = burnt[card].orZero() + cents }
        val paid = buildJsonObject {
            put("one_order_id", order.id)
            put("order_type", if (first.serviceType == "DRIVE") "DRIVE" else "DELIVERY")
            put("status", "AWAITING_PREPARATION")
            put("creation_date_time", now)
            put("last_update_date_time", now)
            put("can_cancel_order", true)
            put("can_postpone_order", true)
            put("bff_can_refund", false)
            put("is_refundable", false)
            put("additional_order_eligible", true)
            put("express_pickup", order.expressPickup)
            // the slot's dates from the slots' data
            put("store", store)
            put("slot_info", slotInfo(first.slotId, first.facilityServiceId, withCutOff = true))
            put("one_order_amount", amount(order.amount))
            put("payment_info", payments(order, choice, now))
            put("allowance_charge", JsonArray(order.baskets.filter { it.fee() > 0 }.map { basket ->
                buildJsonObject {
                    put("allowance_charge_amount", amount(basket.fee())); put("allowance_charge_type", "DELIVERY")
                    put("allowance_or_charge_type", "CHARGE"); put("allowance_charge_description", "Frais de livraison")
                }
            }))
            put("offers", JsonArray(order.baskets.flatMap { basket ->
                basket.quantities.map { (gtin, quantity) ->
                    buildJsonObject {
                        put("name", product(gtin)?.string("title")); put("gtin", gtin); put("quantity", quantity); put("offer_unit", "unit")
                        put("offer_total_amount", amount(basket.price(gtin) * quantity))
                    }
                }
            }))
        }
        // an additional order's products join the order it completes (the orders part's); any other order is a new one
        if (first.type != ADDITIONAL_ORDER || !server.part<OrdersRoutes>().complete(paid)) server.part<OrdersRoutes>().orders.add(0, paid)
        order.baskets.forEach { it.quantities.clear(); it.promoCode = null; it.slotId = null; it.touch() }
    }

    /** The validated order as the payment's answer gives it (online_order of the validation). */
    private fun validated(order: Order, choice: String) = buildJsonObject {
        put("one_order_id", order.id)
        put("one_order_amount", amount(order.amount))
        put("payment_info", payments(order, choice, null))
        put("sub_orders", JsonArray(order.baskets.mapIndexed { i, basket ->
            buildJsonObject {
                // a sub-order's number (the confirmation's reference) follows its order's
                put("sub_order_id", "${order.id}${i + 1}".toLong())
                put("facility_service_id", basket.facilityServiceId)
                put("basket_id", basket.id)
                put("status", "AWAITING_PREPARATION")
                // the sub-order's booked slot, as the paid order's slot_info gives it
                put("delivery_option", buildJsonObject { put("slot_info", slotInfo(basket.slotId, basket.facilityServiceId, withCutOff = true)) })
                put("offers", JsonArray(basket.quantities.map { (gtin, quantity) ->
                    buildJsonObject {
                        put("name", product(gtin)?.string("title")); put("gtin", gtin); put("quantity", quantity)
                        put("offer_total_amount", amount(basket.price(gtin) * quantity))
                    }
                }))
            }
        }))
    }

    /** The order's payments, one a means: the loyalty card's amount, the gift card's and meal voucher's burns, the rest by [choice]. */
    private fun payments(order: Order, choice: String, date: String?) = JsonArray(listOf(
        "CARTE_FID" to order.loyaltyAmount, "CARREFOUR_EPAY" to order.epay.first, "TRD_CONECS" to order.trd.first, choice to order.left,
    ).filter { (means, cents) -> cents > 0 || means == choice && order.left == order.amount }.map { (means, cents) ->
        buildJsonObject { put("payment_amount", amount(cents)); put("payment_choice", means); date?.let { put("payment_date", it) } }
    })

    /** The store of the stores' data that has [facility] (a facility service id), or null. */
    private fun store(facility: String): JsonObject? = server.read("stores.json").jsonObject.values.map { it.jsonObject }
        .firstOrNull { store -> store["store_services"]?.jsonArray.orEmpty().any { it.jsonObject.string("facility_service_id") == facility } }

    /**
     * A slot's info: its begin and end from the slots' data (data/orders-slots.json) of [facility], or from the slot of an
     * order at [facility], else from its id (a slot id S-{yyyyMMdd}-{HHmm} is the hour from that time); an order's
     * [withCutOff] the day before at 22:00.
     */
    private fun slotInfo(slotId: String?, facility: String, withCutOff: Boolean = false) = buildJsonObject {
        val known = server.read("orders-slots.json").jsonObject[facility]?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.string("id") == slotId }
        val ordered = server.part<OrdersRoutes>().orders.filter { it["store"]?.jsonObject?.string("facility_service_id") == facility }
            .mapNotNull { it["slot_info"] as? JsonObject }.firstOrNull { it.string("slot_id") == slotId }
        val begin = (known?.string("start_date") ?: ordered?.string("slot_date_begin"))?.let { OffsetDateTime.parse(it).toLocalDateTime() }
            ?: slotId?.let { SLOT_ID.matchEntire(it) }?.destructured?.let { (day, hour, minute) ->
                LocalDateTime.parse("${day}T$hour:$minute:00", DateTimeFormatter.ofPattern("yyyyMMdd'T'HH:mm:ss"))
            }
        val end = (known?.string("end_date") ?: ordered?.string("slot_date_end"))?.let { OffsetDateTime.parse(it).toLocalDateTime() } ?: begin?.plusHours(1)
        if (!withCutOff) {
            put("is_slot_booked", slotId != null)
            put("slot_date_begin", begin?.format(SLOT_TIME))
            put("slot_date_end", end?.format(SLOT_TIME))
            put("slot_id", slotId); put("slot_slice_id", JsonNull)
        } else {
            put("slot_id", slotId)
            val zoned = { time: LocalDateTime? -> time?.atZone(PARIS)?.format(ORDER_TIME) }
            put("slot_date_begin", zoned(begin)); put("slot_date_end", zoned(end))
            put("slot_cut_off", zoned(begin?.toLocalDate()?.minusDays(1)?.atTime(22, 0)))
        }
    }

    /** The lucky-cart tickets given: the order's posted body, by order id. */
    val luckyCartTickets = linkedMapOf<String, JsonObject>()

    /**
     * The lucky-cart game service's ticket for a confirmed order (a plain stand-in of that outside service): it knows the
     * partner and secret of this machine's settings (`fid.luckyCartPartner`, `fid.luckyCartAuthSecret`) and answers a
     * request of that partner signed with that secret (HMAC-SHA256 of its time stamp) with the ticket's picture and game
     * page; without them, or to another request, it refuses (no ticket: the confirmation shows none).
     */
    private fun luckyCartTicket(body: String): JsonElement {
        val cart = Json.parseToJsonElement(body).jsonObject
        val partner = System.getProperty("fid.luckyCartPartner").orEmpty()
        val secret = System.getProperty("fid.luckyCartAuthSecret").orEmpty()
        val mac = javax.crypto.Mac.getInstance("HmacSHA256").apply { init(javax.crypto.spec.SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal(cart.string("timeStamp").orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
        if (partner.isEmpty() || secret.isEmpty() || cart.string("subChannel") != partner || cart.string("signature") != signature) {
            throw refused(401, "unknown partner or signature")
        }
        val id = cart.string("id") ?: throw refused(400, "no order id")
        luckyCartTickets[id] = cart
        return buildJsonObject {
            put("imageUrl", "${server.baseUrl}luckycart/tickets/$id.png")
            put("redirectionUrl", "${server.baseUrl}luckycart/game/$id")
        }
    }

    private fun bff(method: String, rest: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        rest.isEmpty() && method == "GET" -> list(query)
        // synchronisation: the loyalty card sent is kept; the answer gives the sub-baskets asked
        rest.isEmpty() && method == "PUT" -> {
            val sync = Json.parseToJsonElement(body).jsonObject
            loyaltyCard = sync["loyalty_card"] ?: JsonNull
            list(query, sync["sub_basket_ids"]?.jsonArray?.map { it.jsonPrimitive.content }?.takeIf { it.isNotEmpty() })
        }
        rest.isEmpty() && method == "DELETE" -> {
            val ids = ids(query)
            baskets.removeAll { it.id in ids }
            list(query)
        }
        rest == listOf("offers") && method == "PUT" -> {
            val update = Json.parseToJsonElement(body).jsonObject
            val facility = update.string("facility_service_id")
            val type = update.string("type")
            update["offers"]?.jsonArray.orEmpty().forEach { offer ->
                val gtin = offer.jsonObject.string("gtin") ?: throw refused(400, "offer without gtin")
                val quantity = offer.jsonObject["quantity"]?.jsonPrimitive?.intOrNull ?: 0
                // a product goes to the basket of its kind: the non-food one, or the food basket of the service
                val basket = if (nonFood(gtin)) basketOf(NON_FOOD, HOME_DELIVERY)
                else basketOf(type?.takeIf { it != NON_FOOD }, facility)
                basket.set(gtin, quantity)
                // an additional order's basket is made for the slot of the order it completes
                if (basket.type == ADDITIONAL_ORDER) update.string("slot_id")?.let { basket.slotId = it }
            }
            list(query)
        }
        rest == listOf("offers") && method == "DELETE" -> {
            ids(query).forEach { id -> basket(id).apply { quantities.clear(); unavailable.clear(); promoCode = null; touch() } }
            list(query)
        }
        rest.size == 3 && rest[1] == "offers" && method == "DELETE" -> {
            ids(rest[0]).forEach { id -> basket(id).set(rest[2], 0) }
            list(query)
        }
        rest.size == 2 && rest[1] == "slots" && method == "PUT" -> {
            val booking = Json.parseToJsonElement(body).jsonObject
            basket(rest[0]).apply {
                slotId = if (booking.string("action") == "unbook") null else booking.string("slot_id")
                touch()
            }
            list(query)
        }
        rest == listOf("yield_fees") && method == "PUT" -> list(query)
        rest == listOf("facility_service") && method == "PUT" -> {
            val switch = Json.parseToJsonElement(body).jsonObject
            val facility = switch.string("switch_facility_service_id") ?: throw refused(400, "no facility service")
            // no sub-basket named (the app has none cached): the customer's basket of the facility's kind, made there when
            // there is none, as the basket's initialisation does
            val switched = switch.string("sub_basket_id").orEmpty().let { id -> if (id.isEmpty()) basketOf(null, facility) else basket(id) }
            switched.takeIf { it.facilityServiceId != facility }?.apply {
                // a switch to another facility: the slot booked at the old one goes
                facilityServiceId = facility
                // the products the new facility does not sell become the basket's unavailable products
                quantities.keys.filterNot { soldAt(it, facilityServiceId) }.forEach { unavailable += it; quantities.remove(it) }
                slotId = null
                touch()
            }
            list(query)
        }
        rest.size == 2 && rest[1] == "promo_code" && method == "PUT" -> {
            val basket = basket(rest[0])
            val code = Json.parseToJsonElement(body).jsonObject.string("promo_code").orEmpty()
            val promo = promoCodes()[code]
            // a code of the account that the basket's store takes (a code of no store is taken everywhere)
            val stores = promo?.get("terms")?.jsonObject?.get("available_stores")?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            when {
                promo == null || stores.isNotEmpty() && basket.facilityServiceId.substringBefore("-") !in stores -> refusals[basket.id] = "BasketDiscountCode"
                basket.offersAmount() < minimum(promo) -> refusals[basket.id] = "BasketDiscountAmount"
                else -> basket.promoCode = code
            }
            basket.touch()
            list(query).also { refusals.clear() }
        }
        rest.size == 2 && rest[1] == "promo_code" && method == "DELETE" -> {
            basket(rest[0]).apply { promoCode = null; touch() }
            list(query)
        }
        rest.size == 2 && rest[1] == "unavailable_products" && method == "GET" -> unavailable(basket(rest[0]))
        // the delivery options of a non-food basket (data/checkout-delivery-options.json): free from its threshold on,
        // the basket's chosen one (else the first) by default
        rest.size == 2 && rest[1] == "delivery_options" && method == "GET" -> {
            val basket = basket(rest[0]).takeIf { it.type == NON_FOOD } ?: throw refused(400, "no delivery options for ${rest[0]}")
            val options = server.read("checkout-delivery-options.json").jsonArray.map { it.jsonObject }
            val chosen = options.firstOrNull { it.string("code") == basket.deliveryCode } ?: options.first()
            buildJsonObject {
                put("data", buildJsonObject {
                    put("delivery_options", JsonArray(options.map { option ->
                        val threshold = option["free_threshold"]?.jsonPrimitive?.intOrNull
                        buildJsonObject {
                            put("code", option.string("code")); put("category", option.string("category"))
                            put("default_option", option === chosen)
                            put("fee", amount(if (threshold != null && basket.offersAmount() >= threshold) 0 else option.int("fee")))
                            put("min_duration", option["min_duration"]!!); put("max_duration", option["max_duration"]!!)
                            threshold?.let { put("free_threshold", amount(it)) }
                        }
                    }))
                })
            }
        }
        rest.size == 4 && rest[1] == "unavailable_products" && method == "DELETE" ->
            basket(rest[0]).let { it.unavailable.remove(rest[3]); unavailable(it) }
        else -> null
    }

    private fun v4(method: String, rest: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        // the basket of the chosen facility service, made when the customer has none of its type
        rest.isEmpty() && method == "POST" -> {
            basketOf(null, Json.parseToJsonElement(body).jsonObject.string("facility_service_id"))
            list(query)
        }
        rest.isEmpty() && method == "DELETE" -> {
            val ids = ids(query)
            baskets.removeAll { it.id in ids }
            list(query)
        }
        rest == listOf("shipping_types") && method == "PUT" -> {
            val shipping = Json.parseToJsonElement(body).jsonObject
            basket(shipping.string("sub_basket_id").orEmpty()).apply { deliveryCode = shipping.string("shipping_type_code"); touch() }
            list(query)
        }
        rest == listOf("yield_fees") && method == "DELETE" -> list(query)
        else -> null
    }

    /** The customer's basket of [type] (or of the facility service's kind), made for [facility] when there is none (the
     * non-food basket for the non-food home delivery's service). */
    private fun basketOf(type: String?, facility: String?): SubBasket {
        val (kind, service) = when (type) {
            NON_FOOD -> NON_FOOD to "HOME_DELIVERY_NAL"
            null -> kindOf(facility)
            else -> type to (SERVICE_TYPES[type] ?: "DRIVE")
        }
        return baskets.firstOrNull { it.type == kind } ?: SubBasket("sub-basket-${++lastId}", kind, service,
            if (kind == NON_FOOD) HOME_DELIVERY else facility ?: throw refused(400, "no facility service")).also { baskets += it }
    }

    /** The basket type and service type of a facility service of the stores data (drives fill the drive basket) or of the
     * non-food home delivery. */
    private fun kindOf(facility: String?): Pair<String, String> {
        if (facility == HOME_DELIVERY) return NON_FOOD to "HOME_DELIVERY_NAL"
        val service = (server.read("stores.json").jsonObject.values + server.read("stores-locator.json").jsonObject.values)
            .flatMap { it.jsonObject["store_services"]?.jsonArray.orEmpty() }
            .firstOrNull { it.jsonObject.string("facility_service_id") == facility }
            ?: throw refused(404, "unknown facility service $facility")
        return when (service.jsonObject.string("type")) {
            "drive" -> "BASKET_V4_DRIVE" to "DRIVE"
            else -> "BASKET_V4_EXPRESS_DELIVERY" to "EXPRESS_DELIVERY"
        }
    }

    private fun SubBasket.set(gtin: String, quantity: Int) {
        when {
            quantity <= 0 -> { quantities.remove(gtin); unavailable.remove(gtin) }
            !soldAt(gtin, facilityServiceId) -> unavailable += gtin
            else -> quantities[gtin] = quantity
        }
        // a code whose threshold the basket no longer reaches falls
        promoCode?.let { code -> if (offersAmount() < minimum(promoCodes()[code])) promoCode = null }
        touch()
    }

    private fun SubBasket.touch() {
        modified = Instant.now().toString()
    }

    private fun basket(id: String): SubBasket = baskets.firstOrNull { it.id == id }
        ?: throw Refusal(404, buildJsonObject { put("errors", buildJsonArray { add(error(1152, "basket $id not found")) }) })

    private fun ids(query: Map<String, String>) = ids(query["sub_basket_ids"].orEmpty())

    private fun ids(joined: String) = joined.split(",").filter { it.isNotEmpty() }

    /** The catalogue's product of [gtin] (its `product`: title, images, offers), or null. */
    fun product(gtin: String): JsonObject? = server.read("catalogue-products.json").jsonObject[gtin]?.jsonObject?.get("product")?.jsonObject

    /** The catalogue's offer of [gtin] in [facility] (a facility service id), or null where it is not sold. */
    fun offer(gtin: String, facility: String): JsonObject? =
        product(gtin)?.get("offers")?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.string("facility_service_id") == facility }

    /** Whether the product is sold by the non-food home delivery (its offer there): it goes to the non-food basket. */
    private fun nonFood(gtin: String): Boolean = offer(gtin, HOME_DELIVERY) != null

    private fun picture(gtin: String): String? = product(gtin)?.get("images")?.jsonArray?.firstOrNull()?.jsonPrimitive?.contentOrNull

    private fun soldAt(gtin: String, facility: String): Boolean = offer(gtin, facility) != null

    /** The price in cents of the product's offer in [facility] (0 where it is not sold). */
    private fun price(gtin: String, facility: String): Int =
        offer(gtin, facility)?.get("prices")?.jsonObject?.get("sale_price")?.jsonObject?.int("unscaled_amount") ?: 0

    private fun SubBasket.price(gtin: String): Int = price(gtin, facilityServiceId)

    private fun SubBasket.offersAmount(): Int = quantities.entries.sumOf { (gtin, quantity) -> price(gtin) * quantity }

    /** The chosen delivery option's fee in cents (data/checkout-delivery-options.json), none from its threshold on. */
    private fun SubBasket.fee(): Int = deliveryCode?.let { code ->
        server.read("checkout-delivery-options.json").jsonArray.map { it.jsonObject }.firstOrNull { it.string("code") == code }
    }?.let { option ->
        val threshold = option["free_threshold"]?.jsonPrimitive?.intOrNull
        if (threshold != null && offersAmount() >= threshold) 0 else option.int("fee")
    } ?: 0

    /** What the products lack to the minimum of the basket's store service (its min_order_amount in the stores' data), never below 0. */
    private fun SubBasket.remained(): Int = store(facilityServiceId)?.get("store_services")?.jsonArray?.map { it.jsonObject }
        ?.firstOrNull { it.string("facility_service_id") == facilityServiceId }?.string("min_order_amount")?.toDoubleOrNull()
        ?.let { (it * 100).roundToInt() - offersAmount() }?.coerceAtLeast(0) ?: 0

    /** What the basket costs: its products less its promo code's discount, with its delivery fee. */
    private fun SubBasket.total(): Int = offersAmount() - discount() + fee()

    /** The promo code's discount in cents: its amount, or its percentage of the products' amount. */
    private fun SubBasket.discount(): Int = promoCode?.let { promoCodes()[it] }?.let { promo ->
        val reward = promo["reward_amount"]?.jsonPrimitive?.doubleOrNull ?: 0.0
        if (promo.string("reward_amount_type") == "PERCENT") (offersAmount() * reward / 100).roundToInt() else (reward * 100).roundToInt()
    } ?: 0

    /** The account's promo codes (data/coupons-promo-codes.json) by code. */
    private fun promoCodes(): Map<String, JsonObject> = server.read("coupons-promo-codes.json").jsonObject["advantage_codes"]!!.jsonArray
        .map { it.jsonObject["advantage_code"]!!.jsonObject }.associateBy { it.string("code").orEmpty() }

    /** A code's minimum basket in cents (its terms' minimum_cart_amount, in euros). */
    private fun minimum(promo: JsonObject?): Int =
        ((promo?.get("terms")?.jsonObject?.get("minimum_cart_amount")?.jsonPrimitive?.doubleOrNull ?: 0.0) * 100).roundToInt()

    /** The basket document: the sub-baskets of the asked types (all without a filter), their summary when one is asked. */
    private fun list(query: Map<String, String>, ids: List<String>? = null): JsonElement {
        val returned = query["returned_sub_basket_types"]?.split(",")
        val computed = query["compute_sub_baskets_types"]?.split(",")
        val shown = baskets.filter { (returned == null || it.type in returned) && (ids == null || it.id in ids) }
        return buildJsonObject {
            put("data", buildJsonObject {
                put("baskets", JsonArray(shown.map { it.json() }))
                put("computed_sub_baskets_summary", computed?.let { types -> summary(types, baskets.filter { it.type in types }) } ?: JsonNull)
            })
            put("metadata", buildJsonObject {
                put("total", shown.size); put("limit", shown.size); put("offset", 0); put("includes", JsonArray(emptyList()))
            })
        }
    }

    private fun SubBasket.json(): JsonObject {
        val offers = offersAmount()
        val discount = discount()
        val fee = fee()
        val total = offers - discount + fee
        return buildJsonObject {
            put("basket_stamps_count", 0)
            put("co2", JsonNull)
            put("creation_date", created)
            put("discounts", JsonArray(listOfNotNull(promoCode?.let { promoDiscount(it, discount) })))
            put("error_messages", JsonArray(listOfNotNull(refusals[id]?.let { code ->
                buildJsonObject { put("error_code", code); put("message", "promo code refused"); put("type", "WARNING") }
            })))
            put("facility_service_id", facilityServiceId)
            put("id", id)
            put("is_full_non_food", type == NON_FOOD)
            put("is_pro", false)
            put("last_modified", modified)
            put("loyalty_card", loyaltyCard)
            put("max_quantity_buyable_per_offer", MAX_QUANTITY)
            put("offers", JsonArray(quantities.map { (gtin, quantity) -> offer(gtin, quantity) }))
            put("offers_count", quantities.size)
            put("offers_stamps_count", 0)
            put("service_type", serviceType)
            put("services", JsonArray(listOfNotNull(deliveryCode?.let { code ->
                buildJsonObject {
                    put("discounts", JsonArray(emptyList())); put("id", "DELIVERY"); put("items", JsonArray(emptyList()))
                    put("label", code); put("service_amount", amount(fee)); put("service_amount_without_discount", amount(fee))
                }
            })))
            put("shop_name", JsonNull)
            put("slot_info", slotInfo(slotId, facilityServiceId))
            put("stamps_count", 0)
            put("store_format", JsonNull)
            // the store service's id (the middle of its facility service id), as the facilities' data names a store's services
            put("store_id", facilityServiceId.split("-").getOrElse(1) { facilityServiceId })
            put("store_remained_amount", amount(remained()))
            put("total_amount_without_discount", amount(offers))
            put("total_bonus_loyalty_amount", amount(0))
            put("total_bundle_discount_amount", amount(0))
            put("total_coupon_amount", amount(0))
            put("total_discount_amount", amount(discount))
            put("total_discount_code_amount", amount(discount))
            put("total_inflated_monetary_amount_including_taxes", amount(total))
            put("total_inflated_offers_monetary_amount", amount(offers))
            put("total_loyalty_amount", amount(0))
            put("total_monetary_amount_including_taxes", amount(total))
            put("total_net_amount", amount(total))
            put("total_offers_monetary_amount", amount(offers))
            put("total_rd_pass_discount_amount", amount(0))
            put("total_service_amount", amount(fee))
            put("total_simple_discount_amount", amount(0))
            put("total_unrestricted_monetary_amount_including_taxes", amount(total))
            put("type", type)
        }
    }

    private fun SubBasket.offer(gtin: String, quantity: Int): JsonObject {
        val product = product(gtin)
        val price = price(gtin)
        return buildJsonObject {
            put("category_limit", JsonNull)
            put("cdbase", offer(gtin, facilityServiceId)?.string("cdbase"))
            put("gtin", gtin)
            put("is_digital_card", false)
            put("is_non_food", nonFood(gtin))
            put("messages", JsonArray(emptyList()))
            put("name", product?.string("title"))
            put("offer_line", JsonNull)
            put("offer_total_amount", amount(price * quantity))
            put("pictures", JsonArray(listOfNotNull(picture(gtin)?.let { path ->
                buildJsonObject { put("order", 0); put("path", path) }
            })))
            put("prices", buildJsonObject {
                put("discount_amount", amount(0)); put("discounts", JsonArray(emptyList()))
                put("inflated_line_price", amount(price * quantity)); put("inflated_unit_price", amount(price))
                put("line_price", amount(price * quantity)); put("line_price_discounted", amount(price * quantity))
                put("loyalty_amount", amount(0)); put("sale_price", amount(price)); put("standard_price_per_measure", JsonNull)
                put("unit_price", amount(price))
            })
            put("purchasing_max", MAX_QUANTITY)
            put("purchasing_min", 1)
            put("purchasing_step", 1)
            put("qty_to_sell", MAX_QUANTITY)
            put("quantity", quantity)
            put("sub_offers", JsonArray(emptyList()))
        }
    }

    private fun promoDiscount(code: String, discount: Int) = buildJsonObject {
        val promo = promoCodes()[code]
        put("discount_amount", amount(discount))
        put("end_date", JsonNull)
        put("financing_type_code", JsonNull)
        put("is_bonus", false)
        put("is_displayed_as_promo", true)
        put("is_promotion", true)
        put("label", promo?.string("libelle"))
        put("mandate_id", code.hashCode().toLong())
        put("promo_code", code)
        put("quantity_of_triggered_discount", 1)
        put("start_date", JsonNull)
        put("trigger_articles", JsonArray(emptyList()))
        put("type", promo?.string("reward_type"))
    }

    private fun unavailable(basket: SubBasket) = buildJsonObject {
        put("data", buildJsonObject {
            put("unavailable_products", buildJsonObject {
                put("creation_date", basket.created)
                put("facility_service_id", basket.facilityServiceId)
                put("id", "unavailable-${basket.id}")
                put("items", JsonArray(basket.unavailable.map { gtin ->
                    val product = product(gtin)
                    buildJsonObject {
                        put("gtin", gtin)
                        put("label", product?.string("title"))
                        put("packaging", JsonNull)
                    }
                }))
                put("last_modified_date", basket.modified)
                put("sub_basket_id", basket.id)
                put("sub_basket_type", basket.type)
            })
        })
        put("metadata", buildJsonObject { put("total_results", basket.unavailable.size); put("total_pages", 1) })
    }

    /** The summary of the sub-baskets of [types]: every total the summary names. */
    private fun summary(types: List<String>, subBaskets: List<SubBasket>): JsonObject {
        val offers = subBaskets.sumOf { it.offersAmount() }
        val discount = subBaskets.sumOf { it.discount() }
        val fees = subBaskets.sumOf { it.fee() }
        return buildJsonObject {
            put("computed_sub_baskets_types", JsonArray(types.map { JsonPrimitive(it) }))
            put("total_amount_without_discount", amount(offers))
            put("total_bonus_loyalty_amount", amount(0))
            put("total_bundle_discount_amount", amount(0))
            put("total_coupon_amount", amount(0))
            put("total_discount_amount", amount(discount))
            put("total_discount_code_amount", amount(discount))
            put("total_loyalty_amount", amount(0))
            put("total_monetary_amount_including_taxes", amount(offers - discount + fees))
            put("total_monetary_amount_including_taxes_without_services", amount(offers - discount))
            put("total_offers_monetary_amount", amount(offers))
            put("total_rd_pass_discount_amount", amount(0))
            put("total_service_amount", amount(fees))
            put("total_simple_discount_amount", amount(0))
            put("total_unrestricted_monetary_amount_including_taxes", amount(offers - discount + fees))
        }
    }

    private fun amount(cents: Int) = buildJsonObject { put("currency", "EUR"); put("scale", 2); put("unscaled_amount", cents) }

    private fun error(code: Int, message: String) = buildJsonObject { put("code", code); put("message", message) }

    private fun refused(status: Int, message: String) = Refusal(status, buildJsonObject { put("errors", buildJsonArray { add(error(status, message)) }) })

    private fun JsonObject.string(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.int(key: String): Int = (get(key) as? JsonPrimitive)?.intOrNull ?: 0

    private companion object {
        val BFF = listOf("retail", "v1", "customers-management", "customers", "me", "baskets")
        val V4 = listOf("retail", "v4", "mof", "basket_management", "baskets", "me")
        val ORDERS = listOf("retail", "v1", "customers-management", "customers", "me", "orders")
        val PAYMENTS = listOf("retail", "v3", "mof", "checkout_management", "checkout", "me", "payments")
        val PAYMENT_METHODS = listOf("CB" to "CREDIT", "PAYPAL" to "CREDIT", "CARREFOUR_EPAY" to "GIFT_CARD", "TRD_CONECS" to "GIFT_CARD")
        const val NON_FOOD = "BASKET_V4_HOME_DELIVERY_NAL"
        /** The non-food home delivery's facility service (the app's home-delivery service id). */
        const val HOME_DELIVERY = "A1QD-151-4000"
        /** The stand-in's pass cards' first digits, and the payment service's refusal code it answers. */
        const val PASS_CARDS = "4971"
        const val PAYMENT_REFUSED = "01100"
        val LUCKY_CART_TICKET = listOf("luckycart", "cart", "ticket")
        val ELIGIBILITY = listOf("retail", "v1", "utilities-management", "utilities", "eligibility")
        const val ADDITIONAL_ORDER = "BASKET_V4_ADDITIONAL_ORDER"
        const val MAX_QUANTITY = 99
        val SLOT_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        /** An order's times, at the stores' offset (as the orders' data gives them). */
        val ORDER_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
        val PARIS: ZoneId = ZoneId.of("Europe/Paris")
        val SLOT_ID = Regex("S-(\\d{8})-(\\d{2})(\\d{2})")
        val SERVICE_TYPES = mapOf(
            "BASKET_V4_DRIVE" to "DRIVE",
            "BASKET_V4_EXPRESS_DELIVERY" to "EXPRESS_DELIVERY",
            "BASKET_V4_HOME_DELIVERY_NAL" to "HOME_DELIVERY_NAL",
            "BASKET_V4_MARKETPLACE" to "DELIVERY",
            "BASKET_V4_ADDITIONAL_ORDER" to "DRIVE",
        )
    }
}
