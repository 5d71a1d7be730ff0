// Replacement for the app's backend, which can't be had here: an okhttp3 MockWebServer on loopback
// whose Dispatcher keeps users, tokens, offers, matches, messages, reservations, restaurants, coins,
// cash and lives in memory and answers the app's /api/v1 calls (and the zengin bank lists) from that
// state. Writes that the real server makes into Firestore go through FirestoreWriter, by default
// into the Firestore stand-in (stubs/firebase) that the app reads in the same JVM.
package stubs.server

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

typealias JsonMap = MutableMap<String, Any?>

/** The one hook into the in-memory Firestore: set (merge) the document at path. */
fun interface FirestoreWriter { fun set(path: String, data: Map<String, Any?>) }

class Fail(val code: Int, val title: String?, message: String) : Exception(message)

class Req(val request: RecordedRequest, val pathParams: List<String>, val query: Map<String, String>, val form: Map<String, List<String>>, val me: JsonMap?) {
    fun form(key: String) = form[key]?.firstOrNull()
    val self get() = me ?: throw Fail(401, null, "Login required")
}

class DineServer(var firestore: FirestoreWriter? = FirestoreWriter { path, data -> FirebaseFirestore.getInstance().document(path).set(data, SetOptions.merge()) }) : Dispatcher() {
    val server = MockWebServer()
    val state = State()
    private val gson = Gson()
    private val routes = ArrayList<Triple<String, List<String>, (Req) -> Any?>>()
    private val open = setOf("POST login", "POST login/preflight")

    val url get() = server.url("/").toString().trimEnd('/')

    /** Starts on loopback and points the app's settings (dine.host, dine.network.check, dine.trtc.sdkAppId) at it. */
    fun start(port: Int = 0): DineServer {
        server.setDispatcher(this)
        if (firestore != null) FirebaseFirestore.getInstance().clearPersistence() // a new backend: its Firestore starts empty
        server.start(java.net.InetAddress.getLoopbackAddress(), port)
        System.setProperty("dine.host", url)
        System.setProperty("dine.network.check", "${server.hostName}:${server.port}")
        System.setProperty("dine.trtc.sdkAppId", "1") // the live rooms' audio/video account, whose tokens this server hands out
        // twitter4j's global configuration: Twitter's OAuth goes to this server's stand-in (TwitterConfiguration reads these on each use)
        mapOf("consumerKey" to "dine", "consumerSecret" to "dine-secret", "requestTokenURL" to "$url/oauth/request_token", "authorizationURL" to "$url/oauth/authorize",
            "authenticationURL" to "$url/oauth/authenticate", "accessTokenURL" to "$url/oauth/access_token").forEach { (k, v) -> System.setProperty("twitter4j.oauth.$k", v) }
        System.setProperty("twitter4j.configurationFactory", TwitterConfiguration::class.java.name)
        state.host = url
        state.restaurants.forEach { (id, restaurant) -> restaurant["image_url"] = "$url/images/restaurants/$id.png" }
        state.users.values.forEach { u -> state.list(u, "profile_images").replaceAll { state.image(u["key"] as String, it["image_key"] as String) } }
        return this
    }

    fun stop() = server.shutdown()

    fun route(spec: String, handler: (Req) -> Any?) = spec.split(" ").let { routes.add(Triple(it[0], it[1].split("/"), handler)) }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse = try {
        val url = request.requestUrl!!
        val path = url.encodedPath().trim('/')
        val zengin = Regex("api/(banks|branches/(\\w+))\\.json").matchEntire(path)
        when {
            zengin != null -> json(200, state.zengin(zengin.groupValues[2]))
            path.startsWith("oauth/") -> api.twitter(request, path.removePrefix("oauth/"))
            path.startsWith("images/") || path.startsWith("static/") -> MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(placeholder(path)))
            !path.startsWith("api/v1/") -> json(404, err("Not found"))
            else -> {
                val segments = path.removePrefix("api/v1/").split("/")
                val (method, pattern, handler) = routes.firstOrNull { (method, pattern) -> method == request.method && pattern.size == segments.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == segments[it] } }
                    ?: throw Fail(404, null, "Not found")
                val token = request.getHeader("Authorization")?.removePrefix("bearer ")?.trim()
                val me = token?.let { state.tokens[it] }?.let { state.users[it] }
                if (me == null && "$method ${pattern.joinToString("/")}" !in open) throw Fail(401, null, "Login required")
                api.due()
                val query = url.queryParameterNames().associateWith { url.queryParameter(it) ?: "" }
                json(200, handler(Req(request, segments.filterIndexed { i, _ -> pattern[i] == "*" }, query, form(request), me)) ?: mapOf("success" to true))
            }
        }
    } catch (e: Fail) {
        json(e.code, err(e.message!!, e.title))
    }

    /** The picture served at an image path: a plain 64x64 PNG in one colour, which differs from path to path. */
    private fun placeholder(path: String): ByteArray {
        val img = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val rgb = 0x404040 or (path.hashCode() and 0xBFBFBF)
        for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun err(message: String, title: String? = null) = mapOf("success" to false, "title" to title, "message" to message)

    private fun json(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    /** Form fields of a url-encoded body; a multipart body gives its part names. */
    private fun form(request: RecordedRequest): Map<String, List<String>> {
        val type = request.getHeader("Content-Type") ?: return emptyMap()
        val body = request.body.readUtf8()
        if (type.startsWith("multipart/")) return Regex("name=\"([^\"]+)\"").findAll(body).associate { it.groupValues[1] to listOf("") }
        if (type.startsWith("application/json")) return JsonParser.parseString(body).asJsonObject.entrySet().associate { (k, v) -> k to listOf(v.asString) }
        if (!type.startsWith("application/x-www-form-urlencoded")) return emptyMap()
        return body.split("&").filter { it.isNotEmpty() }.map { it.split("=", limit = 2) }
            .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") })
    }

    fun write(path: String, data: Map<String, Any?>) = firestore?.set(path, data)

    val api = Routes(this).also { it.install() }

    /** Two users who offered each other: their match, written into both users' Firestore lists. */
    fun match(a: JsonMap, b: JsonMap): JsonMap = api.match(a, b)

    companion object {
        /** Runs the server alone: `DineServer [port]`; prints the host to give the app as dine.host. */
        @JvmStatic fun main(args: Array<String>) {
            val server = DineServer().start(args.firstOrNull()?.toInt() ?: 0)
            println("dine.host=${server.url}")
            Thread.currentThread().join()
        }
    }
}
