/*
 * Replacement for the app's back end, which cannot be had here: the REST API (users by their ID
 * token, profiles, invite codes, links between two users), the partner websocket (link updates and
 * favourites relayed to the partner) and the name-list file host. A small in-memory Ktor server on
 * loopback that computes every answer from the requests before it.
 * Run alone: backend.BackendServerKt [port] [folder with lists.json and <abbr>.csv]
 */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondFile
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * One instance holds all state in memory. filesDir is the folder that /files serves from, and port
 * 0 lets the engine pick a free port, which the port property then reads back.
 */
class BackendServer(private val filesDir: File, port: Int = 0) {
    /**
     * There is one User per distinct ID token. The token is only the map key, and id is the public
     * "user1", "user2", ... name shown to the partner. favourites and rejected are kept as the
     * JSON the app sent.
     */
    private class User(val id: String) {
        var lastName: String? = null
        var gender: String? = null
        var favourites = JsonArray(emptyList())
        var rejected = JsonArray(emptyList())
        /**
         * This is an open invite or a joined link. A user who invites again points at the newest
         * invite.
         */
        var link: Link? = null
        var deviceToken: String? = null
        val migratedIds = mutableListOf<String>()
        /**
         * This is the open websocket, if any. While it is null, send() drops events, so nothing
         * waits for a user who is offline.
         */
        var session: DefaultWebSocketServerSession? = null
    }

    /**
     * The code doubles as the link id and as the key in links. partner stays null while the invite
     * is open, and purchases holds each member's product ids so that one member can be shown the
     * other's.
     */
    private class Link(val code: String, val owner: User, var lastName: String, var gender: String) {
        var partner: User? = null
        val purchases = mutableMapOf<User, List<String>>()
        /**
         * This compares by identity. For the owner it gives the partner, which is null while the
         * invite is open; for anyone else it gives the owner.
         */
        fun other(user: User) = if (user === owner) partner else owner
    }

    /**
     * The maps, and the fields of User and Link, are read and written only inside
     * synchronized(lock), from both the HTTP handlers and the websocket.
     */
    private val users = mutableMapOf<String, User>()
    /**
     * The count only grows, so a new user never gets the id of a deleted one.
     */
    private var userCount = 0
    private val links = mutableMapOf<String, Link>()
    private val lock = Any()

    /**
     * The server listens on loopback only. It is built here and started when the port property
     * below runs, during construction.
     */
    val server: EmbeddedServer<*, *> = embeddedServer(CIO, port = port, host = "127.0.0.1") {
        install(WebSockets)
        routing {
            get("/profile") { call.withUser { user -> profile(user)?.let { ok(it) } ?: notFound() } }
            put("/profile") {
                // The body is read before withUser because receiveText suspends, and the handler
                // runs inside synchronized, where it cannot suspend.
                val body = Json.parseToJsonElement(call.receiveText()).jsonObject
                call.withUser { user ->
                    user.lastName = body.string("lastName")
                    user.gender = body.string("gender")
                    user.favourites = body["favourites"]?.jsonArray ?: user.favourites
                    user.rejected = body["rejected"]?.jsonArray ?: user.rejected
                    // The !! holds because lastName was set just above.
                    ok(profile(user)!!)
                }
            }
            delete("/profile") {
                call.withUser { user ->
                    user.link?.let { unlink(it, user) }
                    // This removes the user by value. The same token later makes a fresh user with
                    // a new id.
                    users.values.remove(user)
                    ok(JsonObject(emptyMap()))
                }
            }
            post("/invite") {
                val body = Json.parseToJsonElement(call.receiveText()).jsonObject
                call.withUser { user ->
                    // one link a user: while linked to a partner, the invite is that link
                    user.link?.takeIf { it.partner != null }?.let { return@withUser ok(linkFor(it, user)) }
                    // Without a joined link, each call makes a new code, even if the user already
                    // has an open invite.
                    val link = Link(newCode(), user, body.string("lastName"), body.string("gender"))
                    // The inviter's purchases are stored now, so the partner sees them in the
                    // reply on accept.
                    link.purchases[user] = body["purchases"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
                    // earlier open invites stay good until one of them is accepted
                    links[link.code] = link
                    user.link = link
                    ok(linkFor(link, user))
                }
            }
            post("/accept/{code}") {
                val purchases = Json.parseToJsonElement(call.receiveText()).jsonArray.map { it.jsonPrimitive.content }
                // Codes are made of lowercase letters and digits, so lowercasing here makes the
                // lookup ignore case: "AB3XYZ" finds "ab3xyz".
                val code = call.parameters["code"]!!.lowercase()
                call.withUser { user ->
                    val link = links[code]?.takeIf { it.partner == null && it.owner !== user }
                        ?: return@withUser error(HttpStatusCode.NotFound, "No open invite with this code")
                    // After the join, every other open invite of either member is dropped, so
                    // neither of them can be joined into a second link.
                    links.values.removeAll { it.partner == null && (it.owner === user || it.owner === link.owner) && it !== link }
                    link.partner = user
                    link.purchases[user] = purchases
                    user.link = link
                    // This is set again because a later invite may have moved owner.link to a
                    // newer code.
                    link.owner.link = link
                    // The owner gets the joiner's id and purchases over the websocket, and the
                    // HTTP reply gives the joiner the same link from its own side.
                    send(link.owner, buildJsonObject { put("event", "linkUpdated"); put("link", eventLink(link, user)) })
                    ok(linkFor(link, user))
                }
            }
            get("/link/{id}") {
                call.withUser { user ->
                    linkOf(user, call.parameters["id"]!!)?.let { ok(linkFor(it, user)) } ?: notFound()
                }
            }
            delete("/link/{id}") {
                call.withUser { user ->
                    val link = linkOf(user, call.parameters["id"]!!) ?: return@withUser notFound()
                    unlink(link, user)
                    ok(JsonObject(emptyMap()))
                }
            }
            get("/partnerfavourites") {
                call.withUser { user ->
                    val partner = user.link?.other(user)
                    // The answer is an empty array when the user has no partner. Each entry gets
                    // isCustom, which is false when the stored name lacks it.
                    ok(JsonArray(partner?.favourites?.map { partnerFavourite(it.jsonObject) } ?: emptyList()))
                }
            }
            put("/device/gcm/{token}") {
                // The token is overwritten, so deviceToken() reports only the last registration.
                call.withUser { user -> user.deviceToken = call.parameters["token"]; ok(JsonObject(emptyMap())) }
            }
            post("/migrate/{id}") {
                // Ids are appended in order, and duplicates are kept.
                call.withUser { user -> user.migratedIds += call.parameters["id"]!!; ok(JsonObject(emptyMap())) }
            }
            get("/files/{name}") {
                // The parentFile check serves only files that sit directly in filesDir. A name
                // that resolves elsewhere, such as "../x", gets 404.
                val file = File(filesDir, call.parameters["name"]!!)
                if (file.isFile && file.parentFile == filesDir) call.respondFile(file) else call.respondText("", status = HttpStatusCode.NotFound)
            }
            webSocket("/") {
                // Unlike REST, the socket takes the raw token from an Auth header. Without it the
                // handler returns at once, and an unknown token creates a user just as REST calls
                // do.
                val token = call.request.headers["Auth"]
                val user = synchronized(lock) { token?.let { userFor(it) } } ?: return@webSocket
                // A newer socket takes over from an older one. The finally clears the session only
                // if it is still this one, so a stale socket that closes late leaves the new one
                // in place.
                synchronized(lock) { user.session = this }
                try {
                    for (frame in incoming) {
                        if (frame !is Frame.Text) continue
                        val text = frame.readText()
                        val message = Json.parseToJsonElement(text).jsonObject
                        // Pings are echoed back as they were sent and never reach onAction.
                        if (message["type"]?.jsonPrimitive?.content == "ping") {
                            outgoing.send(Frame.Text(text))
                            continue
                        }
                        // onAction runs under the lock, like the HTTP handlers.
                        synchronized(lock) { onAction(user, message) }
                    }
                } finally {
                    synchronized(lock) { if (user.session === this) user.session = null }
                }
            }
        }
    }

    /** The port the server listens on. */
    val port: Int = runBlocking { server.start(wait = false).engine.resolvedConnectors().first().port }

    /** Points the app's base-URL settings at this server. */
    fun pointAppAtIt() {
        // These are the system properties through which the app takes its base URLs.
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:$port")
        System.setProperty("app.ws.url", "ws://127.0.0.1:$port/")
        System.setProperty("app.files.baseUrl", "http://127.0.0.1:$port/files")
    }

    /**
     * A zero grace period and a zero timeout stop the server at once.
     */
    fun stop() = server.stop(0, 0)

    /** The old identity ids that the user known by [token] had migrated, in order. */
    fun migrations(token: String): List<String> = synchronized(lock) { users[token]?.migratedIds.orEmpty().toList() }

    /** The push token that the user known by [token] registered last. */
    fun deviceToken(token: String): String? = synchronized(lock) { users[token]?.deviceToken }

    /** Whether the user known by [token] has the websocket open. */
    fun isOnline(token: String): Boolean = synchronized(lock) { users[token]?.session != null }

    private fun onAction(user: User, message: JsonObject) {
        // Without a link the message is dropped. With only an open invite, the change is stored
        // but no one is told, since other() gives null.
        val link = user.link ?: return
        // Any other action, or a missing one, is ignored.
        when (message["action"]?.jsonPrimitive?.content) {
            "linkUpdated" -> {
                val sent = message["link"]!!.jsonObject
                link.lastName = sent.string("lastName")
                link.gender = sent.string("gender")
                // Missing purchases become an empty list, which replaces the old one.
                link.purchases[user] = sent["purchases"]?.jsonArray?.map { it.jsonPrimitive.content } ?: emptyList()
                link.other(user)?.let { send(it, buildJsonObject { put("event", "linkUpdated"); put("link", eventLink(link, user)) }) }
            }
            "namesFavourited" -> {
                // The new list replaces the old one entirely. The partner gets it with isCustom
                // added and defaulted.
                user.favourites = message["favourites"]!!.jsonArray
                link.other(user)?.let { partner ->
                    send(partner, buildJsonObject {
                        put("event", "partnerNamesFavourited")
                        put("favourites", JsonArray(user.favourites.map { partnerFavourite(it.jsonObject) }))
                    })
                }
            }
        }
    }

    /** The link by [id] of which [user] is a member. */
    private fun linkOf(user: User, id: String) = links[id.lowercase()]?.takeIf { it.owner === user || it.partner === user }

    /** Ends the link for both members; the other member hears of it over the websocket. */
    private fun unlink(link: Link, by: User) {
        links.remove(link.code)
        // A field is cleared only where it still points at this link, so an owner whose link has
        // moved on to a newer invite keeps that invite.
        listOfNotNull(link.owner, link.partner).forEach { if (it.link === link) it.link = null }
        // The member who removed the link learns of it from its HTTP reply, and only the other
        // member gets an event.
        link.other(by)?.let { send(it, buildJsonObject { put("event", "linkDeleted"); put("linkId", link.code) }) }
    }

    private fun send(user: User, event: JsonObject) {
        val session = user.session ?: return
        // trySend never suspends, which matters because every caller holds the lock.
        session.outgoing.trySend(Frame.Text(event.toString()))
    }

    private fun profile(user: User): JsonObject? {
        // profile() gives null until a last name has been set, which GET /profile turns into 404.
        val lastName = user.lastName ?: return null
        val partner = user.link?.other(user)
        return buildJsonObject {
            put("lastName", lastName)
            put("gender", user.gender)
            user.link?.let { put("link", linkFor(it, user)) }
            put("favourites", user.favourites)
            // The partner's favourites are cut down to name and gender here, unlike
            // /partnerfavourites, which adds isCustom.
            put("partnerFavourites", JsonArray(partner?.favourites?.map { nameAndGender(it.jsonObject) } ?: emptyList()))
            put("rejected", JsonArray(user.rejected.map { nameAndGender(it.jsonObject) }))
        }
    }

    /** The link as one member sees it: the partner is the other member. */
    private fun linkFor(link: Link, user: User): JsonObject {
        val partner = link.other(user)
        return buildJsonObject {
            put("lastName", link.lastName)
            put("linkId", link.code)
            put("gender", link.gender)
            put("partnerId", partner?.id)
            // This is empty while the invite is open, for example for the owner before anyone
            // accepts.
            put("partnerPurchases", JsonArray(partner?.let { link.purchases[it] }.orEmpty().map(::JsonPrimitive)))
        }
    }

    /** The link as the websocket event tells the other member about [from]. */
    private fun eventLink(link: Link, from: User) = buildJsonObject {
        put("linkId", link.code)
        put("partnerId", from.id)
        put("lastName", link.lastName)
        put("gender", link.gender)
        // These are the sender's own purchases, which the receiver sees as its partner's.
        put("partnerPurchases", JsonArray(link.purchases[from].orEmpty().map(::JsonPrimitive)))
    }

    /**
     * Only the name and gender keys are kept, and any others are dropped.
     */
    private fun nameAndGender(name: JsonObject) = JsonObject(name.filterKeys { it == "name" || it == "gender" })

    private fun partnerFavourite(name: JsonObject) = buildJsonObject {
        put("name", name["name"]!!)
        put("gender", name["gender"]!!)
        put("isCustom", name["isCustom"] ?: JsonPrimitive(false))
    }

    private fun newCode(): String {
        // The alphabet leaves out l, o, 0 and 1, which leaves 32 symbols, so six of them give
        // 32^6, about 1.07 billion codes.
        val alphabet = "abcdefghijkmnpqrstuvwxyz23456789"
        while (true) {
            val code = (1..6).map { alphabet.random() }.joinToString("")
            // The loop retries only on a clash with a live code, so the code of a removed link can
            // be given out again.
            if (code !in links) return code
        }
    }

    /**
     * Any non-blank token is accepted and becomes a user the first time it is seen. The first
     * token becomes user1, and the next new one becomes user2.
     */
    private fun userFor(token: String) = users.getOrPut(token) { User("user${++userCount}") }

    /**
     * This throws when the key is absent, which fails the request.
     */
    private fun JsonObject.string(key: String) = this[key]!!.jsonPrimitive.content

    /**
     * Handlers return a Reply instead of responding, so the suspending respond call happens after
     * the lock is released.
     */
    private class Reply(val status: HttpStatusCode, val body: JsonElement)

    private fun ok(body: JsonElement) = Reply(HttpStatusCode.OK, body)
    private fun notFound() = error(HttpStatusCode.NotFound, "Not found")
    private fun error(status: HttpStatusCode, message: String) = Reply(status, buildJsonObject { put("message", message) })

    private suspend fun ApplicationCall.withUser(handle: (User) -> Reply) {
        // Everything after "Bearer " is the token. A header holding only that prefix is blank, so
        // it gets 401.
        val token = request.headers["Authorization"]?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
        val reply = if (token == null) error(HttpStatusCode.Unauthorized, "No ID token")
            else synchronized(lock) { handle(userFor(token)) }
        respondText(reply.body.toString(), ContentType.Application.Json, reply.status)
    }
}

fun main(args: Array<String>) {
    // The port is the first argument and defaults to 8080; the folder is the second and defaults
    // to src/main/assets. absoluteFile makes the /files parent check compare absolute paths.
    val server = BackendServer(File(args.getOrElse(1) { "src/main/assets" }).absoluteFile, args.getOrElse(0) { "8080" }.toInt())
    println("Back-end replacement on http://127.0.0.1:${server.port} (websocket ws://127.0.0.1:${server.port}/, files /files/)")
    // A thread joining itself never returns, so the process keeps serving until it is killed.
    Thread.currentThread().join()
}
