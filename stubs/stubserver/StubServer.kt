// Stand-in for the app's server (https://api.quizapp.example/everyday-answer/, every endpoint of ApiService)
// and for the OSS storage of its pictures, which cannot be had here. Plain JVM: Gson and a raw-socket HTTP/1.1
// server on 127.0.0.1. State is kept in memory; SMS codes are printed and readable through lastCode(phone).
// In tests: val server = StubServer.start(0); server.useForApp(); ... server.stop()
// Alone:    mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer [-Dstubserver.port=8080]
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.time.Clock
import java.time.LocalDateTime

class StubServer private constructor(port: Int) {
    private val state = State()
    private val counts = HashMap<String, Int>()

    /** The server's clock: its "today" for daily counters, sign-in and the dividend. */
    @Volatile
    var clock: Clock = Clock.systemDefaultZone()

    private val api = Api(state, { clock }) { println("[stubserver] $it") }
    private val oss = Oss(state) { clock }
    private val http = RawHttpServer(port, ::dispatch)

    val port: Int get() = http.port
    val baseUrl: String get() = "http://127.0.0.1:$port$PREFIX"
    val ossEndpoint: String get() = "http://127.0.0.1:$port"
    val imageUrl: String get() = "http://127.0.0.1:$port/$BUCKET/"

    init {
        state.seed(LocalDateTime.now(clock))
    }

    /** The last SMS code made for [phone] (null when none is pending). */
    fun lastCode(phone: String): String? = synchronized(state) { state.codes[phone]?.first }

    /** The picture URLs [phone]'s user sent with the real-name request. */
    fun certificateImages(phone: String): List<String> = synchronized(state) { state.users.values.first { it.phone == phone }.certificateImages }

    /** Sets a config record (type "20" latest version, "15" dividend amount, "12" activity threshold). */
    fun config(type: String, value: String) = synchronized(state) { state.configs.first { it.type == type }.config = value }

    /** How many requests [path] (e.g. "answer/task/query") has had. */
    fun requests(path: String): Int = synchronized(state) { counts[path] ?: 0 }

    /** Points the app at this server: the system properties its network, OSS and picture code read. */
    fun useForApp() {
        System.setProperty("datibao.baseUrl", baseUrl)
        System.setProperty("datibao.ossEndpoint", ossEndpoint)
        System.setProperty("datibao.imageUrl", imageUrl)
    }

    fun stop() = http.stop()

    private fun dispatch(req: HttpRequest): HttpResponse {
        if (!req.path.startsWith(PREFIX)) return synchronized(state) { oss.handle(req) }
        val path = req.path.removePrefix(PREFIX).trim('/')
        synchronized(state) { counts[path] = (counts[path] ?: 0) + 1 }
        val text = String(req.body, Charsets.UTF_8).trim()
        val body = if (text.startsWith("{")) gson.fromJson(text, JsonObject::class.java) else JsonObject()
        val result = try {
            HttpResult(200, "success", synchronized(state) { api.handle(path, Call(req, body)) })
        } catch (r: Refusal) {
            HttpResult(r.code, r.message ?: "", null)
        }
        println("[stubserver] ${req.method} $path -> ${result.code}${if (result.code != 200) " " + result.msg else ""}")
        return HttpResponse(200, "OK", listOf("Content-Type" to "application/json;charset=UTF-8", "Cache-Control" to "no-cache"),
            gson.toJson(result).toByteArray(Charsets.UTF_8))
    }

    companion object {
        const val PREFIX = "/everyday-answer/"
        const val BUCKET = "datibao-images"
        private val gson: Gson = GsonBuilder().serializeNulls().create()

        /** Starts a server on [port] (0: a free port). */
        @JvmStatic
        fun start(port: Int = 0): StubServer = StubServer(port).also { it.http.start() }

        /** Starts a server alone on the port given as argument or as -Dstubserver.port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start((args.firstOrNull() ?: System.getProperty("stubserver.port", "8080")).toInt())
            println("[stubserver] API ${server.baseUrl}  OSS ${server.ossEndpoint}  pictures ${server.imageUrl}")
            println("[stubserver] app: -Ddatibao.baseUrl=${server.baseUrl} -Ddatibao.ossEndpoint=${server.ossEndpoint}" +
                " -Ddatibao.imageUrl=${server.imageUrl}")
            server.http.join()
        }
    }
}
