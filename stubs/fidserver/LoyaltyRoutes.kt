// Stand-in for the loyalty back ends (no such server answers here): the customer's loyalty card as the customers BFF, the
// loyalty card (MidFid) API, the member card API and the IAM's card sign-in serve it. The loyalty system's cards, each with
// its secret code, balance, one-time code channels and operations, and the card the customer's account holds, come from
// data/loyalty-cards.json; attaching, replacing, detaching and creating a card, the secret code's checks (three wrong codes
// block the card), the one-time codes, a new secret code and the bonus clubs joined or left (among the CMS's prime types,
// data/loyalty-primes.json) change them here. The card a call is about is named by its
// `Loyalty-card-Id` header. The customer's profile (`customers/me`) carries the account's cards. The card's challenges
// (data/loyalty-challenges.json) are served to an attached card. The address service (DQE, through the BFF's address
// management) suggests and verifies addresses among the known ones of data/loyalty-addresses.json.
package fidserver

import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class LoyaltyRoutes(private val server: FidServer) : PartRoutes {

    private val data = server.read("loyalty-cards.json").jsonObject

    /** One card of the loyalty system. */
    class Card(
        val number: String,
        val category: String,
        var date: String,
        val account: String,
        var accountStatus: String,
        var secretCode: String,
        var balance: Double,
        val expiryBalances: JsonArray,
        val channels: JsonArray,
        val operations: MutableList<JsonObject>,
        /** The bonus clubs the card joined (an empty unsubscribe date while it stays in). */
        val clubs: MutableList<JsonObject> = mutableListOf(),
    ) {
        /** Wrong secret codes in a row; the third blocks the card until a new code is set. */
        var failedCodes = 0
        val blocked get() = failedCodes >= MAX_FAILED_CODES

        /** The one-time code last sent for this card, and whether it was validated (a new secret code needs it). */
        var otp: String? = null
        var otpValidated = false
    }

    /** The loyalty system's cards, by number. */
    val cards: MutableMap<String, Card> = data["cards"]!!.jsonObject.mapValuesTo(LinkedHashMap()) { (number, card) ->
        val it = card.jsonObject
        Card(
            number = number,
            category = it.string("category"),
            date = it.string("date"),
            account = it.string("account"),
            accountStatus = it.string("account_status"),
            secretCode = it.string("secret_code"),
            balance = it["balance"]!!.jsonPrimitive.doubleOrNull ?: 0.0,
            expiryBalances = it["expiry_balances"]!!.jsonArray,
            channels = it["channels"]!!.jsonArray,
            operations = it["operations"]!!.jsonArray.map { operation -> operation.jsonObject }.toMutableList(),
            clubs = it["clubs"]?.jsonArray.orEmpty().map { club -> club.jsonObject }.toMutableList(),
        )
    }

    /** The numbers of the cards the customer's account holds (a customer holds one: attaching another replaces it). */
    val attached: MutableList<String> = data["attached"]!!.jsonArray.map { it.jsonPrimitive.content }.toMutableList()

    /** The loyalty id tokens the card sign-in gave, each with its card (a link proves its card with one). */
    private val idTokens = mutableMapOf<String, String>()

    private var created = 0

    override fun answer(method: String, path: List<String>, query: Map<String, String>, body: String): JsonElement? = synchronized(this) {
        val params = query.mapValues { URLDecoder.decode(it.value, Charsets.UTF_8) }
        when {
            path.take(5) == CUSTOMER -> customer(method, path.drop(5), params, body)
            path == MEMBER_CARDS && method == "GET" -> memberCard()
            path == MEMBER_CARDS && method == "POST" -> link(body)
            path == IAM_TOKEN && method == "POST" && params["q"] == "loyalty" -> signIn(form(body))
            // the bonus clubs a card can join (the CMS's prime types)
            path == PRIME_TYPES && method == "GET" -> server.read("loyalty-primes.json")
            path == ADDRESSES + "autocomplete" && method == "GET" -> suggestions(params["input"].orEmpty())
            path == ADDRESSES + "details" && method == "GET" -> verification(params)
            else -> null
        }
    }

    private fun customer(method: String, rest: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        rest.isEmpty() && method == "GET" -> profile()
        rest == listOf("loyalty", "card") && method == "POST" -> create(Json.parseToJsonElement(body).jsonObject)
        rest.firstOrNull() != "loyalty_card" -> null
        else -> card(method, rest.drop(1), query, body)
    }

    /** The calls on one card, the one its header names. */
    private fun card(method: String, rest: List<String>, query: Map<String, String>, body: String): JsonElement? = when {
        rest == listOf("cards") && method == "GET" -> buildJsonObject {
            put("card_holders", buildJsonArray {
                add(buildJsonObject { put("carte", JsonArray(attached.map { buildJsonObject { put("numCarte", it) } })) })
            })
        }
        rest == listOf("balance") && method == "GET" -> attachedCard().let { card ->
            buildJsonObject {
                put("data", buildJsonObject {
                    put("loyalty_balance", buildJsonObject {
                        put("balance", card.balance)
                        put("ExpiryBalances", card.expiryBalances)
                    })
                })
                put("metadata", buildJsonObject { put("self", "customers/me/loyalty_card/balance") })
            }
        }
        rest == listOf("operations") && method == "GET" -> attachedCard().let { card ->
            // a month asked (MM/yyyy, the history's) gives that month's operations; a day (yyyy-MM-dd) those since then
            val since = query["date"].orEmpty()
            val month = Regex("(\\d{2})/(\\d{4})").matchEntire(since)?.destructured
            val shown = card.operations.filter {
                if (month != null) it.string("operation_date").let { date -> date.startsWith("${month.component2()}-${month.component1()}-") || date.endsWith("/$since") }
                else since.isEmpty() || !since[0].isDigit() || since.length != 10 || it.string("operation_date") >= since
            }
            buildJsonObject {
                put("data", JsonArray(shown.map { buildJsonObject { put("operation", it) } }))
                put("metadata", buildJsonObject { put("self", "customers/me/loyalty_card/operations") })
            }
        }
        // the card's points with its transactions at a store (the non-food step's balance), or with its ongoing operations
        // (the history's): its operations are all settled, so none is pending
        (rest == listOf("transactions") || rest == listOf("balances", "operations")) && method == "GET" -> attachedCard().let { card ->
            buildJsonObject {
                put("balances", buildJsonObject {
                    put("balance", card.balance)
                    put("expiry_balances", card.expiryBalances)
                })
                put("transactions", JsonArray(emptyList()))
            }
        }
        rest == listOf("channels") && method == "GET" -> namedCard().channels
        rest == listOf("challenges") && method == "GET" -> attachedCard().let { server.read("loyalty-challenges.json") }
        rest == listOf("clubs") && method == "GET" -> attachedCard().let { card ->
            buildJsonObject {
                put("limit_club", false)
                put("clubs", JsonArray(card.clubs))
            }
        }
        // each club named joins ("Y") or leaves ("N") the card's clubs
        rest == listOf("clubs") && method == "PUT" -> attachedCard().let { card ->
            val today = java.time.LocalDate.now().toString()
            Json.parseToJsonElement(body).jsonObject["cards"]!!.jsonArray.map { it.jsonObject }.forEach { asked ->
                val name = asked.string("club_name")
                val current = card.clubs.indexOfFirst { it.string("club_name") == name && it.string("unsubscribe_date").isEmpty() }
                if (asked.string("subscription") == "Y" && current < 0) {
                    card.clubs += buildJsonObject {
                        put("club_name", name)
                        put("subscription_date", today)
                        put("subscription_channel", "APP")
                        put("unsubscribe_date", "")
                    }
                } else if (asked.string("subscription") == "N" && current >= 0) {
                    card.clubs[current] = JsonObject(card.clubs[current] + mapOf("unsubscribe_date" to JsonPrimitive(today), "unsubscribe_channel" to JsonPrimitive("APP")))
                }
            }
            JsonPrimitive("updated")
        }
        rest == listOf("otp") && method == "POST" -> namedCard().let { card ->
            val channel = query["channel_id"].orEmpty()
            if (card.channels.none { it.jsonObject.string("media_key") == channel }) throw Refusal(400, error("CHANNEL_UNKNOWN", "no channel $channel"))
            card.otp = (100000 + (card.number.takeLast(5).toInt() * 7 + card.operations.size + channel.length) % 900000).toString()
            card.otpValidated = false
            JsonPrimitive("sent")
        }
        rest == listOf("otp", "validation") && method == "POST" -> namedCard().let { card ->
            if (card.otp == null || query["otp_code"] != card.otp) throw Refusal(400, error("OTP_INVALID", "wrong one-time code"))
            card.otpValidated = true
            JsonPrimitive("validated")
        }
        rest == listOf("secret_code") && method == "PUT" -> namedCard().let { card ->
            val asked = Json.parseToJsonElement(body).jsonObject
            val current = asked.string("current_secret_code")
            if (!card.otpValidated && (card.blocked || current != card.secretCode)) {
                throw Refusal(403, error("SECRET_CODE_INVALID", "the current code or a one-time code is needed"))
            }
            card.secretCode = asked.string("new_secret_code")
            card.failedCodes = 0
            card.otpValidated = false
            card.otp = null
            JsonPrimitive("updated")
        }
        rest == listOf("card", "secret_code") && method == "PUT" -> namedCard().let { card ->
            checkSecretCode(card, Json.parseToJsonElement(body).jsonObject.string("secret_code"))
            attach(card)
        }
        rest == listOf("card", "otp") && method == "PUT" -> namedCard().let { card ->
            val asked = Json.parseToJsonElement(body).jsonObject
            if (asked.string("otp_code").isEmpty() || asked.string("otp_token").isEmpty()) {
                throw Refusal(400, error("OTP_INVALID", "a validated one-time code is needed"))
            }
            attach(card)
        }
        // the easy adhesion: the card named (a temporary account's card too) becomes the account's, its account active
        rest == listOf("card") && method == "PUT" -> namedCard().let { card ->
            card.accountStatus = "ACTIVE"
            attach(card)
        }
        rest == listOf("card") && method == "DELETE" -> attachedCard().let { card ->
            attached.remove(card.number)
            JsonObject(emptyMap())
        }
        rest == listOf("google_wallet") && method == "GET" -> attachedCard().let { card ->
            checkSecretCode(card, query["secret_code"].orEmpty())
            JsonPrimitive("wallet-pass-${card.number}")
        }
        else -> null
    }

    /** The known addresses (DQE's reference): number, street type and street, postal code, city, country, position. */
    private val addresses = server.read("loyalty-addresses.json").jsonObject["addresses"]!!.jsonArray.map { it.jsonObject }

    private fun JsonObject.line() = "${string("number")} ${string("street_type")} ${string("street")}"

    /** The known addresses whose label holds every word typed (at most five), labelled as DQE does ("line|post code city"). */
    private fun suggestions(input: String): JsonElement {
        val words = input.lowercase().split(" ", ",").filter { it.isNotBlank() }
        val found = addresses.filter { address ->
            val label = "${address.line()} ${address.string("postal_code")} ${address.string("city")}".lowercase()
            words.isNotEmpty() && words.all { it in label }
        }.take(5)
        return buildJsonObject {
            put("data", buildJsonObject {
                put("addresses", JsonArray(found.map { address ->
                    buildJsonObject {
                        put("label", "${address.line()}|${address.string("postal_code")} ${address.string("city")}")
                        listOf("number", "street_type", "street", "postal_code", "city", "country").forEach { put(it, address.string(it)) }
                        put("input", input)
                        put("local_place", "")
                        put("sub_locality", "")
                    }
                }))
            })
            put("errors", JsonNull)
        }
    }

    /** The known addresses of the asked city, postal code, street (with its type) and number: none when it is unknown. */
    private fun verification(query: Map<String, String>): JsonElement {
        fun same(a: String, b: String) = a.trim().equals(b.trim(), ignoreCase = true)
        val found = addresses.filter {
            same(it.string("city"), query["city"].orEmpty()) && same(it.string("postal_code"), query["postal_code"].orEmpty()) &&
                same("${it.string("street_type")} ${it.string("street")}", query["street"].orEmpty()) &&
                same(it.string("number"), query["number"].orEmpty())
        }
        return buildJsonObject {
            put("data", buildJsonObject {
                put("details", JsonArray(found.map { address ->
                    buildJsonObject {
                        listOf("latitude", "longitude", "number", "street_type", "street", "postal_code", "city", "country").forEach { put(it, address.string(it)) }
                        put("address", address.line())
                        put("local_place", "")
                        put("cedex", "")
                        put("is_approximate_address", false)
                        put("is_valid_address", true)
                    }
                }))
            })
            put("errors", JsonNull)
        }
    }

    /** The customer's profile, with the cards the account holds. */
    private fun profile(): JsonElement = buildJsonObject {
        put("data", buildJsonObject {
            put("customer", JsonObject(data["customer"]!!.jsonObject + ("cards" to JsonArray(attached.map { accountCard(cards.getValue(it)) }))))
            put("last_modification", "1")
        })
    }

    private fun accountCard(card: Card) = buildJsonObject {
        put("num", card.number)
        put("date", card.date)
        put("category", card.category)
        put("key", cards.keys.indexOf(card.number) + 1)
        put("isSecFID", card.secretCode.isNotEmpty())
    }

    /** A new card, with the secret code the customer chose, becomes the account's. */
    private fun create(body: JsonObject): JsonElement {
        val code = body.string("secret_code")
        if (code.length != 4 || !code.all { it.isDigit() }) throw Refusal(400, error("SECRET_CODE_INVALID", "a secret code is four digits"))
        created += 1
        val number = "9135720000" + (900000000L + created).toString()
        val card = Card(number, "FID", "", "8" + number.takeLast(8), "ACTIVE", code, 0.0, JsonArray(emptyList()), JsonArray(emptyList()), mutableListOf())
        cards[number] = card
        attach(card)
        return JsonObject(emptyMap())
    }

    /** The member card of the number the header names: its account, the account's status and cards. */
    private fun memberCard(): JsonElement {
        val card = cards[cardHeader()] ?: throw Refusal(404, buildJsonObject {
            put("error_code", "B0003")
            put("error_message", "unrecognized card number")
        })
        return buildJsonObject {
            put("num_compte", card.account)
            put("statut_compte", card.accountStatus)
            put("cards", JsonArray(cards.values.filter { it.account == card.account }.map { buildJsonObject { put("numCarte", it.number) } }))
        }
    }

    /** Links the card that a card sign-in proved (its loyalty id token) to the account. */
    private fun link(body: String): JsonElement {
        val asked = Json.parseToJsonElement(body).jsonObject
        val number = asked.string("card_number")
        if (idTokens[asked.string("id_token")] != number) throw Refusal(401, error("ID_TOKEN_INVALID", "the card's sign-in is needed"))
        val card = cards[number] ?: throw Refusal(404, error("B0003", "unrecognized card number"))
        attach(card)
        return accountCard(card)
    }

    /** The IAM's sign-in with a card number and its secret code: the loyalty tokens. */
    private fun signIn(form: Map<String, String>): JsonElement {
        val card = cards[form["card_number"]] ?: throw Refusal(400, buildJsonObject {
            put("error", "invalid_grant")
            put("error_description", "unknown card")
        })
        checkSecretCode(card, form["secret_code"].orEmpty())
        val token = "loyalty-${card.number}-${idTokens.size + 1}"
        idTokens[token] = card.number
        return buildJsonObject {
            put("id_token", token)
            put("access_token", "access-$token")
        }
    }

    /** A wrong code counts against the card; the third in a row blocks it (until a new code is set). */
    private fun checkSecretCode(card: Card, code: String) {
        if (card.secretCode.isEmpty()) throw Refusal(403, error("603", "the card has no secret code"))
        if (card.blocked) throw Refusal(403, error("123", "the card is blocked"))
        if (code != card.secretCode) {
            card.failedCodes += 1
            throw Refusal(if (card.blocked) 403 else 400, error(if (card.blocked) "123" else "100", "wrong secret code"))
        }
        card.failedCodes = 0
    }

    /** The card becomes the account's one card, attached now. */
    private fun attach(card: Card): JsonElement {
        card.date = (System.currentTimeMillis() / 1000).toString()
        attached.clear()
        attached += card.number
        return JsonObject(emptyMap())
    }

    private fun cardHeader(): String = server.headers.get()?.getFirst("Loyalty-card-Id").orEmpty()

    private fun namedCard(): Card = cards[cardHeader()] ?: throw Refusal(404, error("B0003", "unrecognized card number"))

    /** The card named, which must be the account's. */
    private fun attachedCard(): Card = namedCard().also {
        if (it.number !in attached) throw Refusal(403, error("CARD_NOT_ATTACHED", "the card is not the customer's"))
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }
        .associate { URLDecoder.decode(it.substringBefore("="), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter("="), Charsets.UTF_8) }

    private fun error(code: String, message: String) = buildJsonObject {
        put("error_code", code)
        put("error_message", message)
    }

    private fun JsonObject.string(key: String): String = (get(key) as? JsonPrimitive)?.content.orEmpty()

    companion object {
        const val MAX_FAILED_CODES = 3
        val CUSTOMER = listOf("retail", "v1", "customers-management", "customers", "me")
        val MEMBER_CARDS = listOf("retail", "v2", "mof", "account_card_management", "loyalty_cards", "my", "cards")
        val IAM_TOKEN = listOf("login", "iam", "oauth2", "CarrefourConnect", "access_token")
        val PRIME_TYPES = listOf("retail", "v1", "utilities-management", "utilities", "loyalty_prime_types")
        val ADDRESSES = listOf("retail", "v1", "address-management", "maps", "addresses")
    }
}

/**
 * The checkout's use of the account's card (the one attached): [cents] asked, at most its balance, come off the balance
 * and join its operations (today, at [store]: its name and code); answers the cents used (0 without an attached card).
 */
fun LoyaltyRoutes.debit(cents: Int, store: Pair<String, String>): Int = synchronized(this) {
    val card = attached.firstOrNull()?.let { cards[it] } ?: return 0
    val used = minOf(cents, Math.round(card.balance * 100).toInt()).coerceAtLeast(0)
    if (used == 0) return 0
    card.balance = (Math.round(card.balance * 100) - used) / 100.0
    card.operations.add(0, buildJsonObject {
        put("operation_date", java.time.LocalDate.now().toString()); put("location", store.first); put("store_code", store.second)
        put("operation", "ACHAT"); put("operation_line", "Cagnotte utilisée")
        put("benefits", buildJsonObject { put("acquired_benefits", "0.00"); put("used_benefits", "%d.%02d".format(used / 100, used % 100)) })
    })
    used
}
