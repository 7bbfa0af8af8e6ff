// Stand-in for the festival's content API (not served): a local HTTP server that answers from the data files in stubs/content.
package com.briterio.standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.Executors

/**
 * GET /a/b answers stubs/content/a/b.json, with {{base}} replaced by the server's URL; a JSON
 * array asked with ?limit=n[&page=p] answers that page as {"items", "page", "total", "next"}.
 * Other files (images) are served as they are.
 */
object ContentServer {
    private val root = File("stubs/content")
    private var base: String? = null

    /** Starts the server once on 127.0.0.1 and points the app's Api at it; returns its URL. */
    @JvmStatic
    @Synchronized
    fun start(): String = (base ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).let { server ->
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
        // A segment request may wait for its profile, which another request brings.
        server.executor = Executors.newCachedThreadPool()
        server.start()
        "http://127.0.0.1:${server.address.port}".also { base = it }
    }).also {
        System.setProperty("briterio.api.url", "$it/")
        System.setProperty("briterio.profile.url", "$it/function/")
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val json = File(root, "$path.json")
        val file = File(root, path)
        when {
            json.isFile -> send(exchange, 200, "application/json", page(json.readText().replace("{{base}}", base!!), exchange).toByteArray())
            file.isFile -> send(exchange, 200, if (path.endsWith(".png")) "image/png" else "application/octet-stream", file.readBytes())
            path.startsWith("function/") -> profile(exchange, path)
            else -> send(exchange, 404, "text/plain", "Not found: /$path".toByteArray())
        }
    }

    /** The profiles received, by installation id. */
    val profiles = HashMap<String, JsonObject>()
    private val lock = java.lang.Object()

    /**
     * The profile service: POST function/.../profiles/<uuid> keeps the profile; GET its /segment
     * answers a token of the consented categories and the login provider (waiting a while for a
     * profile that is on its way, as the app sends it just before).
     */
    private fun profile(exchange: HttpExchange, path: String) {
        val parts = path.split("/")
        if (exchange.requestMethod == "POST") {
            val profile = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            synchronized(lock) { profiles[parts.last()] = profile; lock.notifyAll() }
            return send(exchange, 200, "application/json", "{}".toByteArray())
        }
        val uuid = parts[parts.size - 2]
        val end = System.currentTimeMillis() + 5_000
        val profile = synchronized(lock) {
            while (uuid !in profiles && System.currentTimeMillis() < end) lock.wait(100)
            profiles[uuid]
        } ?: return send(exchange, 404, "text/plain", "No profile".toByteArray())
        val segments = profile.getAsJsonObject("consent_status").entrySet().filter { it.value.asBoolean }.map { it.key } +
            listOfNotNull(profile.getAsJsonObject("identity")?.get("login_provider")?.asString)
        send(exchange, 200, "application/json", JsonObject().apply { addProperty("segment_token", "$uuid:${segments.joinToString(",")}") }.toString().toByteArray())
    }

    private fun page(text: String, exchange: HttpExchange): String {
        val query = exchange.requestURI.rawQuery?.split("&")?.associate {
            URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
        }.orEmpty()
        val limit = query["limit"]?.toIntOrNull() ?: return text
        val all = JsonParser.parseString(text).takeIf { it.isJsonArray }?.asJsonArray ?: return text
        val page = query["page"]?.toIntOrNull() ?: 1
        val items = JsonArray().apply { all.drop((page - 1) * limit).take(limit).forEach { add(it) } }
        val next = if (page * limit < all.size()) {
            val rest = query.filterKeys { it != "page" }.map { "${enc(it.key)}=${enc(it.value)}" } + "page=${page + 1}"
            "$base${exchange.requestURI.path}?${rest.joinToString("&")}"
        } else null
        return JsonObject().apply {
            add("items", items)
            addProperty("page", page)
            addProperty("total", all.size())
            addProperty("next", next)
        }.toString()
    }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.write(body)
    }
}
