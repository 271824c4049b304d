/*
 * Stand-in for the service's API server, the backend behind SecureApiClient and ApiManager, which
 * can't be had here. It serves the endpoints the app calls, on a free localhost port, with real
 * state kept in memory: customers by phone number, OAuth tokens, balances, rewards, badges,
 * presigned uploads, scans, claims, referrals, newsletter sign-ups, push tokens, tracking items,
 * notification statuses and merchants. Errors are 4xx with an {"errors": ...} body in one of the
 * shapes ErrorUtilities reads (a string, a list, or a field-to-messages map).
 *
 *     val backend = StubBackend().start()   // backend.url is "http://127.0.0.1:<port>/"
 *     ...
 *     backend.stop()
 *
 * Images are served over TLS too (a second port, a self-signed certificate this host is made to trust), since the
 * app loads them as "https:" + their scheme-relative URLs.
 */
package com.evrevex.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

class StubBackend {

    /** A customer, keyed by the 10-digit phone number. scans holds the date of every accepted scan; a locked account gets 403s. */
    class Customer(val phone: String, var password: String?, var balance: BigDecimal, val tags: MutableList<String>, var employerId: Int?) {
        val uuid: String = UUID.randomUUID().toString()
        var locked = false
        val scans = mutableListOf<LocalDate>()
    }

    class Reward(val id: String, val url: String)

    /** Earned once the customer has at least scansNeeded accepted scans. */
    class Badge(val name: String, val title: String, val scansNeeded: Int)

    class Tracked(val name: String, val level: String, val custom: Map<String, String>?, val phone: String?)

    private class Session(val subject: String, val scope: String)
    private class Upload(val phone: String, var bytes: ByteArray? = null, var scanned: Boolean = false)
    private class Claim(val amount: BigDecimal, var claimedBy: String? = null)
    private class Fail(val code: Int, val errors: Any) : Exception(errors.toString())

    private val gson = Gson()
    private val random = SecureRandom()
    private val uploadSecret = hex()
    private lateinit var server: HttpServer
    private lateinit var tlsServer: HttpsServer

    private val customers = LinkedHashMap<String, Customer>()
    private val merchants = HashMap<String, String>()
    private val accessTokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val uploads = HashMap<String, Upload>()
    private val claims = HashMap<String, Claim>()
    private val sms = mutableListOf<Pair<String, String>>()
    private val tokens = LinkedHashMap<String, String>()
    private val items = mutableListOf<Tracked>()
    private val statuses = mutableListOf<Pair<String, String>>()
    private val referred = mutableListOf<Pair<String, String>>()
    private val signups = mutableListOf<Pair<String, String>>()

    /** The reward catalogue; the home screen features the first four. */
    private val rewards = mutableListOf(Reward("amazon", "https://www.amazon.com"), Reward("target", "https://www.target.com"),
            Reward("walmart", "https://www.walmart.com"), Reward("bestbuy", "https://www.bestbuy.com"), Reward("macys", "https://www.macys.com"))
    val badges = listOf(Badge("first_receipt", "First Receipt", 1), Badge("receipt_pro", "Receipt Pro", 10))

    /** Each accepted scan credits this amount; more than dailyScanLimit scans a day are refused with a "Wow..." message. */
    val scanCredit = BigDecimal("0.25")
    var dailyScanLimit = 3
    /** When true, find_or_create texts a new customer a password instead of signing them in. */
    var verifyNewCustomers = false
    /** Largest upload a presigned policy allows (its content-length-range), as S3 enforces it. */
    var maxUploadBytes = 10 * 1024 * 1024
    /** (title, url) of an interstitial sent back with every accepted scan, or null for none. */
    var interstitial: Pair<String, String>? = null

    val url: String get() = "http://127.0.0.1:${server.address.port}/"
    /** Where image URLs point: scheme-relative, on the TLS port. */
    private val assets: String get() = "//127.0.0.1:${tlsServer.address.port}/assets/"

    fun start(): StubBackend {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { handle(it) }
        server.start()
        tlsServer = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        tlsServer.httpsConfigurator = HttpsConfigurator(tls)
        tlsServer.createContext("/") { handle(it) }
        tlsServer.start()
        // this host trusts the server's certificate, as a device trusts the real server's
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        return this
    }

    fun stop() { server.stop(0); tlsServer.stop(0) }

    // Arranging and reading state (for tests)

    @Synchronized
    fun addCustomer(phone: String, password: String?, balance: Double = 0.0, tags: List<String> = listOf(), employerId: Int? = null): Customer =
            Customer(normalize(phone), password, BigDecimal.valueOf(balance), tags.toMutableList(), employerId).also { customers[it.phone] = it }

    @Synchronized fun customer(phone: String): Customer? = customers[normalize(phone)]

    /** Signs the customer in as the password grant would: (access token, refresh token). */
    @Synchronized
    fun issueTokens(phone: String): Pair<String, String> =
            grant(customer(phone)!!.phone, "customer").let { it["access_token"] as String to it["refresh_token"] as String }

    /** Revokes every access token of the customer; refresh tokens stay valid. */
    @Synchronized
    fun expireAccessTokens(phone: String) { accessTokens.values.removeAll { it.subject == normalize(phone) && it.scope == "customer" } }

    @Synchronized fun addReward(id: String, url: String) { rewards.add(Reward(id, url)) }

    @Synchronized fun addClaim(code: String, amount: Double) { claims[code] = Claim(BigDecimal.valueOf(amount)) }

    @Synchronized fun addMerchant(email: String, password: String) { merchants[email] = password }

    /** Text messages sent: (phone, text). */
    val outbox: List<Pair<String, String>> get() = synchronized(this) { sms.toList() }
    /** Push token per customer phone. */
    val pushTokens: Map<String, String> get() = synchronized(this) { tokens.toMap() }
    val tracked: List<Tracked> get() = synchronized(this) { items.toList() }
    /** (notification uuid, status). */
    val notificationStatuses: List<Pair<String, String>> get() = synchronized(this) { statuses.toList() }
    /** (referrer phone, referred phone). */
    val referrals: List<Pair<String, String>> get() = synchronized(this) { referred.toList() }
    /** (customer phone, email). */
    val newsletter: List<Pair<String, String>> get() = synchronized(this) { signups.toList() }

    // HTTP

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            synchronized(this) { route(ex) }
        } catch (e: Fail) {
            e.code to mapOf<String, Any>("errors" to e.errors)
        } catch (e: Exception) {
            400 to mapOf<String, Any>("errors" to listOf("Bad request: ${e.message}"))
        }
        val bytes = when (body) { null -> null; is ByteArray -> body; else -> gson.toJson(body).toByteArray() }
        ex.responseHeaders.add("Content-Type", if (body is ByteArray) "image/png" else "application/json")
        ex.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    private fun route(ex: HttpExchange): Pair<Int, Any?> {
        val path = ex.requestURI.path
        val query = form(ex.requestURI.rawQuery)
        val session = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }
        val me = session?.takeIf { it.scope == "customer" }?.let { customers[it.subject] }
        fun signedIn() = me?.also { if (it.locked) throw Fail(403, "This account is locked") }
                ?: throw Fail(401, listOf("You need to sign in or sign up before continuing."))
        val route = "${ex.requestMethod} $path"
        return when {
            route.startsWith("GET /assets/") -> 200 to png(path.hashCode())
            route.startsWith("GET /claims/") -> 200 to claim(signedIn(), path.removePrefix("/claims/"))
            route == "POST /oauth/token" -> 200 to token(query["grant_type"], form(text(ex)))
            route == "POST /merchants/sign_in" -> 200 to merchantSignIn(json(ex))
            route == "POST /merchants" -> 200 to merchantSignUp(json(ex))
            route == "POST /api/v6/customers/find_or_create" -> 200 to findOrCreate(json(ex).getAsJsonObject("customer")?.str("phone_number"))
            route == "POST /api/v2/customers/reset" -> 200 to reset(json(ex).getAsJsonObject("customer")?.str("phone_number"))
            route == "POST /api/v6/tracking/items" -> 200 to track(json(ex), me)
            route == "POST /api/v6/webhooks/app_notification/statuses" -> 200 to json(ex).let {
                statuses.add(it.str("uuid").orEmpty() to it.str("status").orEmpty()); mapOf("success" to true) }
            route == "POST /uploads" -> upload(multipart(ex))
            route == "GET /api/v4/customers/current" -> 200 to customerJson(signedIn())
            route == "GET /api/v6/screens/homes" -> 200 to signedIn().let { c ->
                mapOf("current_customer" to customerJson(c), "store_review" to (c.scans.size >= 5),
                        "referral_message" to referralMessage(c), "rewards" to rewards.take(4).map { rewardJson(it) }) }
            route == "GET /api/v6/customers/rewards" -> signedIn().let { 200 to rewards.map { rewardJson(it) } }
            route == "POST /api/v4/customers/push_token" -> 200 to pushToken(signedIn(), json(ex).str("token"))
            route == "GET /images/presign" -> 200 to presign(signedIn(), query["filename"] ?: "upload.jpg")
            route == "POST /api/v6/customers/scan" -> 200 to scan(signedIn(), json(ex).str("image"))
            route == "GET /api/v5/customers/referrals/exists" -> signedIn().let {
                200 to mapOf("success" to true, "exists" to isReferred(normalize(query["phone_number"].orEmpty()))) }
            route == "POST /api/v5/customers/referrals" -> 200 to refer(signedIn(), normalize(json(ex).str("phone_number").orEmpty()))
            route == "POST /api/v6/customers/newsletter_signups" -> 200 to newsletterSignup(signedIn(), json(ex).str("email").orEmpty())
            else -> throw Fail(404, listOf("Not found"))
        }
    }

    // Accounts and tokens

    private fun token(grantType: String?, form: Map<String, String>): Map<String, Any> = when (grantType) {
        "password" -> {
            val c = customers[normalize(form["login"].orEmpty())]
            if (c?.password == null || c.password != form["password"]) throw Fail(400, "Invalid phone number or password")
            grant(c.phone, "customer")
        }
        "refresh_token" -> {
            val refresh = form["refresh_token"].orEmpty()
            val s = refreshTokens[refresh] ?: throw Fail(400, "The refresh token is invalid")
            grant(s.subject, s.scope, refresh)
        }
        else -> throw Fail(400, "Unsupported grant type")
    }

    private fun grant(subject: String, scope: String, refresh: String = hex()): Map<String, Any> {
        val access = hex()
        accessTokens[access] = Session(subject, scope)
        refreshTokens[refresh] = Session(subject, scope)
        return mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 7200, "refresh_token" to refresh,
                "scope" to scope, "client_id" to CLIENT_ID, "client_secret" to CLIENT_SECRET)
    }

    private fun merchantSignIn(body: JsonObject): Map<String, Any> {
        val email = body.str("email").orEmpty()
        if (merchants[email] == null || merchants[email] != body.str("password")) throw Fail(400, "Invalid email or password")
        return grant(email, "merchant")
    }

    private fun merchantSignUp(body: JsonObject): Map<String, Any> {
        val email = body.str("email").orEmpty()
        val password = body.str("password").orEmpty()
        val errors = LinkedHashMap<String, List<String>>()
        if (!email.matches(EMAIL)) errors["email"] = listOf("is invalid")
        else if (merchants.containsKey(email)) errors["email"] = listOf("has already been taken")
        if (password.length < 6) errors["password"] = listOf("is too short (minimum is 6 characters)")
        if (errors.isNotEmpty()) throw Fail(422, errors)
        merchants[email] = password
        return grant(email, "merchant")
    }

    private fun findOrCreate(phoneNumber: String?): Map<String, Any?> {
        val phone = validPhone(phoneNumber)
        customers[phone]?.let { return mapOf("created" to false, "uuid" to it.uuid, "requires_verification" to false) }
        val c = addCustomer(phone, null)
        if (verifyNewCustomers) {
            c.password = newPassword()
            sms.add(phone to "Your Rewards App password is ${c.password}")
            return mapOf("created" to true, "uuid" to c.uuid, "requires_verification" to true)
        }
        return grant(phone, "customer").let {
            mapOf("created" to true, "access_token" to it["access_token"], "refresh_token" to it["refresh_token"],
                    "uuid" to c.uuid, "requires_verification" to false)
        }
    }

    private fun reset(phoneNumber: String?): Map<String, Any> {
        val c = customers[normalize(phoneNumber.orEmpty())] ?: throw Fail(404, listOf("No customer has this phone number"))
        c.password = newPassword()
        sms.add(c.phone to "Your new Rewards App password is ${c.password}")
        return mapOf("reset" to true, "errors" to listOf<String>())
    }

    private fun customerJson(c: Customer) = mapOf(
            "phone_number" to "+1${c.phone}", "balance" to c.balance, "employer_id" to c.employerId, "uuid" to c.uuid,
            "referral_message" to referralMessage(c), "tags" to c.tags,
            "badges" to badges.map { b ->
                val page = "https://www.rewards-app.example/badges/${b.name}"
                mapOf("title" to b.title, "name" to b.name, "active_image_url" to "${assets}badges/${b.name}.png",
                        "inactive_image_url" to "${assets}badges/${b.name}-inactive.png", "url" to page,
                        "earned" to (c.scans.size >= b.scansNeeded), "permalink" to page)
            })

    private fun referralMessage(c: Customer) =
            "Get the Rewards App and earn cash for your receipts: https://rewards-app.example/r/${c.uuid}"

    private fun rewardJson(r: Reward) = mapOf("id" to r.id, "original_image_url" to "${assets}rewards/${r.id}.png",
            "button_image_url" to "${assets}rewards/${r.id}-button.png", "url" to r.url)

    // Customer actions

    private fun pushToken(c: Customer, token: String?): Map<String, Any> {
        if (token.isNullOrBlank()) throw Fail(422, mapOf("token" to listOf("can't be blank")))
        tokens[c.phone] = token
        return mapOf("success" to true, "errors" to listOf<String>())
    }

    private fun isReferred(phone: String) = customers.containsKey(phone) || referred.any { it.second == phone }

    private fun refer(c: Customer, phone: String): Map<String, Any> {
        if (phone.length != 10) throw Fail(422, mapOf("phone_number" to listOf("is invalid")))
        if (isReferred(phone)) throw Fail(422, listOf("This phone number has already been referred"))
        referred.add(c.phone to phone)
        return mapOf("success" to true, "errors" to listOf<String>())
    }

    private fun newsletterSignup(c: Customer, email: String): Map<String, Any> {
        if (!email.matches(EMAIL)) throw Fail(422, mapOf("email" to listOf("is invalid")))
        signups.add(c.phone to email)
        return mapOf("success" to true, "errors" to listOf<String>())
    }

    private fun claim(c: Customer, code: String): Map<String, Any> {
        val claim = claims[code] ?: throw Fail(404, listOf("Unknown code"))
        if (claim.claimedBy != null) throw Fail(422, listOf("This code has already been claimed"))
        claim.claimedBy = c.phone
        c.balance += claim.amount
        return mapOf("success" to true, "amount" to money(claim.amount))
    }

    // Uploads and scans

    /** A presigned POST to this server: the key is "cache/<random>.<ext>", signed with the server's secret. */
    private fun presign(c: Customer, filename: String): Map<String, Any> {
        val key = "cache/${hex(16)}.${filename.substringAfterLast('.', "jpg")}"
        uploads[key] = Upload(c.phone)
        val now = Instant.now()
        val policy = Base64.getEncoder().encodeToString(
                gson.toJson(mapOf("key" to key, "expiration" to now.plusSeconds(3600).toString(),
                        "conditions" to listOf(listOf("content-length-range", 0, maxUploadBytes)))).toByteArray())
        val date = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(now)
        // S3 checks a Signature Version 4 derived from the credential scope and date, but here the
        // signature is a plain HMAC-SHA256 of the policy under one server secret, and the
        // credential and date fields are never checked on upload.
        return mapOf("url" to "${url}uploads", "fields" to mapOf("key" to key, "policy" to policy,
                "x-amz-algorithm" to "AWS4-HMAC-SHA256", "x-amz-credential" to "STUB/${date.take(8)}/local/s3/aws4_request",
                "x-amz-date" to date, "x-amz-signature" to sign(policy), "Content-Type" to "image/jpeg"))
    }

    private fun upload(parts: Map<String, ByteArray>): Pair<Int, Any?> {
        val key = parts["key"]?.let { String(it) }.orEmpty()
        val policy = parts["policy"]?.let { String(it) }.orEmpty()
        // Failures here are JSON {"errors": ...} bodies, whereas S3 answers a failed POST with an
        // XML error document.
        val upload = uploads[key] ?: throw Fail(403, listOf("Invalid upload key"))
        val signed = parts["x-amz-signature"]?.let { String(it) } == sign(policy)
        val signedPolicy = JsonParser.parseString(String(Base64.getDecoder().decode(policy))).asJsonObject
        // The policy's expiration is never checked, so an expired policy still uploads; S3 refuses
        // a POST whose policy has expired.
        if (!signed || signedPolicy.str("key") != key) throw Fail(403, listOf("Signature does not match"))
        val file = parts["file"]?.takeIf { it.isNotEmpty() } ?: throw Fail(400, listOf("File is missing"))
        // Only the first condition's upper size bound is checked, and the key is compared with a
        // top-level key field; S3 instead matches every form field against the policy's conditions
        // and rejects a field no condition covers.
        if (file.size > signedPolicy.getAsJsonArray("conditions")[0].asJsonArray[2].asInt)
            throw Fail(400, listOf("Your proposed upload exceeds the maximum allowed size"))
        upload.bytes = file
        return 204 to null
    }

    private fun scan(c: Customer, image: String?): Map<String, Any?> {
        val id = image?.let { JsonParser.parseString(it).asJsonObject.str("id") }.orEmpty()
        val upload = uploads["cache/$id"]
        if (upload?.bytes == null || upload.phone != c.phone) throw Fail(422, "The receipt image was not uploaded")
        if (upload.scanned) throw Fail(422, "This receipt has already been scanned")
        val today = LocalDate.now()
        if (c.scans.count { it == today } >= dailyScanLimit)
            throw Fail(422, "Wow, you already scanned $dailyScanLimit receipts today! Come back tomorrow to scan more.")
        upload.scanned = true
        c.scans.add(today)
        c.balance += scanCredit
        return mapOf("success" to true, "amount" to money(scanCredit),
                "interstitial_title" to interstitial?.first, "interstitial_url" to interstitial?.second)
    }

    private fun track(body: JsonObject, me: Customer?): Map<String, Any> {
        val name = body.getAsJsonObject("body")?.getAsJsonObject("message")?.str("body").orEmpty()
        val custom = body.getAsJsonObject("custom")?.entrySet()?.associate { it.key to it.value.asString }
        items.add(Tracked(name, body.str("level") ?: "info", custom, me?.phone))
        return mapOf("success" to true)
    }

    // Helpers

    private fun text(ex: HttpExchange) = String(ex.requestBody.readBytes())

    private fun json(ex: HttpExchange): JsonObject = JsonParser.parseString(text(ex)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun form(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    /** Parts of a multipart/form-data body by name; bytes are kept as sent. */
    private fun multipart(ex: HttpExchange): Map<String, ByteArray> {
        val boundary = ex.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Fail(400, listOf("Expected a multipart body"))
        val body = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        // Every named part is kept whatever its position, whereas S3 ignores form fields that come
        // after the file field.
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("\\bname=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n", ""))?.groupValues?.get(1)
            name?.let { it to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1) }
        }.toMap()
    }

    private fun normalize(phone: String) = phone.filter { it.isDigit() }.let { if (it.length == 11 && it.startsWith("1")) it.drop(1) else it }

    private fun validPhone(phone: String?) = normalize(phone.orEmpty()).also {
        if (it.length != 10) throw Fail(422, mapOf("phone_number" to listOf("is invalid")))
    }

    private fun newPassword() = String.format("%06d", random.nextInt(1000000))

    private fun money(amount: BigDecimal) = "$" + amount.setScale(2)

    private fun hex(bytes: Int = 32) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun sign(policy: String) = Mac.getInstance("HmacSHA256").let { mac ->
        mac.init(SecretKeySpec(uploadSecret.toByteArray(), "HmacSHA256"))
        mac.doFinal(policy.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** A 16x16 PNG of one colour, for the badge and reward images. */
    private fun png(seed: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        repeat(16) { raw.write(0); repeat(16) { raw.write(seed shr 16); raw.write(seed shr 8); raw.write(seed) } }
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        fun int(v: Int) = ByteBuffer.allocate(4).putInt(v).array()
        fun chunk(type: String, data: ByteArray) {
            val typed = type.toByteArray() + data
            out.write(int(data.size)); out.write(typed); out.write(int(CRC32().apply { update(typed) }.value.toInt()))
        }
        chunk("IHDR", int(16) + int(16) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    companion object {
        const val CLIENT_ID = "rewards-android"
        const val CLIENT_SECRET = "stub-client-secret"
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

        /** A self-signed certificate for 127.0.0.1, made once by the JDK's keytool. */
        private val tls: SSLContext by lazy {
            val file = File.createTempFile("stub-backend", ".p12").apply { delete(); deleteOnExit() }
            val pass = "stub-backend"
            val keytool = ProcessBuilder("${System.getProperty("java.home")}/bin/keytool", "-genkeypair", "-alias", "stub",
                    "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                    "-keystore", file.path, "-storepass", pass).redirectErrorStream(true).start()
            keytool.inputStream.readBytes()
            check(keytool.waitFor() == 0) { "keytool failed" }
            val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, pass.toCharArray()) } }
            SSLContext.getInstance("TLS", "SunJSSE").apply {
                init(KeyManagerFactory.getInstance("SunX509").apply { init(store, pass.toCharArray()) }.keyManagers,
                        TrustManagerFactory.getInstance("PKIX").apply { init(store) }.trustManagers, null)
            }
        }
    }
}
