// Stand-in part: the OSS picture storage of the server stand-in (StubServer), path-style "/bucket/key".
// PUT needs STS credentials handed out by sys/file/stsAuthorization (the V1 signature itself is not checked);
// GET is public, so the app's public picture address reads the stored bytes too.
package stubserver

import java.security.MessageDigest
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class Oss(private val st: State, private val clock: () -> Clock) {

    fun handle(req: HttpRequest): HttpResponse {
        val requestId = UUID.randomUUID().toString().replace("-", "").take(24).uppercase()
        val bucket = req.path.trimStart('/').substringBefore('/')
        val key = req.path.trimStart('/').substringAfter('/', "").trimStart('/')
        if (bucket.isEmpty() || key.isEmpty()) return error(400, "InvalidObjectName", "bucket and key required", requestId)
        val now = LocalDateTime.now(clock())
        // Only PUT, GET and HEAD are served; DELETE and the other requests OSS supports get 405
        // MethodNotAllowed here.
        return when (req.method) {
            "PUT" -> {
                val token = req.header("x-oss-security-token")
                val sts = st.sts[token] ?: return error(403, "InvalidSecurityToken", "The security token is not valid", requestId)
                if (sts.expires.isBefore(now)) return error(403, "SecurityTokenExpired", "The security token has expired", requestId)
                if (req.header("Authorization")?.startsWith("OSS ${sts.keyId}:") != true)
                    return error(403, "InvalidAccessKeyId", "The OSS access key id does not match the token", requestId)
                val etag = MessageDigest.getInstance("MD5").digest(req.body).joinToString("") { "%02X".format(it) }
                // Any bucket name is accepted without being created first, whereas OSS answers
                // NoSuchBucket for a bucket that does not exist.
                st.objects["$bucket/$key"] = StoredObject(req.body, req.header("Content-Type") ?: "application/octet-stream", etag, now)
                HttpResponse(200, "OK", listOf("Server" to "AliyunOSS", "Date" to http(now), "ETag" to "\"$etag\"",
                    "x-oss-request-id" to requestId))
            }
            "GET", "HEAD" -> {
                val o = st.objects["$bucket/$key"] ?: return error(404, "NoSuchKey", "The specified key does not exist.", requestId)
                HttpResponse(200, "OK", listOf("Server" to "AliyunOSS", "Date" to http(now), "Content-Type" to o.contentType,
                    "ETag" to "\"${o.etag}\"", "Last-Modified" to http(o.modified), "x-oss-object-type" to "Normal",
                    "x-oss-request-id" to requestId), o.bytes)
            }
            else -> error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId)
        }
    }

    private fun error(status: Int, code: String, message: String, requestId: String): HttpResponse {
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>$code</Code>\n  <Message>$message</Message>\n" +
            "  <RequestId>$requestId</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n"
        val reason = mapOf(400 to "Bad Request", 403 to "Forbidden", 404 to "Not Found")[status] ?: "Method Not Allowed"
        return HttpResponse(status, reason, listOf("Server" to "AliyunOSS", "Content-Type" to "application/xml",
            "x-oss-request-id" to requestId), xml.toByteArray())
    }

    private fun http(t: LocalDateTime) = DateTimeFormatter.RFC_1123_DATE_TIME.format(
        t.atZone(clock().zone).withZoneSameInstant(ZoneOffset.UTC))
}
