// Replacement backend's route table (see DineServer): each /api/v1 path the app's Retrofit
// interfaces call, answered from State; "*" segments are the path parameters (Req.pathParams). Also Twitter's
// OAuth endpoints (/oauth/...), a sign-in stand-in.
package stubs.server

import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

@Suppress("UNCHECKED_CAST")
class Routes(private val dineServer: DineServer) {
    private val state = dineServer.state

    private fun user(me: JsonMap) = mapOf("user" to me, "user_key" to me["key"])
    private fun match(req: Req) = state.matches[req.pathParams[0]]?.takeIf { it["from_user_key"] == req.self["key"] || it["to_user_key"] == req.self["key"] }
        ?: throw Fail(404, null, "No such match")
    private fun ids(req: Req, k: String) = req.form[k].orEmpty().flatMap { it.split(",") }.map { it.trim() }.filter { it.isNotEmpty() }

    /** The match as the viewer sees it, reservations with the viewer's rights. */
    private fun view(m: JsonMap, me: JsonMap) = state.matchView(m, me).apply {
        put("reservations", (m["reservations"] as List<JsonMap>).map { HashMap(it).apply {
            val mine = it["proposed_user_key"] == me["key"]; val st = it["status"]
            put("is_from_me", mine); put("can_approve", !mine && st == "proposed"); put("can_confirm", mine && st == "approved")
            // An auto schedule has no proposer of its own: either user may change it and propose it anew (auto_schedules/{match}/repropose).
            put("can_modify", (mine || it["auto"] == true) && st == "proposed"); put("can_cancel", st != "cancelled")
            put("should_check", me["key"] !in (it["checked_by"] as List<*>? ?: emptyList<Any?>()))
        } })
        // A match takes reservations once it has a restaurant to book: its own, or a reservation's.
        put("reservation_enabled", m["match_restaurant"] != null || (m["reservations"] as List<*>).isNotEmpty())
    }

    /** Writes the match into both users' Firestore match lists, and its auto schedules into their auto_schedules, as the real server does. */
    private fun sync(m: JsonMap) {
        m["synced_unixtime"] = state.now()
        for (k in listOf(m["from_user_key"], m["to_user_key"])) state.users[k]?.let { user -> dineServer.write("users/$k/matches/${m["key"]}", view(m, user))
            for (res in (m["reservations"] as List<JsonMap>).filter { it["auto"] == true }) dineServer.write("users/$k/auto_schedules/${res["reservation_key"]}", autoView(m, res, user)) }
    }

    /** An auto schedule as one user sees it: the status of its reservation, and whether this user approved it (and so may remand). */
    private fun autoView(m: JsonMap, res: JsonMap, me: JsonMap): JsonMap {
        val status = when (res["status"]) { "proposed" -> "proposed"; "approved", "reserving" -> "reserving"; "reserved" -> "reserved"; else -> "failed" }
        val approved = me["key"] in (res["approved_by"] as List<*>? ?: emptyList<Any?>())
        val hour = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Tokyo")).apply { timeInMillis = (res["start_unixtime"] as Number).toLong() * 1000 }.get(java.util.Calendar.HOUR_OF_DAY)
        return mutableMapOf("match_key" to m["key"], "start_unixtime" to res["start_unixtime"], "is_night" to (hour >= 16), "status" to status,
            "user_status" to if (approved) "approved" else if (me["key"] in (res["rejected_by"] as List<*>? ?: emptyList<Any?>())) "rejected" else "proposed", "can_remand" to (approved && status == "proposed"), "is_manual" to false,
            "user" to state.other(m, me), "reservation" to (view(m, me)["reservations"] as List<JsonMap>).first { it["reservation_key"] == res["reservation_key"] })
    }

    /** The server's own proposal for a match (an auto schedule): a reservation at the first restaurant, for both users to approve. */
    fun autoSchedule(m: JsonMap, start: Long): JsonMap {
        val res: JsonMap = mutableMapOf("reservation_key" to state.key("res"), "status" to "proposed", "auto" to true, "approved_by" to ArrayList<Any?>(), "restaurant_key" to "r1",
            "restaurant" to state.restaurants["r1"], "restaurants" to listOf(state.restaurants["r1"]), "start_unixtime" to start, "later_range" to 3600, "number_of_people" to 2,
            "created_unixtime" to state.now(), "updated_unixtime" to state.now())
        (m["reservations"] as MutableList<JsonMap>).add(res); sync(m)
        val r1 = state.restaurants["r1"]!!
        system(m, "A date is proposed", mapOf("auto_schedule_digest" to mapOf("key" to res["reservation_key"], "match_key" to m["key"], "start_unixtime" to start, "status" to "proposed",
            "expire_unixtime" to start, "can_user_approve" to true, "restaurant_digest" to mapOf("id" to "r1", "name" to r1["name"], "image_url" to r1["image_url"]))))
        return res
    }

    /** The match's open proposal: its newest reservation that is still proposed. */
    private fun proposal(m: JsonMap) = (m["reservations"] as List<JsonMap>).lastOrNull { it["status"] == "proposed" } ?: throw Fail(404, null, "No proposal")

    /** Approves the open proposal: a user's proposal by the other user; an auto schedule once both have approved. */
    fun approve(m: JsonMap, me: JsonMap) {
        val res = proposal(m)
        if (res["proposed_user_key"] == me["key"]) throw Fail(400, "承認できません", "Waiting for the other user's approval")
        val by = res.getOrPut("approved_by") { ArrayList<Any?>() } as MutableList<Any?>
        if (me["key"] !in by) by.add(me["key"])
        if (res["auto"] != true || by.size == 2) res["status"] = "approved"
        res["updated_unixtime"] = state.now(); res["checked_by"] = mutableListOf(me["key"])
        post(m, me, "reservation approved")
    }

    /** A match made before the run: both users have already seen its animation. */
    fun match(a: JsonMap, b: JsonMap): JsonMap {
        state.offer(a, b["key"] as String, null); state.offer(b, a["key"] as String, null)
        return state.matchOf(a["key"] as String, b["key"] as String)!!.also { it["anim_checked"] = mapOf(a["key"] to state.now(), b["key"] to state.now()); sync(it) }
    }

    private fun matchUpdate(m: JsonMap, me: JsonMap, vararg kv: Pair<String, Any?>): Map<String, Any?> {
        m.putAll(kv); m["updated_unixtime"] = state.now(); sync(m)
        return mapOf("match" to view(m, me), "user" to state.other(m, me))
    }

    fun post(m: JsonMap, from: JsonMap, body: String): JsonMap {
        val t = state.now()
        val msg: JsonMap = mutableMapOf("key" to state.key("msg"), "match_id" to m["key"], "body" to body, "from_user_key" to from["key"], "to_user_key" to state.other(m, from)?.get("key"),
            "match_from_user_key" to m["from_user_key"], "match_to_user_key" to m["to_user_key"], "created_unixtime" to t, "updated_unixtime" to t)
        state.messages.getOrPut(m["key"] as String) { ArrayList() }.add(msg)
        for (k in listOf(m["from_user_key"], m["to_user_key"])) dineServer.write("users/$k/matches/${m["key"]}/messages/${msg["key"]}", msg)
        m.putAll(mapOf("last_message_snip" to body.take(40), "last_message_user_key" to from["key"], "last_message_unixtime" to t, "last_action_unixtime" to t))
        sync(m)
        return msg
    }

    /** A message from "system" carrying option.payload, the kind the chat shows as a card, written to both users' chats. */
    fun system(m: JsonMap, body: String, payload: Map<String, Any?>): JsonMap {
        val t = state.now()
        val msg: JsonMap = mutableMapOf("key" to state.key("msg"), "match_id" to m["key"], "body" to body, "from_user_key" to "system", "option" to mapOf("payload" to payload),
            "match_from_user_key" to m["from_user_key"], "match_to_user_key" to m["to_user_key"], "created_unixtime" to t, "updated_unixtime" to t)
        state.messages.getOrPut(m["key"] as String) { ArrayList() }.add(msg)
        for (k in listOf(m["from_user_key"], m["to_user_key"])) dineServer.write("users/$k/matches/${m["key"]}/messages/${msg["key"]}", msg)
        return msg
    }

    /** A fixed date's time: its reserved table's start, else the confirmed date ("yyyyMMdd:day|night") at 12:00 or 19:00 Tokyo time. */
    private fun dateTime(m: JsonMap): Long? = (m["reservations"] as List<JsonMap>).lastOrNull { it["status"] == "reserved" }?.let { (it["start_unixtime"] as Number?)?.toLong() }
        ?: (m["confirmed_date"] as String?)?.let { date -> runCatching { java.text.SimpleDateFormat("yyyyMMddHH").apply { timeZone = java.util.TimeZone.getTimeZone("Asia/Tokyo") }
            .parse(date.take(8) + if (date.endsWith("night")) "19" else "12")!!.time / 1000 }.getOrNull() }

    /**
     * What the real server does as time and reservations move on, checked on every call: a fixed date opens a video room for the two
     * to talk before they meet, a reserved table brings the partner's tie-up offer, and once the date's time has passed both are asked
     * for the review.
     */
    fun due() = state.matches.values.filter { it["deleted_unixtime"] == null }.forEach { m ->
        val date = dateTime(m) ?: return@forEach
        if (m["video_room_id"] == null && date > state.now()) { val id = state.key("room"); m["video_room_id"] = id
            val room: JsonMap = mutableMapOf("room_id" to id, "token" to id, "start_unixtime" to state.now(), "expire_unixtime" to date, "questions" to listOf("What do you like to eat?", "Where do you like to go?"))
            state.videoRooms[id] = room.apply { put("match_key", m["key"]); put("connected", LinkedHashSet<Any?>()) }
            system(m, "Talk by video before you meet", mapOf("videochat" to room.filterKeys { it != "connected" && it != "match_key" })) }
        (m["reservations"] as List<JsonMap>).lastOrNull { it["status"] == "reserved" }?.takeIf { m["tieup_reservation_key"] != it["reservation_key"] }?.let { res ->
            m["tieup_reservation_key"] = res["reservation_key"]
            system(m, "Your table is reserved", mapOf("system_reservation_tieup" to mapOf("title" to "Taxi", "campaign_id" to "taxi", "link_url" to "${state.host}/tieups/taxi?reservation=${res["reservation_key"]}",
                "message" to "Ride to ${(res["restaurant"] as Map<*, *>?)?.get("name")} by taxi", "sub_message" to "Tap for a ride coupon"))) }
        if (m["review_requested_unixtime"] == null && date <= state.now()) { m["review_requested_unixtime"] = state.now()
            system(m, "How was your date? Tell us about it", mapOf("review_questions" to state.reviewQuestions)) }
    }

    private fun reservation(req: Req, res: JsonMap): JsonMap {
        res.putAll(listOf("start_unixtime", "earlier_range", "later_range", "number_of_people").mapNotNull { k -> req.form(k)?.let { k to it.toLong() } })
        listOf("note_1", "note_2", "note_3").mapNotNull { req.form(it) }.takeIf { it.isNotEmpty() }?.let { res["note"] = it[0]; res["alt_notes"] = it.drop(1) }
        ids(req, "restaurant_keys").takeIf { it.isNotEmpty() }?.let { keys ->
            res["restaurants"] = keys.mapNotNull { state.restaurants[it] }; res["restaurant_key"] = keys[0]; res["restaurant"] = state.restaurants[keys[0]]
        }
        res["updated_unixtime"] = state.now(); res["checked_by"] = mutableListOf(req.self["key"])
        return res
    }

    private fun reservationAction(req: Req, status: String?): Map<String, Any?> {
        val m = match(req)
        val res = (m["reservations"] as List<JsonMap>).firstOrNull { it["reservation_key"] == req.pathParams[1] } ?: throw Fail(404, null, "No such reservation")
        if (status == null) reservation(req, res)
        res["status"] = status ?: "modified"; res["checked_by"] = mutableListOf(req.self["key"])
        val msg = post(m, req.self, "reservation ${res["status"]}")
        return mapOf("match" to view(m, req.self), "new_messages" to listOf(msg))
    }

    private fun snackOf(req: Req) = state.snacks[req.pathParams[0]] ?: throw Fail(404, null, "No such snack")
    private fun liveOf(req: Req) = state.lives[req.pathParams[0]] ?: throw Fail(404, null, "No such live")
    private fun digest(user: JsonMap?) = user?.let { mapOf("key" to it["key"], "first_name" to it["first_name"], "gender" to it["gender"], "image_url" to (it["profile_images"] as List<JsonMap>).firstOrNull()?.get("image_url")) }
    private fun snackDigest(snack: JsonMap) = snack.filterKeys { it != "live_digest" }
    private fun rankingOf(snack: JsonMap): JsonMap = mutableMapOf("key" to snack["key"], "snack_key" to snack["key"], "snack_digest" to snackDigest(snack), "prosperity" to snack["prosperity"],
        "rank_snapshot" to state.snacks.values.sortedByDescending { it["prosperity"] as Int }.indexOf(snack) + 1)
    // a snack's change moves the ranks, so every snack's ranking document is written again
    private fun saveSnack(snack: JsonMap) { dineServer.write("snacks/${snack["key"]}", snack); state.snacks.values.forEach { dineServer.write("snack_rankings/${it["key"]}", rankingOf(it)) } }
    private fun saveLive(live: JsonMap) = dineServer.write("snack_lives/${live["key"]}", live)
    private fun saveAudience(audience: JsonMap) = dineServer.write("snack_lives/${audience["snack_live_key"]}/audiences/${audience["key"]}", audience)
    private fun audience(req: Req, live: JsonMap): JsonMap = state.audiences.values.firstOrNull { it["snack_live_key"] == live["key"] && it["user_key"] == req.self["key"] }
        ?: mutableMapOf<String, Any?>("key" to state.key("a"), "snack_live_key" to live["key"], "user_key" to req.self["key"], "user_digest" to digest(req.self),
            "created_unixtime" to state.now(), "prosperity" to 0, "speaker_state" to "0_none").also { state.audiences[it["key"] as String] = it }
    private fun comment(req: Req, live: JsonMap, type: String, body: String?, gift: JsonMap? = null): JsonMap {
        val comment: JsonMap = mutableMapOf("key" to state.key("c"), "snack_live_key" to live["key"], "user_key" to req.self["key"], "user_name" to req.self["first_name"],
            "user_image_url" to digest(req.self)?.get("image_url"), "comment_type" to type, "body" to body, "gift_item" to gift, "gift_item_key" to gift?.get("key"), "created_unixtime" to state.now())
        dineServer.write("snack_lives/${live["key"]}/comments/${comment["key"]}", comment)
        return comment
    }
    private fun ok(vararg kv: Pair<String, Any?>) = mapOf("success" to true, *kv)
    private fun cashFail(title: String, message: String): Nothing = throw Fail(400, title, message)

    /**
     * Twitter's OAuth 1.0a, a plain stand-in: a request token, the authorize page, which asks for an account and then sends the browser on
     * to the app's callback with a verifier, and the account's one access token, which POST login then accepts with its secret.
     */
    fun twitter(request: RecordedRequest, step: String): MockResponse {
        // No OAuth signature, consumer key or token secret is checked here, unlike Twitter, which
        // rejects requests whose signature doesn't verify.
        val body = request.body.readUtf8().split("&").filter { "=" in it }.map { it.split("=", limit = 2) }.associate { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
        val params = body + request.requestUrl!!.let { url -> url.queryParameterNames().associateWith { url.queryParameter(it) } } +
            Regex("(oauth_\\w+)=\"([^\"]*)\"").findAll(request.getHeader("Authorization") ?: "").associate { it.groupValues[1] to URLDecoder.decode(it.groupValues[2], "UTF-8") }
        fun form(vararg kv: Pair<String, Any?>) = MockResponse().setBody(kv.joinToString("&") { "${it.first}=${it.second}" })
        val req = state.twitterRequests[params["oauth_token"]]
        return when {
            step == "request_token" -> state.key("rt").let { requestToken -> state.twitterRequests[requestToken] = mutableMapOf("callback" to params["oauth_callback"]); form("oauth_token" to requestToken, "oauth_token_secret" to state.key("rs"), "oauth_callback_confirmed" to true) }
            req == null -> MockResponse().setResponseCode(401)
            (step == "authenticate" || step == "authorize") && params["account"].isNullOrBlank() -> MockResponse().setHeader("Content-Type", "text/html").setBody("<form action=\"$step\">" +
                "<input type=\"hidden\" name=\"oauth_token\" value=\"${params["oauth_token"]}\"><input name=\"account\" placeholder=\"Twitter account\"><button>Authorize app</button></form>")
            // Any account name is accepted without a password, where Twitter has the user sign in
            // before authorizing.
            step == "authenticate" || step == "authorize" -> { req["account"] = params["account"]!!.trim()
                MockResponse().setResponseCode(302).setHeader("Location", "${req["callback"]}?oauth_token=${params["oauth_token"]}&oauth_verifier=${state.key("v").also { req["verifier"] = it }}") }
            step == "access_token" && req["verifier"] != null && req["verifier"] == params["oauth_verifier"] -> { state.twitterRequests.remove(params["oauth_token"])
                val token = state.twitterAccounts.getOrPut(req["account"] as String) { "${state.key("")}-${java.util.UUID.randomUUID()}".also { state.twitterTokens[it] = state.key("ts") } }
                form("oauth_token" to token, "oauth_token_secret" to state.twitterTokens[token], "user_id" to token.substringBefore("-"), "screen_name" to java.net.URLEncoder.encode(req["account"] as String, "UTF-8")) }
            else -> MockResponse().setResponseCode(401)
        }
    }

    fun install() = with(dineServer) {
        // sign-in
        route("POST login") { req ->
            if (req.form("auth_type") == "twitter" && state.twitterTokens[req.form("token")] != req.form("secret")) throw Fail(401, null, "Twitter sign-in failed")
            val (u, token) = state.login(req.form("auth_type") ?: throw Fail(400, null, "auth_type missing"), req.form("token")?.takeIf { it.isNotEmpty() } ?: throw Fail(400, null, "token missing"))
            mapOf("user" to u, "user_key" to u["key"], "access_token" to token, "firestore_token" to u["key"], "constants" to mapOf("job_titles" to emptyList<String>()),
                "updates" to state.update(u), "more_listing_num" to (u["more_listing_num"] ?: 0), "online_snack_event" to state.rankingEvent, "online_snack_banners" to state.banners,
                "location_suggests" to state.locations(), "warning" to state.warnings[u["key"]]) + state.news(u)
        }
        route("POST login/preflight") { null }
        route("GET firestore_token") { req -> mapOf("firestore_token" to req.self["key"]) }
        // the user
        route("GET users/self") { req -> user(req.self) }
        route("POST users/self/authentications") { req -> req.form("token")?.let { state.identities["${req.form("auth_type")}:$it"] = req.self["key"] as String }
            state.list(req.self, "authentications").add(mutableMapOf("auth_type" to req.form("auth_type"), "identifier" to req.form("token")?.take(8))); user(req.self) }
        route("POST users/self/profile") { req ->
            for ((k, v) in req.form) req.self[if (k == "visible") "block_listing" else k] = when (k) {
                "visible" -> v[0] != "1"
                "auto_profile_image_sorting", "block_facebook", "hide_company", "hide_education", "block_listing", "with_friend_flg", "email_enabled" -> v[0] == "1" || v[0] == "true"
                "holidays", "available_times", "drinking_types", "smoking_types", "languages" -> v[0].split(",").filter { it.isNotEmpty() }
                else -> v[0]
            }
            user(req.self)
        }
        route("POST users/self/restaurants") { req -> req.self["restaurants"] = ids(req, "ids").mapNotNull { state.restaurants[it] }; user(req.self) }
        route("POST users/self/restaurants/set_by_location") { req -> req.self["location"] = req.form("state_code_key")
            req.self["restaurants"] = state.restaurants.values.filter { (it["location"] as Map<*, *>)["state"] == req.form("state_code_key") }; user(req.self) }
        route("POST users/self/profile_images") { req -> state.list(req.self, "profile_images").add(state.image(req.self["key"] as String)); user(req.self) }
        route("POST users/self/profile_images/order") { req -> val imgs = state.list(req.self, "profile_images")
            req.self["profile_images"] = ids(req, "image_keys").mapNotNull { k -> imgs.firstOrNull { it["image_key"] == k } }; user(req.self) }
        route("POST users/self/profile_images/*/delete") { req -> state.list(req.self, "profile_images").removeIf { it["image_key"] == req.pathParams[0] }; user(req.self) }
        route("POST users/self/skip") { req -> req.self["tutorial_offer"] = false; user(req.self) }
        route("POST users/self/withdraw") { req -> state.users.remove(req.self["key"]); state.tokens.values.removeIf { it == req.self["key"] }; mapOf("extra_url" to null) }
        route("GET users/self/more") { req -> (req.self["more"] as Map<String, Any?>? ?: emptyMap()) + ("edit_credit_info_url" to "${state.host}/api/v1/telecom/credit_info?option=edit_info") }
        route("POST users/self/more") { req -> req.self["more"] = (req.self["more"] as Map<String, Any?>? ?: emptyMap()) + req.form.mapValues { it.value[0] } + ("has_reservation_profile" to true); null }
        route("POST users/self/available_schedule") { req -> req.self["available_schedule"] = listOf("day", "night").associateWith { period ->
            mapOf("weekday" to ids(req, "${period}_weekday").map { it.toInt() }, "min_start_time" to req.form("${period}_min_start_time")?.toInt(), "max_start_time" to req.form("${period}_max_start_time")?.toInt()) }; null }
        route("GET users") { req -> state.users[req.query["keys"]?.split(",")?.first()?.trim()]?.let { user(it) } ?: throw Fail(404, null, "No such user") }
        route("GET updates") { req -> state.update(req.self) }
        route("GET profile_values") { state.profileValues + ("expire_unixtime" to state.now() + 86400) }
        route("GET tutorials") { req -> mapOf("success" to true, "target_users" to state.listed(req.self), "min_offer_num" to 1, "skip_enabled" to true) }
        route("GET today_picks") { req -> mapOf("success" to true, "listed_users" to state.today(req.self), "received_offers" to state.receivedBy(req.self), "seconds_to_next_listing" to 3600,
            "tonight_listings" to state.users.values.filter { it !== req.self }.flatMap { u -> state.list(u, "tonight_summaries").map { it + ("from_user" to u) } }) }
        route("GET popular_listings") { req -> mapOf("users" to state.listed(req.self)) }
        route("GET sent_offers") { req -> mapOf("sent_offers" to state.offers.filter { it["from_user_key"] == req.self["key"] && it["status"] == "sent" }
            .mapNotNull { o -> state.users[o["to_user_key"]]?.let { HashMap(it).apply { put("offer_key", o["key"]); put("sent_offer", o); put("offered_restaurant", state.restaurants[o["business_id"]]) } } }) }
        // offers and matches
        route("POST offers") { req -> val to = req.form("to_user_key")!!
            val o = state.offer(req.self, to, req.form("restaurant_key")).apply { put("will_treat", req.form("is_paired") == "true") }; state.matchOf(req.self["key"] as String, to)?.let { sync(it) }
            mapOf("offer" to o, "user" to state.users[to], "more_listing_num" to 0) }
        route("POST user/send_special_offer") { req -> val sent = req.form("offer_key")?.let { k -> state.offers.firstOrNull { it["key"] == k } ?: throw Fail(404, null, "No such offer") }
            val to = req.form("direct_to_user_key") ?: sent!![if (sent["from_user_key"] == req.self["key"]) "to_user_key" else "from_user_key"] as String
            state.addCoins(req.self, -1, "special request")
            // A special request on one's own sent request adds its message to that request; otherwise it is a new request.
            val o = sent?.takeIf { it["from_user_key"] == req.self["key"] }?.apply { put("message", req.form("message")) } ?: state.offer(req.self, to, req.form("business_id"), req.form("message"))
            o["special_offer_unixtime"] = state.now(); state.matchOf(req.self["key"] as String, to)?.let { sync(it) }
            mapOf("offer" to o, "user" to state.users[to]) }
        route("POST offers/multi") { req -> ids(req, "to_user_keys").forEach { state.offer(req.self, it, null); state.matchOf(req.self["key"] as String, it)?.let { m -> sync(m) } }
            req.self["tutorial_offer"] = false; user(req.self) }
        route("POST offers/skip") { req -> state.skips.add(req.self["key"] to req.form("to_user_key")); state.offers.removeIf { it["from_user_key"] == req.form("to_user_key") && it["to_user_key"] == req.self["key"] }; null }
        route("POST offers/cancel") { req -> state.offers.removeIf { it["from_user_key"] == req.self["key"] && it["to_user_key"] == req.form("to_user_key") }; null }
        route("GET offers/*/match") { req -> val o = state.offers.firstOrNull { it["key"] == req.pathParams[0] } ?: throw Fail(404, null, "No such offer")
            if (o["to_user_key"] == req.self["key"] && state.matchOf(req.self["key"] as String, o["from_user_key"] as String) == null) state.offer(req.self, o["from_user_key"] as String, o["business_id"] as String?)
            val m = state.matchOf(o["from_user_key"] as String, o["to_user_key"] as String)?.also { sync(it) } ?: throw Fail(404, null, "Not matched")
            mapOf("match" to view(m, req.self), "user" to state.other(m, req.self)) }
        route("GET matches") { req -> mapOf("matches" to state.matchesOf(req.self).filter { req.query["type"] != "fixed" || it["confirmed_date"] != null }
            .sortedByDescending { it["last_action_unixtime"] as Long }.map { view(it, req.self) }, "more" to false) }
        route("POST matches/delete") { req -> state.matchOf(req.self["key"] as String, req.form("to_user_key")!!)?.let { matchUpdate(it, req.self, "deleted_unixtime" to state.now()) }; null }
        route("GET matches/*") { req -> val m = match(req); mapOf("match" to view(m, req.self), "messages" to state.messages[m["key"]].orEmpty()
            .filter { (it["updated_unixtime"] as Long) >= (req.query["last_update_unixtime"]?.toLong() ?: 0) }, "more" to false) }
        route("GET matches/*/messages") { req -> val m = match(req); mapOf("match" to view(m, req.self), "messages" to state.messages[m["key"]].orEmpty().reversed(), "more" to false) }
        route("POST matches/*/messages") { req -> val m = match(req); val msg = post(m, req.self, req.form("message") ?: ""); mapOf("msg" to msg, "match" to view(m, req.self)) }
        for (action in listOf("archive" to "archived_unixtime", "delete" to "deleted_unixtime", "mark_read" to "read", "check" to "date_checked_unixtime", "unlock_facebook" to "can_open_facebook"))
            route("POST matches/*/${action.first}") { req -> val m = match(req); val k = if (action.second == "read") (if (m["from_user_key"] == req.self["key"]) "from" else "to") + "_user_read_unixtime" else action.second
                if (k == "can_open_facebook" && m[k] != true) state.addCoins(req.self, -1, "unlock facebook") // the unlock view's price: one coin
                matchUpdate(m, req.self, k to if (k == "can_open_facebook") true else state.now()) }
        route("POST matches/*/reviews") { req -> val m = match(req); (m.getOrPut("reviews") { HashMap<Any?, Any?>() } as MutableMap<Any?, Any?>)[req.self["key"]] = req.form.mapValues { it.value[0] }
            matchUpdate(m, req.self, "has_dated" to (req.form("date") == "1"), "reviewed_unixtime" to state.now()); mapOf("has_dated" to (req.form("date") == "1")) }
        route("POST matches/*/proposed_dates") { req -> matchUpdate(match(req), req.self, "proposed_dates" to ids(req, "proposed_dates"), "proposed_user_key" to req.self["key"]); null }
        route("POST matches/*/confirmed_date") { req -> matchUpdate(match(req), req.self, "confirmed_date" to req.form("confirmed_date")); null }
        route("POST matches/multi/proposed_dates") { req -> ids(req, "match_keys").mapNotNull { state.matches[it] }.forEach { matchUpdate(it, req.self, "proposed_dates" to ids(req, "proposed_dates")) }; null }
        route("POST matches/multi/animation_check") { req -> mapOf("matches" to ids(req, "match_keys").mapNotNull { state.matches[it] }.map { matchUpdate(it, req.self, "anim_checked_unixtime" to state.now(),
            "anim_checked" to (it["anim_checked"] as Map<*, *>? ?: emptyMap<Any?, Any?>()) + (req.self["key"] to state.now()))["match"] }) }
        route("POST user/check_match_animation") { req -> state.matches[req.form("match_key")]?.let { matchUpdate(it, req.self, "anim_checked_unixtime" to state.now()) } }
        route("GET holidays") { req -> val from = req.query["start_unixtime"]?.toLongOrNull() ?: 0; val to = req.query["end_unixtime"]?.toLongOrNull() ?: Long.MAX_VALUE
            mapOf("holidays" to state.holidays.filter { (it["holiday_unixtime"] as Long) in from..to }) }
        // reservations
        route("POST schedules") { req -> val m = state.matches[req.form("match_key")] ?: throw Fail(404, null, "No such match")
            val res = reservation(req, mutableMapOf("reservation_key" to state.key("res"), "status" to "proposed", "proposed_user_key" to req.self["key"], "created_unixtime" to state.now()))
            (m["reservations"] as MutableList<JsonMap>).add(res)
            val msg = post(m, req.self, "reservation ${res["status"]}")
            mapOf("match" to view(m, req.self), "new_messages" to listOf(msg)) }
        route("POST matches/*/reservations/*/modify") { req -> reservationAction(req, null) }
        route("POST matches/*/reservations/*/cancel") { req -> reservationAction(req, "cancelled") }
        route("POST matches/*/reservations/*/confirm_cancel") { req -> reservationAction(req, "cancelled") }
        route("POST matches/*/reservations/*/approve") { req -> reservationAction(req, "approved") }
        // The viewer has seen the reservation as it stands (the app confirms it while should_check is set).
        route("POST matches/*/reservations/*/confirm") { req -> val m = match(req)
            val res = (m["reservations"] as List<JsonMap>).firstOrNull { it["reservation_key"] == req.pathParams[1] } ?: throw Fail(404, null, "No such reservation")
            (res.getOrPut("checked_by") { ArrayList<Any?>() } as MutableList<Any?>).apply { if (req.self["key"] !in this) add(req.self["key"]) }; sync(m)
            mapOf("match" to view(m, req.self), "new_messages" to emptyList<JsonMap>()) }
        route("POST auto_schedules/*/approve") { req -> approve(match(req), req.self); null }
        route("POST auto_schedules/*/reject") { req -> val m = match(req); proposal(m).apply { put("status", "cancelled"); put("rejected_by", listOf(req.self["key"])) }; post(m, req.self, "reservation rejected"); null }
        route("POST auto_schedules/*/repropose") { req -> val m = match(req); val res = reservation(req, proposal(m))
            res["proposed_user_key"] = req.self["key"]; res["approved_by"] = mutableListOf(req.self["key"]); post(m, req.self, "reservation reproposed"); null }
        route("POST auto_schedules/multi/remand") { req -> ids(req, "match_keys").mapNotNull { state.matches[it] }.forEach { m ->
            (proposal(m)["approved_by"] as MutableList<*>?)?.remove(req.self["key"]); sync(m) }; null }
        route("GET matches/*/suggested_schedules") { req -> val m = match(req)
            mapOf("suggested_schedules" to state.commonSchedules(state.users[m["from_user_key"]]!!, state.users[m["to_user_key"]]!!).take(3)) }
        route("GET reservation_headlines") { req -> mapOf("reservation_headlines" to state.matchesOf(req.self).flatMap { m -> (m["reservations"] as List<JsonMap>).filter { it["status"] == "reserved" }
            .map { mapOf("key" to it["reservation_key"], "restaurant_name" to (it["restaurant"] as Map<*, *>?)?.get("name")) } }, "updated_unixtime" to state.now()) }
        // restaurants
        route("GET restaurants") { req -> mapOf("businesses" to state.restaurants.values.filter { restaurant -> (req.query["keyword"].isNullOrEmpty() || "${restaurant["name"]}".contains(req.query["keyword"]!!, true))
            && (req.query["location"].isNullOrEmpty() || (restaurant["location"] as Map<*, *>)["state"] == req.query["location"] || restaurant["area"] == req.query["location"]) }) }
        route("GET restaurants/coupons") { mapOf("businesses" to state.restaurants.values.filter { it["coupon"] != null }) }
        route("GET candidate_restaurants") { req -> mapOf("restaurants" to state.restaurants.values.filter { req.query["area_key"] == null || it["area"] == req.query["area_key"] || (it["location"] as Map<*, *>)["state"] == req.query["area_key"] }) }
        route("GET restaurants/*/alt_restaurants") { req -> val restaurant = state.restaurants[req.pathParams[0]]; mapOf("restaurants" to state.restaurants.values.filter { it !== restaurant && it["sub_area"] == restaurant?.get("sub_area") }) }
        route("GET locations") { mapOf("locations" to state.locations()) }
        route("GET restaurant_keywords") { mapOf("keywords" to state.restaurants.values.flatMap { restaurant -> (restaurant["categories"] as List<Map<*, *>>).map { it["title"] } }.distinct()) }
        // coins and purchases
        route("GET android/shop_items") { mapOf("coin_shop_items" to state.shopItems, "gold_shop_items" to state.goldItems, "platinum_shop_items" to state.platinumItems) }
        route("GET telecom/shop_items") { mapOf("coin_shop_items" to state.shopItems, "gold_shop_items" to state.goldItems, "platinum_shop_items" to state.platinumItems) }
        route("GET balance_histories") { req -> mapOf("histories" to state.coinHistory[req.self["key"]].orEmpty(), "expiring_balances" to emptyList<Any>()) }
        route("GET subscriptions") { req -> mapOf("subscriptions" to state.list(req.self, "campaigns").map { mapOf("key" to it["campaign_key"], "product_id" to (it["option"] as Map<*, *>)["product_id"], "expire_unixtime" to it["expire_unixtime"],
            "start_unixtime" to it["start_unixtime"], "name" to it["title"], "platform" to (it["platform"] ?: "android"), "edit_credit_info_url" to it["edit_credit_info_url"], "is_renewal_finished" to (it["renewable"] == "false")) }) }
        route("POST android/receipts") { req ->
            val id = Regex("\"productId\"\\s*:\\s*\"([^\"]+)\"").find(req.form("receipt") ?: "")?.groupValues?.get(1) ?: throw Fail(400, null, "Invalid receipt")
            val token = Regex("\"purchaseToken\"\\s*:\\s*\"([^\"]+)\"").find(req.form("receipt") ?: "")?.groupValues?.get(1)
            if (token == null || token !in state.receipts) state.shopItems.firstOrNull { it["product_id"] == id }?.let { state.addCoins(req.self, it["size"] as Int, "purchase") }
                ?: (state.goldItems + state.planItems + state.platinumItems).firstOrNull { it["product_id"] == id }?.let { state.list(req.self, "campaigns").add(mutableMapOf("campaign_key" to state.key("premium"), "start_unixtime" to state.now(),
                    "expire_unixtime" to state.now() + 30L * 86400 * (it["months"] as Int), "title" to it["title"], "platform" to "android", "option" to mapOf("product_id" to id, "transaction_ids" to listOf(req.form("signature"))))) }
                ?: throw Fail(400, null, "Unknown product")
            token?.let { state.receipts.add(it) }
            mapOf("user" to req.self) }
        // online snack: cash and bank
        route("GET cash") { req -> ok("cash_wallet" to state.wallet(req.self)) }
        route("GET cash/histories") { req -> ok("histories" to state.cashHistory[req.self["key"]].orEmpty(), "expiring_balances" to emptyList<Any>()) }
        route("POST cash/convert") { req -> val (coin, cash) = state.conversionTable[req.form("id")?.toIntOrNull()] ?: cashFail("交換できません", "Unknown conversion")
            if ((state.cash[req.self["key"]] ?: 0) < cash) cashFail("キャッシュが足りません", "Not enough cash")
            state.addCash(req.self["key"] as String, -cash.toLong(), "coin conversion"); state.addCoins(req.self, coin, "cash conversion"); ok("cash_wallet" to state.wallet(req.self)) }
        route("GET cash/bank_account") { req -> ok("bank_account" to state.banks[req.self["key"]]) }
        route("POST cash/bank_account") { req -> state.banks[req.self["key"] as String] = req.form.mapValues { it.value[0] }.toMutableMap(); ok() }
        route("GET cash/conversion_request") { req -> ok("cash_wallet" to state.wallet(req.self), "cash_conversion_request" to state.conversions[req.self["key"]]) }
        route("POST cash/conversion_request") { req -> val amount = req.form("cash_amount")?.toLongOrNull() ?: 0
            if (state.banks[req.self["key"]] == null) cashFail("口座が未登録です", "No bank account")
            if (amount <= 0 || amount > (state.cash[req.self["key"]] ?: 0)) cashFail("キャッシュが足りません", "Not enough cash")
            state.addCash(req.self["key"] as String, -amount, "bank transfer")
            val conversion: JsonMap = mutableMapOf("payment_type" to req.form("payment_type"), "cash_amount" to amount, "state" to "requested", "state_updated_unixtime" to state.now())
            state.conversions[req.self["key"] as String] = conversion; ok("cash_wallet" to state.wallet(req.self), "cash_conversion_request" to conversion) }
        // online snack: snacks, lives, audiences
        // registering again (my page edit) renames the own snack
        route("POST snacks") { req -> val snack: JsonMap = state.snacks[req.self["snack_key"]]?.apply { put("name", req.form("name")); put("description", req.form("description")) } ?: mutableMapOf("key" to state.key("snack"), "owner_key" to req.self["key"], "name" to req.form("name"), "description" to req.form("description"), "bg_image_url" to "",
            "allow_request" to true, "follow_num" to 0, "follower_num" to 0, "prosperity" to 0, "owner_digest" to digest(req.self), "created_unixtime" to state.now())
            snack["ranking_key"] = snack["key"]; state.snacks[snack["key"] as String] = snack; req.self["snack_key"] = snack["key"]; saveSnack(snack); mapOf("snack" to snackDigest(snack), "user" to req.self) }
        route("POST snacks/self") { req -> val snack = state.snacks[req.self["snack_key"]] ?: throw Fail(404, null, "No snack")
            snack["allow_request"] = req.form("allow_request") == "1"; saveSnack(snack); mapOf("snack" to snackDigest(snack), "user" to req.self) }
        route("POST snacks/*/follow") { req -> val snack = snackOf(req); val follow: JsonMap = mutableMapOf("key" to "${snack["key"]}_${req.self["key"]}", "snack_key" to snack["key"], "follower_key" to req.self["key"],
            "snack_digest" to snackDigest(snack), "follower_digest" to digest(req.self), "created_unixtime" to state.now())
            snack["follower_num"] = (snack["follower_num"] as Int) + 1; saveSnack(snack); req.self["snack_follow_num"] = ((req.self["snack_follow_num"] as Int?) ?: 0) + 1
            dineServer.write("user_profiles/${req.self["key"]}/snack_follows/${follow["key"]}", follow); dineServer.write("snacks/${snack["key"]}/snack_follows/${follow["key"]}", follow)
            mapOf("snack" to snackDigest(snack), "follow" to follow, "user" to req.self) }
        route("POST snacks/*/unfollow") { req -> val snack = snackOf(req); snack["follower_num"] = maxOf(0, (snack["follower_num"] as Int) - 1); saveSnack(snack); req.self["snack_follow_num"] = maxOf(0, ((req.self["snack_follow_num"] as Int?) ?: 0) - 1); mapOf("snack" to snackDigest(snack), "user" to req.self) }
        route("POST snacks/*/start_live") { req -> val snack = snackOf(req); if (snack["owner_key"] != req.self["key"]) throw Fail(403, "ライブを開始できません", "Not your snack")
            val live: JsonMap = mutableMapOf("key" to state.key("live"), "owner_key" to req.self["key"], "snack_key" to snack["key"], "is_on_live" to true, "prosperity" to 0,
                "snack_digest" to snackDigest(snack), "tencent_room_id" to state.key(""), "started_unixtime" to state.now(), "created_unixtime" to state.now())
            state.lives[live["key"] as String] = live
            snack["live_digest"] = mapOf("key" to live["key"], "is_on_live" to true, "prosperity" to 0, "started_unixtime" to state.now(), "last_started_unixtime" to state.now())
            state.giftItems.forEach { dineServer.write("snack_live_gift_items/${it["key"]}", it) }
            saveLive(live); saveSnack(snack); ok("snack" to snackDigest(snack), "live" to live, "token" to req.self["key"]) }
        route("POST snacks/*/finish_live") { req -> val snack = snackOf(req); val live = state.lives[(snack["live_digest"] as Map<*, *>?)?.get("key")] ?: throw Fail(400, null, "Not on live")
            live["is_on_live"] = false; live["finished_unixtime"] = state.now()
            snack["live_digest"] = (snack["live_digest"] as Map<String, Any?>) + mapOf("is_on_live" to false, "finished_unixtime" to state.now())
            saveLive(live); saveSnack(snack); ok("snack" to snackDigest(snack), "live" to snack["live_digest"]) }
        route("POST snack_lives/*/enter") { req -> val live = liveOf(req); if (live["is_on_live"] != true) throw Fail(400, "終了しました", "The live has finished")
            val audience = audience(req, live); audience["is_connected"] = true; saveAudience(audience); ok("audience" to audience, "confirm_duration" to 60) }
        route("POST snack_lives/*/confirm") { req -> val audience = audience(req, liveOf(req)); audience["estimated_disconnect_unixtime"] = state.now() + 60; saveAudience(audience); ok("audience" to audience) }
        route("POST snack_lives/*/exit") { req -> val audience = audience(req, liveOf(req)); audience["is_connected"] = false; saveAudience(audience); ok("audience" to audience) }
        route("POST snack_lives/*/comments") { req -> val live = liveOf(req); ok("audience" to audience(req, live), "comment" to comment(req, live, "text", req.form("body"))) }
        route("POST snack_lives/*/questions") { req -> val live = liveOf(req); ok("comment" to comment(req, live, "question", null)) }
        route("POST snack_lives/*/gifts") { req -> val live = liveOf(req)
            val gift = state.giftItems.firstOrNull { it["key"] == req.form("gift_item_key") } ?: throw Fail(404, null, "No such gift"); val price = gift["price"] as Int
            state.addCoins(req.self, -price, "gift"); state.addCash(live["owner_key"] as String, price * 100L, "gift")
            live["prosperity"] = (live["prosperity"] as Int) + price; saveLive(live)
            val audience = audience(req, live); audience["prosperity"] = (audience["prosperity"] as Int) + price; saveAudience(audience)
            ok("user" to digest(req.self), "comment" to comment(req, live, "gift", null, gift)) }
        route("GET audiences/*") { req -> mapOf("audience" to (state.audiences[req.pathParams[0]] ?: throw Fail(404, null, "No such audience"))) }
        // the guest visit: invited to the mic seats, seated there (promoted), or back to the comment seats (removed)
        for ((action, speakerState) in listOf("remove" to "0_none", "promote" to "2_occupying", "invite" to "1_invited"))
            route("POST audiences/*/$action") { req -> val audience = state.audiences[req.pathParams[0]] ?: throw Fail(404, null, "No such audience")
                audience["speaker_state"] = speakerState; audience["speaker_action_unixtime"] = state.now(); audience["invitation"] = if (action == "invite") mapOf("created_unixtime" to state.now()) else null
                audience["speaker"] = if (action == "promote") mapOf("identifier" to state.audiences.size, "is_muted" to false, "created_unixtime" to state.now()) else null; saveAudience(audience); mapOf("audience" to audience) }
        route("POST audiences/*/request") { req -> val audience = state.audiences[req.pathParams[0]] ?: throw Fail(404, null, "No such audience")
            audience["is_requesting_speaker_invitation"] = req.form("request") == "1"; audience["request_speaker_invitation_unixtime"] = state.now(); saveAudience(audience); mapOf("audience" to audience) }
        route("POST snack_lives/*/likes") { req -> val live = liveOf(req); live["like_num"] = ((live["like_num"] as Int?) ?: 0) + 1; saveLive(live); ok("audience" to audience(req, live)) }
        route("GET snack_users/*") { req -> ok("to_user" to (state.users[req.pathParams[0]] ?: throw Fail(404, "見つかりません", "No such user"))) }
        route("POST users/*/block") { req -> state.list(req.self, "blocked_users").add(mutableMapOf("user_key" to req.pathParams[0])); mapOf("user" to req.self) }
        route("GET snack_users/*/block") { req -> if (state.users[req.pathParams[0]]?.get("blocked") == true) throw Fail(403, "ブロックされています", "Blocked"); ok() }
        route("GET snack_rankings") { req -> val offset = req.query["offset"]?.toIntOrNull() ?: 0
            val all = state.snacks.values.sortedByDescending { it["prosperity"] as Int }
            mapOf("rankings" to all.mapIndexed { i, snack -> mapOf("key" to snack["key"], "snack_key" to snack["key"], "snack_digest" to snackDigest(snack), "rank_snapshot" to i + 1, "prosperity" to snack["prosperity"]) }
                .drop(offset).take(20), "more" to (all.size > offset + 20)) }
        route("GET snacks/*/ranking") { req -> val snack = snackOf(req); ok("ranking" to rankingOf(snack)) }
        route("GET snacks/*/user_rankings") { req -> val snack = snackOf(req)
            mapOf("rankings" to state.audiences.values.filter { state.lives[it["snack_live_key"]]?.get("snack_key") == snack["key"] }.sortedByDescending { it["prosperity"] as Int }
                .mapIndexed { i, audience -> mapOf("key" to audience["key"], "user_key" to audience["user_key"], "user_digest" to audience["user_digest"], "snack_key" to snack["key"], "rank_snapshot" to i + 1, "prosperity" to audience["prosperity"]) }, "more" to false) }
        route("GET ranking_events") { mapOf("events" to state.rankingEvents) }
        route("GET snack_bgms") { mapOf("categories" to state.bgmCategories) }
        // reports, invitations, install sources, verification, checkins
        route("GET special_request_messages") { mapOf("sample_offer_messages" to state.sampleOfferMessages, "biz_sp_req_messages" to state.sampleOfferMessages) }
        route("GET report_reasons") { mapOf("reasons" to listOf(mapOf("key" to "profile", "value" to "Profile", "reasons" to listOf(mapOf("key" to "fake", "value" to "Fake", "text" to "Fake profile"))))) }
        route("POST reports") { req -> req.form("user_key")?.let { k -> state.list(req.self, "reported_users").add(mutableMapOf("user_key" to k, "reasons" to req.form("reasons"))) }; null }
        route("POST ads/event") { req -> state.list(req.self, "ad_events").add(req.form.mapValues { it.value[0] }.toMutableMap()); null }
        route("GET invitations") { req -> mapOf("invitations" to state.users.values.filter { it["inputted_invite_code"] == req.self["invite_code"] }
            .map { mapOf("name" to it["first_name"], "created_unixtime" to it["created_unixtime"], "invited" to true) }) }
        route("POST submit_invite_code") { req -> if (state.users.values.none { it !== req.self && it["invite_code"] == req.form("invite_code") }) throw Fail(400, "招待コード", "Unknown invite code")
            req.self["inputted_invite_code"] = req.form("invite_code"); mapOf("user_key" to req.self["key"], "user" to req.self) }
        route("GET install_sources") { mapOf("categories" to listOf(mapOf("name" to "Web", "key" to "web", "sources" to listOf("Search" to "search", "Friend" to "friend")
            .map { (name, key) -> mapOf("name" to name, "key" to key, "image_url" to "${state.host}/images/install_sources/$key.png") }))) }
        route("POST install_sources") { req -> req.self["install_sources"] = ids(req, "install_sources"); mapOf("success" to true, "special_home_cards" to emptyList<Any>()) }
        route("POST preregistrations") { req -> state.preregistrations.add(mutableMapOf("email" to req.form("email"), "locations" to req.form("locations"), "user_key" to req.me?.get("key"))); null }
        route("POST verifications") { req -> req.self["verification_status"] = "pending"; null }
        route("POST single_certifications") { req -> req.self["single_certification_status"] = "pending"; null }
        // optimize: the listed users' images not yet rated, each as [image_key, user_key, url], up to the ten a period allows; a rating is kept
        route("GET image_preference") { req -> val rated = state.list(req.self, "image_preferences").map { it["image_key"] }; val rest = maxOf(0, 10 - rated.size)
            val images = state.listed(req.self).flatMap { u -> (u["profile_images"] as List<JsonMap>).map { listOf(it["image_key"], u["key"], it["image_url"]) } }.filter { it[0] !in rated }.take(rest)
            mapOf("success" to true, "images" to images, "max_image_num" to 10, "rest_image_num" to rest) }
        route("POST image_preference") { req -> state.list(req.self, "image_preferences").add(req.form.mapValues { it.value[0] }.toMutableMap()); null }
        route("POST users/self/list/add") { req -> val added = state.addPicks(req.self) { state.addCoins(req.self, -1, "more picks") } // the more-picks offer's price: one coin
            mapOf("updates" to state.update(req.self), "needs_check_updates" to false, "more_listing_num" to added) }
        route("POST users/self/checkins/new") { req -> state.list(req.self, "checkins").add(req.form.mapValues { it.value[0] }.toMutableMap()); null }
        for ((action, join) in listOf("connect" to true, "disconnect" to false)) route("POST video_chat_rooms/*/$action") { req ->
            val room = state.videoRooms[req.pathParams[0]]?.takeIf { state.matches[it["match_key"]]?.let { m -> req.self["key"] in listOf(m["from_user_key"], m["to_user_key"]) } == true }
                ?: throw Fail(404, null, "No such room")
            if (join && (room["expire_unixtime"] as Long) < state.now()) throw Fail(400, "終了しました", "The room has closed")
            (room["connected"] as MutableSet<Any?>).let { if (join) it.add(req.self["key"]) else it.remove(req.self["key"]) }; room }
        // official restaurant
        route("GET official_restaurants/*/lock_state") { req -> mapOf("locked" to ((state.officialRestaurants[req.pathParams[0]] ?: throw Fail(404, null, "No such restaurant"))["locked"] == true)) }
        route("POST official_restaurant_member/request") { req -> val memberRequest: JsonMap = mutableMapOf("status" to "requested", "user_key" to req.self["key"], "last_apply_unixtime" to state.now(), "created_unixtime" to state.now())
            req.self["member_request"] = memberRequest; mapOf("member_request_status" to "requested", "member_request" to memberRequest) }
        route("POST official_restaurants/authorize") { req -> if (req.form("token").isNullOrEmpty()) throw Fail(400, null, "token missing")
            val restaurant = state.officialRestaurants.entries.firstOrNull { req.form("token") in (it.value["codes"] as List<*>) }?.key ?: throw Fail(403, "入店できません", "Unknown entry code")
            val visitor: JsonMap = mutableMapOf("user_key" to req.self["key"], "restaurant_key" to restaurant, "created_unixtime" to state.now(), "expire_unixtime" to state.now() + 86400)
            req.self["visitor"] = visitor; mapOf("member_request_status" to (req.self["member_request"] as Map<*, *>?)?.get("status"), "visitor" to visitor) }
        route("GET official_restaurant_member") { req -> mapOf("member_request_status" to (req.self["member_request"] as Map<*, *>?)?.get("status"), "member_request" to req.self["member_request"],
            "has_visited" to (req.self["visitor"] != null), "is_member" to false, "visitor" to req.self["visitor"]) }
        route("GET official_restaurants/*/users") { req -> mapOf("users" to state.users.values.filter { it !== req.self && it["visitor"] != null }, "more" to false) }
        route("POST subscriptions/*") { req -> state.list(req.self, "campaigns").filter { it["campaign_key"] == req.pathParams[0] }.forEach { it["renewable"] = req.form("renewable") }
            mapOf("subscriptions" to state.list(req.self, "campaigns").map { mapOf("key" to it["campaign_key"], "expire_unixtime" to it["expire_unixtime"]) }) }
        // The mail with the card page's link for the shop's plans (shop_type: gold, platinum), kept in the user's sent mails.
        route("POST telecom/campaign_mails/resend") { req -> val type = req.form("shop_type") ?: throw Fail(400, null, "shop_type missing")
            state.list(req.self, "campaign_mails").add(mutableMapOf("shop_type" to type, "link_url" to "${state.host}/api/v1/telecom/credit_info?option=$type", "created_unixtime" to state.now()))
            mapOf("in_app_notification" to mapOf("text" to "We sent you the link to pay for $type by card")) }
        route("POST telecom/transactions") { throw Fail(400, "決済できません", "Credit card payment is not available here") }
        // The card page (its form posts here): a card can't be registered, so has_credit_info stays as it is.
        route("POST telecom/credit_info") { throw Fail(400, "登録できません", "Credit card registration is not available here") }
        // tonight
        route("GET tonight/restaurant_areas") { mapOf("restaurant_areas" to state.restaurants.values.map { it["area"] }.distinct().map { mapOf("area_id" to it, "name" to it) }) }
        route("GET tonight/summaries") { req -> mapOf("tonight_summaries" to state.list(req.self, "tonight_summaries"), "updated_unixtime" to state.now(), "created_unixtime" to state.now(), "expire_unixtime" to state.now() + 86400) }
        route("POST tonight/apply") { req -> state.addCoins(req.self, -(req.form("coin_num")?.toInt() ?: 0), "tonight")
            val summary: JsonMap = mutableMapOf("key" to state.key("tl"), "user_key" to req.self["key"], "restaurant_area_key" to req.form("area_key"), "restaurant_key" to req.form("restaurant_key"), "restaurant" to state.restaurants[req.form("restaurant_key")],
                "listing_num" to 0, "created_unixtime" to state.now(), "expire_unixtime" to state.now() + 86400)
            state.list(req.self, "tonight_summaries").add(summary); mapOf("user" to req.self, "tonight_summary" to summary) }
        route("POST tonight/requests") { req -> val summary = state.users.values.flatMap { state.list(it, "tonight_summaries") }.firstOrNull { it["key"] == req.form("tonight_listing_key") }
                ?: throw Fail(404, null, "No such listing")
            val to = summary["user_key"] as String; mapOf("offer" to state.offer(req.self, to, summary["restaurant_key"] as String?), "user" to state.users[to]) }
    }
}
