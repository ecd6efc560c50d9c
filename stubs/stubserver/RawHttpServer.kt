// Stand-in part: a small HTTP/1.1 server on plain sockets for the app's server stand-in (StubServer).
// It writes response header names exactly as given (the OSS client looks up "ETag" case-sensitively).
package stubserver

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class HttpRequest(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val headers: List<Pair<String, String>>,
    val body: ByteArray,
) {
    fun header(name: String): String? = headers.firstOrNull { it.first.equals(name, true) }?.second
}

class HttpResponse(
    val status: Int,
    val reason: String,
    val headers: List<Pair<String, String>> = emptyList(),
    val body: ByteArray = ByteArray(0),
)

class RawHttpServer(port: Int, private val handler: (HttpRequest) -> HttpResponse) {
    private val socket = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val clients: MutableSet<Socket> = Collections.synchronizedSet(HashSet())
    private val pool: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "stubserver-conn").apply { isDaemon = true }
    }
    val port: Int get() = socket.localPort
    private val acceptor = Thread({
        while (!socket.isClosed) {
            val client = try { socket.accept() } catch (e: SocketException) { break }
            clients.add(client)
            pool.execute { serve(client) }
        }
    }, "stubserver-accept").apply { isDaemon = true }

    fun start(): RawHttpServer = apply { acceptor.start() }

    fun join() = acceptor.join()

    fun stop() {
        socket.close()
        synchronized(clients) { clients.forEach { runCatching { it.close() } } }
        pool.shutdownNow()
    }

    private fun serve(client: Socket) {
        try {
            client.soTimeout = 60_000
            val input = BufferedInputStream(client.getInputStream())
            val out = client.getOutputStream()
            while (true) {
                val requestLine = readLine(input) ?: break
                if (requestLine.isEmpty()) continue
                val (method, target) = requestLine.split(" ").let { it[0] to it[1] }
                val headers = ArrayList<Pair<String, String>>()
                while (true) {
                    val line = readLine(input) ?: return
                    if (line.isEmpty()) break
                    val colon = line.indexOf(':')
                    if (colon > 0) headers.add(line.substring(0, colon).trim() to line.substring(colon + 1).trim())
                }
                fun h(n: String) = headers.firstOrNull { it.first.equals(n, true) }?.second
                if (h("Expect").equals("100-continue", true)) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".toByteArray()); out.flush()
                }
                val body = when {
                    h("Transfer-Encoding").equals("chunked", true) -> readChunked(input)
                    else -> readExactly(input, h("Content-Length")?.toIntOrNull() ?: 0)
                }
                val path = target.substringBefore('?')
                val query = if ('?' in target) parseQuery(target.substringAfter('?')) else emptyMap()
                val response = try {
                    handler(HttpRequest(method, URLDecoder.decode(path.replace("+", "%2B"), "UTF-8"), query, headers, body))
                } catch (e: Exception) {
                    e.printStackTrace()
                    HttpResponse(500, "Internal Server Error", listOf("Content-Type" to "text/plain"), e.toString().toByteArray())
                }
                // The request's HTTP version is ignored, so only "Connection: close" ends the
                // connection. HTTP/1.0 clients expect the connection to close unless they ask for
                // keep-alive.
                val close = h("Connection").equals("close", true)
                val head = StringBuilder("HTTP/1.1 ${response.status} ${response.reason}\r\n")
                response.headers.forEach { head.append(it.first).append(": ").append(it.second).append("\r\n") }
                head.append("Content-Length: ").append(response.body.size).append("\r\n")
                head.append("Connection: ").append(if (close) "close" else "keep-alive").append("\r\n\r\n")
                out.write(head.toString().toByteArray(Charsets.UTF_8))
                if (method != "HEAD") out.write(response.body)
                out.flush()
                if (close) break
            }
        } catch (e: Exception) {
            // the peer closed or timed out: drop the connection
        } finally {
            clients.remove(client)
            runCatching { client.close() }
        }
    }

    private fun readLine(input: InputStream): String? {
        val buf = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (buf.size() == 0) null else buf.toString("UTF-8")
            if (b == '\n'.code) return buf.toString("UTF-8").trimEnd('\r')
            buf.write(b)
        }
    }

    private fun readExactly(input: InputStream, n: Int): ByteArray {
        val data = ByteArray(n)
        var read = 0
        while (read < n) {
            val r = input.read(data, read, n - read)
            if (r == -1) throw SocketException("body cut short")
            read += r
        }
        return data
    }

    private fun readChunked(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val size = (readLine(input) ?: "0").substringBefore(';').trim().toInt(16)
            if (size == 0) {
                while (!readLine(input).isNullOrEmpty()) { /* trailers */ }
                return out.toByteArray()
            }
            out.write(readExactly(input, size))
            readLine(input)
        }
    }

    private fun parseQuery(q: String): Map<String, String> = q.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}
