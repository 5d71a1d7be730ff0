// Replacement backend's in-memory state (see DineServer): users and their sign-in identities and
// access tokens, offers, matches with their messages and reservations, restaurants, coins (ticket_num),
// cash, snacks and their lives. JSON keys are those the app's Gson models read.
package stubs.server

import java.util.UUID

class State {
    private var seq = 0
    private val tokyo = java.util.TimeZone.getTimeZone("Asia/Tokyo")
    fun key(prefix: String) = "$prefix${++seq}"
    fun now() = System.currentTimeMillis() / 1000

    val users = LinkedHashMap<String, JsonMap>()
    val tokens = HashMap<String, String>()      // access token -> user key
    val identities = HashMap<String, String>()  // "auth_type:token" -> user key
    val twitterRequests = HashMap<String, JsonMap>()  // Twitter stand-in: request token -> its callback, account and verifier
    val twitterAccounts = HashMap<String, String>() // Twitter stand-in: account -> its one access token
    val twitterTokens = HashMap<String, String>() // Twitter stand-in: access token -> its secret
    val preregistrations = ArrayList<JsonMap>()       // email, locations, user_key
    val offers = ArrayList<JsonMap>()                 // from_user_key, to_user_key, business_id, message
    val skips = HashSet<Pair<Any?, Any?>>()     // (skipping user key, skipped user key)
    val warnings = HashMap<String, JsonMap>()         // user key -> the warning an operator gave (key, reason, reason_type, start/expire_unixtime)
    val matches = LinkedHashMap<String, JsonMap>()
    val messages = HashMap<String, MutableList<JsonMap>>()
    val restaurants = LinkedHashMap<String, JsonMap>()
    val cash = HashMap<String, Long>()
    val cashHistory = HashMap<String, MutableList<JsonMap>>()
    val coinHistory = HashMap<String, MutableList<JsonMap>>()
    val banks = HashMap<String, JsonMap>()            // user key -> bank_account
    val conversions = HashMap<String, JsonMap>()      // user key -> cash_conversion_request
    val snacks = LinkedHashMap<String, JsonMap>()
    val lives = HashMap<String, JsonMap>()
    val audiences = HashMap<String, JsonMap>()
    /** Snack ranking events; the current one runs for a week from today's start (UTC). */
    val rankingEvents = ArrayList<JsonMap>()

    /** The official restaurants: the entry codes their doors' QR codes hold (as `...?token=<code>`), and whether the door is locked. */
    val officialRestaurants = mapOf<String, JsonMap>("snack_dine_ebisu" to mutableMapOf("codes" to listOf("EBISU-DOOR-1"), "locked" to false))
    /** The Online Snack tab's event banners, which login hands out: a picture on this server and the event's page each. */
    val banners: List<JsonMap> by lazy { listOf("spring", "ranking").map { k -> mutableMapOf<String, Any?>("key" to k, "banner_image_url" to "$host/images/banners/$k.png",
        "link_url" to "$host/events/$k", "start_unixtime" to now(), "finish_unixtime" to now() + 7 * 86400) } }
    /** Cash to coin conversions (coins bought, cash paid), by the id the app sends (its conversion table). */
    val conversionTable = mapOf(0 to (3 to 450), 1 to (10 to 1400), 2 to (30 to 3900), 3 to (60 to 7200), 4 to (100 to 11000), 5 to (200 to 20000))
    val shopItems = listOf(mutableMapOf<String, Any?>("key" to "coin10", "product_id" to "app.dine.coin.10", "title" to "10 coins", "size" to 10),
        mutableMapOf("key" to "coin50", "product_id" to "app.dine.coin.50", "title" to "50 coins", "size" to 50))
    val goldItems = listOf(mutableMapOf<String, Any?>("key" to "gold1", "product_id" to "app.dine.a.premium.1month", "title" to "Gold 1 month", "months" to 1))
    /** The Gold plans that plan select sells (under 25: 1 and 6 months; otherwise 6 and 12): not listed in the Gold shop, accepted as receipts. */
    val planItems = listOf(1 to "tuto.u25.1month", 6 to "tuto.u25.6month", 6 to "tuto.6month", 12 to "tuto.12month").map { (months, id) -> mutableMapOf<String, Any?>("key" to id, "product_id" to "app.dine.a.premium.$id", "title" to "Gold $months months", "months" to months) }
    /** The platinum shop's plans: a product id with "platinumplan" is what the app counts as platinum. */
    val platinumItems = listOf(mutableMapOf<String, Any?>("key" to "platinum1", "product_id" to "app.dine.a.platinumplan.1month", "title" to "Platinum 1 month", "months" to 1))
    /** Purchase tokens of the receipts already accepted: a receipt sent again changes nothing. */
    val receipts = HashSet<String>()
    /** The snack ranking event in progress, which login hands on. */
    val rankingEvent: JsonMap = mutableMapOf("key" to "ev1", "name" to "Snack ranking", "created_unixtime" to now(), "is_reward_given" to false,
        "start_unixtime" to now(), "finish_unixtime" to now() + 7 * 86400)
    /** The live's background music (snack_bgms): categories of tracks on this server. */
    val bgmCategories: List<JsonMap> by lazy { listOf("Jazz", "Enka").map { mutableMapOf<String, Any?>("name" to it, "image_url" to "$host/images/bgm/$it.png", "music_urls" to listOf("$host/bgm/$it/1.mp3")) } }
    /** The live gifts (Firestore snack_live_gift_items): price in coins, score for the live. */
    val giftItems = listOf<JsonMap>(mutableMapOf("key" to "gift1", "name" to "Beer", "gift_id" to 1, "order" to 1, "price" to 3, "score" to 3),
        mutableMapOf("key" to "gift2", "name" to "Champagne", "gift_id" to 2, "order" to 2, "price" to 30, "score" to 30))
    private val zenginBanks = mapOf("0001" to "みずほ", "0005" to "三菱UFJ", "0009" to "三井住友")
    /** The messages a special request offers to pick from (special_request_messages). */
    val sampleOfferMessages = listOf("I would love to have dinner with you", "Your restaurants look great to me", "Shall we try one of them together?")
    /** The questions of the review asked once a date has passed: three answer buttons, then a pick from a list (its first answer counts as a no). */
    val reviewQuestions = listOf<JsonMap>(mutableMapOf("key" to "on_time", "order" to 1, "question" to "Did your date arrive on time?", "emphasis" to "on time",
            "answer_good" to "Yes", "answer_neutral" to "A little late", "answer_bad" to "No", "answer_type" to "button"),
        mutableMapOf("key" to "again", "order" to 2, "question" to "Would you meet again?", "emphasis" to "again", "answer_good" to "Yes", "answer_neutral" to "Maybe",
            "answer_bad" to "No", "answer_type" to "select", "answers_to_select" to listOf("No", "Maybe", "Yes")))
    /** Video chat rooms by room id: the match, the times it is open and the users connected now. */
    val videoRooms = LinkedHashMap<String, JsonMap>()
    /** The choices of each profile field (GET profile_values): locations by region as "<region> <place>" picks, the free times and drinking and smoking types as keyed constants. */
    val profileValues: Map<String, Any> = run {
        val regions = listOf("北海道" to "北海道", "東北" to "青森県 岩手県 宮城県 秋田県 山形県 福島県", "関東" to "茨城県 栃木県 群馬県 埼玉県 千葉県 東京都 神奈川県",
            "中部" to "新潟県 富山県 石川県 福井県 山梨県 長野県 岐阜県 静岡県 愛知県", "近畿" to "三重県 滋賀県 京都府 大阪府 兵庫県 奈良県 和歌山県",
            "中国" to "鳥取県 島根県 岡山県 広島県 山口県", "四国" to "徳島県 香川県 愛媛県 高知県", "九州・沖縄" to "福岡県 佐賀県 長崎県 熊本県 大分県 宮崎県 鹿児島県 沖縄県",
            "海外" to "アジア 北米 ヨーロッパ その他").map { (c, v) -> mapOf("category" to c, "values" to v.split(" ")) }
        fun constants(vararg kv: Pair<String, String>) = kv.map { (k, v) -> mapOf("key" to k, "value" to v, "is_selected" to false) }
        mapOf("job" to listOf("会社員", "経営者"), "income" to listOf("400", "600", "800"), "languages" to listOf("日本語", "English"), "bloodtype" to listOf("A", "B", "O", "AB"),
            "drinking" to listOf("飲む", "ときどき飲む", "飲まない"), "relation_ship" to listOf("独身（未婚）", "独身（離婚）", "独身（死別）"),
            "hometown" to regions, "work_location" to regions, "residence_location" to regions,
            "educationtype" to listOf("高校卒", "短大/専門学校卒", "大学卒", "大学院卒"), "bodyshape" to listOf("スリム", "やや細め", "普通", "筋肉質", "ややぽっちゃり", "ぽっちゃり"),
            "sibling" to listOf("長男・長女", "次男・次女", "三男・三女以降", "一人っ子"), "roommate" to listOf("一人暮らし", "家族と同居", "友達と同居", "ペットと一緒"),
            "marriage" to listOf("すぐにでもしたい", "2〜3年のうちに", "良い人がいればしたい", "今は考えていない"), "holidays" to listOf("土日", "平日", "不定期"),
            "availabletimes" to constants("weekday_day" to "平日の昼", "weekday_night" to "平日の夜", "holiday_day" to "休日の昼", "holiday_night" to "休日の夜"),
            "drinkingtypes" to constants("beer" to "ビール", "wine" to "ワイン", "sake" to "日本酒", "shochu" to "焼酎", "whisky" to "ウイスキー", "cocktail" to "カクテル"),
            "smoking" to listOf("吸わない", "吸う", "ときどき吸う", "相手が嫌ならやめる"),
            "smokingtypes" to constants("cigarette" to "紙巻きたばこ", "heated" to "加熱式たばこ", "vape" to "電子たばこ", "cigar" to "葉巻"),
            "nationality" to listOf("日本", "中国", "韓国", "台湾", "アメリカ", "イギリス", "その他"), "asset" to listOf("1000", "3000", "5000", "10000"),
            "car" to listOf("持っている", "持っていない"), "residence" to listOf("賃貸", "持ち家", "実家"), "dates_before_lover" to listOf("1回", "2〜3回", "4回以上", "気にしない"),
            "contact_frequency" to listOf("毎日", "2〜3日に1回", "週に1回", "用事があるときだけ"), "date_frequency" to listOf("週に2回以上", "週に1回", "2週に1回", "月に1回"),
            "alone_time" to listOf("必要", "ときどき必要", "あまり必要ない"), "wedding" to listOf("盛大にしたい", "家族だけでしたい", "しなくてもよい"),
            "work_after_marriage" to listOf("共働きしたい", "相手に合わせる", "家庭に入りたい"), "future_transference" to listOf("ある", "ない", "わからない"),
            "housework_after_marriage" to listOf("分担したい", "できる方がする", "主に自分がする", "相手にお願いしたい"),
            "cooking" to listOf("得意", "ときどきする", "苦手"), "cleaning" to listOf("得意", "ときどきする", "苦手"),
            "money_management" to listOf("一緒に管理したい", "別々に管理したい", "自分が管理したい", "相手に任せたい"),
            "surname_after_marriage" to listOf("自分の姓にしたい", "相手の姓にしたい", "どちらでもよい", "別姓にしたい"),
            "common_law_marriage" to listOf("考えられる", "考えられない", "わからない"), "roommate_after_marriage" to listOf("二人で暮らしたい", "親と同居してもよい", "親と同居したい"))
    }
    /** Japan's fixed-date national holidays, this year's and next year's, each at its day's start in Tokyo (holiday_unixtime). */
    val holidays = ArrayList<JsonMap>().apply {
        val year = java.util.Calendar.getInstance(tokyo).get(java.util.Calendar.YEAR)
        for (y in year..year + 1) for ((monthDay, name) in listOf("1-1" to "元日", "2-11" to "建国記念の日", "2-23" to "天皇誕生日", "4-29" to "昭和の日", "5-3" to "憲法記念日",
                "5-4" to "みどりの日", "5-5" to "こどもの日", "8-11" to "山の日", "11-3" to "文化の日", "11-23" to "勤労感謝の日")) {
            val (month, day) = monthDay.split("-").map { it.toInt() }
            add(mutableMapOf("name" to name, "holiday_unixtime" to dayStart(y, month, day)))
        }
    }

    init {
        listOf("tokyo" to "Ebisu", "tokyo" to "Ginza", "tokyo" to "Roppongi", "kanagawa" to "Yokohama").forEachIndexed { i, (state, area) ->
            val id = "r${i + 1}"
            restaurants[id] = mutableMapOf("id" to id, "name" to "$area Dining", "area" to area, "sub_area" to state, "rating" to 4.0,
                "categories" to listOf(mapOf("title" to "Italian")), "location" to mapOf("display_address" to listOf(area), "state" to state),
                "coordinates" to mapOf("latitude" to 35.6 + i / 100.0, "longitude" to 139.7), "price" to "$$")
            // Dine Pass partners: the first two offer a coupon
            if (i < 2) restaurants[id]!!["coupon"] = mapOf("title" to "1 free drink", "description" to "One drink on the house", "target_state" to state,
                "start_unixtime" to now(), "expire_unixtime" to now() + 30 * 86400, "order" to i)
        }
        listOf("Aoi" to "female", "Ren" to "male", "Yui" to "female").forEach { (name, gender) ->
            val u = newUser(name)
            u["gender"] = gender; u["age"] = 28; u["restaurants"] = restaurants.values.take(2)
            u["profile_images"] = arrayListOf(image(u["key"] as String))
        }
    }

    init {
        val start = now() / 86400 * 86400
        rankingEvents.add(mutableMapOf("key" to key("event"), "name" to "Weekly ranking", "start_unixtime" to start, "finish_unixtime" to start + 7 * 86400,
            "created_unixtime" to start, "is_reward_given" to false))
    }

    fun newUser(name: String? = null): JsonMap {
        val k = key("u")
        val u: JsonMap = mutableMapOf("key" to k, "user_key" to k, "first_name" to name, "restaurants" to ArrayList<JsonMap>(), "profile_images" to ArrayList<JsonMap>(),
            "campaigns" to ArrayList<JsonMap>(), "ticket_num" to 0, "listing_status" to "listed", "created_unixtime" to now(), "authentications" to ArrayList<JsonMap>(), "invite_code" to "INV$k",
            "profile_text" to "", "snack_follow_num" to 0)
        users[k] = u
        return u
    }

    /** The areas (states) that have restaurants. */
    fun locations() = restaurants.values.map { it["sub_area"] }.distinct().mapIndexed { i, stateCode -> mapOf("id" to "$stateCode", "name" to stateCode, "state_code" to stateCode, "country_code" to "JP", "order" to i) }

    /** The server's own address (set on start): image URLs are absolute on it, as the app loads them with URL(...). */
    var host = ""
    fun image(userKey: String, k: String = key("img")): JsonMap = "$host/images/$userKey/$k.png".let { mutableMapOf("image_key" to k, "image_url" to it, "thumbnail_url" to it, "visible" to true) }

    /** Signs in the identity (provider + token); a new identity makes a new user, who has the tutorial's offer step ahead. An access token signs in its own user. */
    fun login(authType: String, token: String): Pair<JsonMap, String> {
        val existing = if (authType == "access_token") tokens[token] else null
        val u = users[existing ?: identities.getOrPut("$authType:$token") { newUser().also { it["tutorial_offer"] = true }["key"] as String }]!!
        @Suppress("UNCHECKED_CAST") val auths = u["authentications"] as MutableList<JsonMap>
        if (auths.none { it["auth_type"] == authType }) auths.add(mutableMapOf("auth_type" to authType, "identifier" to token.take(8)))
        if (authType == "facebook") u.putIfAbsent("facebook_id", token.take(8)) // the account a match can unlock
        u["last_login_unixtime"] = now()
        val access = existing?.let { token } ?: UUID.randomUUID().toString().also { tokens[it] = u["key"] as String }
        return u to access
    }

    @Suppress("UNCHECKED_CAST")
    fun list(u: JsonMap, k: String) = u.getOrPut(k) { ArrayList<JsonMap>() } as MutableList<JsonMap>

    fun other(m: JsonMap, me: JsonMap) = users[if (m["from_user_key"] == me["key"]) m["to_user_key"] else m["from_user_key"]]

    /** The match as one side sees it: with the other user and its state flags. */
    fun matchView(m: JsonMap, me: JsonMap): JsonMap = HashMap(m).apply { put("user", other(m, me)) }

    fun matchOf(a: String, b: String) = matches.values.firstOrNull { setOf(it["from_user_key"], it["to_user_key"]) == setOf(a, b) && it["deleted_unixtime"] == null }

    /** An offer; an offer back from the other user makes a match. */
    fun offer(me: JsonMap, to: String, restaurant: String?, message: String? = null): JsonMap {
        val o: JsonMap = mutableMapOf("key" to key("o"), "from_user_key" to me["key"], "to_user_key" to to, "business_id" to restaurant,
            "message" to message, "status" to "sent", "created_unixtime" to now())
        offers.add(o)
        val back = offers.firstOrNull { it["from_user_key"] == to && it["to_user_key"] == me["key"] }
        if (back != null && matchOf(me["key"] as String, to) == null) {
            val t = now()
            val m: JsonMap = mutableMapOf("key" to key("m"), "from_user_key" to to, "to_user_key" to me["key"], "business_id" to (back["business_id"] ?: restaurant),
                "match_restaurant" to restaurants[back["business_id"] ?: restaurant], "created_unixtime" to t, "updated_unixtime" to t, "last_action_unixtime" to t,
                "synced_unixtime" to t, "can_send_message" to true, "can_to_user_send_message" to true, "reservations" to ArrayList<JsonMap>())
            matches[m["key"] as String] = m
            o["status"] = "matched"; back["status"] = "matched"
        }
        return o
    }

    fun sentTo(me: JsonMap) = offers.filter { it["from_user_key"] == me["key"] }.mapNotNull { users[it["to_user_key"]] }
    fun receivedBy(me: JsonMap) = offers.filter { it["to_user_key"] == me["key"] && it["status"] == "sent" && offers.none { o -> o["from_user_key"] == me["key"] && o["to_user_key"] == it["from_user_key"] } }
        .mapNotNull { o -> users[o["from_user_key"]]?.let { HashMap(it).apply { put("received_offer", o); put("will_treat", o["will_treat"] == true); put("offer_key", o["key"]); put("offered_restaurant", restaurants[o["business_id"]]) } } }
    fun matchesOf(me: JsonMap) = matches.values.filter { (it["from_user_key"] == me["key"] || it["to_user_key"] == me["key"]) && it["deleted_unixtime"] == null }
    fun listed(me: JsonMap) = users.values.filter { u -> u !== me && u["block_listing"] != true && matchOf(me["key"] as String, u["key"] as String) == null && sentTo(me).none { it === u }
        && (me["key"] to u["key"]) !in skips }

    /** Today's listing: the first [picksADay] other users the listing may show and those more picks added, less the ones acted on. */
    val picksADay = 2
    val morePicks = HashMap<Any?, MutableList<Any?>>()  // user key -> keys of the users its more picks added
    private fun listable(me: JsonMap) = users.values.filter { it !== me && it["block_listing"] != true }
    fun today(me: JsonMap): List<JsonMap> = listed(me).let { free -> (listable(me).take(picksADay) + morePicks[me["key"]].orEmpty().mapNotNull { users[it] }).filter { it in free } }
    /** Adds up to [picksADay] users never in the listing nor acted on to today's listing; the user's more_listing_num counts those added. */
    fun addPicks(me: JsonMap, pay: () -> Unit): Int {
        val added = morePicks.getOrPut(me["key"]) { ArrayList() }
        val new = (listed(me) - listable(me).take(picksADay).toSet()).filter { it["key"] !in added }.take(picksADay)
        if (new.isEmpty()) throw Fail(400, null, "Nobody more to list today")
        pay()
        added.addAll(new.map { it["key"] })
        me["more_listing_num"] = added.size
        return added.size
    }

    fun update(me: JsonMap): JsonMap = (mutableMapOf("received_offers" to receivedBy(me), "matches" to matchesOf(me).mapNotNull { m -> other(m, me)?.let { matched(m, me, it) } }, "listed_users" to today(me),
        "sent_offers" to sentTo(me), "firestore_token" to me["key"], "has_unread_message" to false, "seconds_to_next_listing" to 3600,
        "auto_schedule_enabled" to (me["available_schedule"] != null)) + news(me)).toMutableMap()

    /** The other user of a match as the update lists it: with the match's key, restaurant and whether this user has seen its animation. */
    private fun matched(m: JsonMap, me: JsonMap, other: JsonMap): JsonMap = HashMap(other).apply { put("match_key", m["key"]); put("match_restaurant", m["match_restaurant"])
        put("anim_checked_unixtime", (m["anim_checked"] as Map<*, *>?)?.get(me["key"])) }

    /** The service switches: Dine Tonight and the online snack, open from today's start (UTC) for a day. */
    var tonightEnabled = true
    var onlineSnackEnabled = true

    /**
     * What login and the update tell a user beside the lists: a suspension by device (an operator's flag, with the page shown in place of
     * home), the service switches, the decided verification (an operator sets verification_status) and an approved membership request.
     */
    fun news(me: JsonMap): Map<String, Any?> {
        val open = now() / 86400 * 86400
        val verification = (me["verification_status"] as String?)?.takeIf { it == "verified" || it == "rejected" }
        val member = (me["member_request"] as Map<*, *>?)?.takeIf { it["status"] == "approved" }
        return mapOf("suspended_by_device" to (me["suspended_by_device"] == true), "alt_home_title" to if (me["suspended_by_device"] == true) "Account suspended" else null,
            "alt_home_url" to if (me["suspended_by_device"] == true) "$host/pages/suspended" else null, "dine_tonight_enabled" to tonightEnabled,
            "online_snack_enabled" to onlineSnackEnabled, "online_snack_open_unixtime" to open, "online_snack_close_unixtime" to open + 86400,
            "verification_result" to verification?.let { mapOf("user_key" to me["key"], "verification_key" to "v${me["key"]}", "result" to (it == "verified"), "reason" to me["verification_reason"]) },
            "official_restaurant_member_result" to member?.let { mapOf("key" to "member${me["key"]}", "user_key" to me["key"]) })
    }

    /** The zengin lists: all banks, or a bank's branches, keyed by code. */
    fun zengin(bankCode: String): Map<String, Map<String, String>> =
        if (bankCode.isEmpty()) zenginBanks.mapValues { (c, n) -> mapOf("code" to c, "name" to n, "kana" to n, "hira" to n, "roma" to c) }
        else if (bankCode !in zenginBanks) emptyMap()
        else listOf("001" to "本店", "002" to "東京", "003" to "渋谷").associate { (c, n) -> c to mapOf("code" to c, "name" to n, "kana" to n, "hira" to n, "roma" to c) }

    /** Seconds of the start (00:00, Tokyo) of the given day. */
    fun dayStart(year: Int, month: Int, day: Int) = java.util.Calendar.getInstance(tokyo).apply { clear(); set(year, month - 1, day) }.timeInMillis / 1000

    /**
     * The slots both users have free in the next two weeks from tomorrow, from their available schedules (weekday 0 = Sunday;
     * start times in seconds after 09:00, Tokyo; 0 as latest start: none chosen): the later of the two earliest starts, with the range up
     * to the earlier latest start.
     */
    @Suppress("UNCHECKED_CAST")
    fun commonSchedules(a: JsonMap, b: JsonMap): List<JsonMap> = (1..14).flatMap { n ->
        val day = java.util.Calendar.getInstance(tokyo).apply { add(java.util.Calendar.DATE, n) }
        val start = dayStart(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH)) + 9 * 3600
        listOf("day", "night").mapNotNull { period ->
            val both = listOf(a, b).map { (it["available_schedule"] as Map<String, Map<String, Any?>>?)?.get(period) ?: return@mapNotNull null }
            if (both.any { day.get(java.util.Calendar.DAY_OF_WEEK) - 1 !in (it["weekday"] as List<Int>) }) return@mapNotNull null
            val from = both.maxOf { (it["min_start_time"] as Int?) ?: 0 }; val to = both.minOf { (it["max_start_time"] as Int?) ?: 0 }
            if (to <= 0 || from > to) null else mutableMapOf<String, Any?>("start_unixtime" to start + from, "later_range" to to - from)
        }
    }

    fun wallet(me: JsonMap) = mapOf("total_balance" to (cash[me["key"]] ?: 0L), "expiring_balance" to 0)
    fun addCash(userKey: String, amount: Long, name: String) {
        cash[userKey] = (cash[userKey] ?: 0L) + amount
        cashHistory.getOrPut(userKey) { ArrayList() }.add(0, mutableMapOf("history_type" to if (amount >= 0) "in" else "out", "name" to name, "amount" to amount, "created_unixtime" to now()))
    }
    fun addCoins(me: JsonMap, amount: Int, name: String) {
        val left = (me["ticket_num"] as Number).toInt() + amount
        if (left < 0) throw Fail(400, "コインが足りません", "Not enough coins")
        me["ticket_num"] = left
        coinHistory.getOrPut(me["key"] as String) { ArrayList() }.add(0, mutableMapOf("name" to name, "amount" to amount, "created_unixtime" to now()))
    }
}
