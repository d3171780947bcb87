// Stand-ins for OkHttp under its shrunk names (v MediaType, b0 RequestBody, d0 ResponseBody, x OkHttpClient).
package k

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.Closeable

class v private constructor(val type: MediaType) {
    companion object {
        @JvmStatic
        fun b(text: String) = v(text.toMediaType())
    }
}

class b0 private constructor(@JvmField val body: RequestBody) {
    companion object {
        @JvmStatic
        fun c(type: v, content: ByteArray) = b0(content.toRequestBody(type.type))
    }
}

class d0(private val body: ResponseBody) : Closeable {
    fun a() = body.charStream()

    override fun close() = body.close()
}

class x private constructor(val client: OkHttpClient) {
    class b {
        private val builder = OkHttpClient.Builder()

        fun a(interceptor: Interceptor) { builder.addInterceptor(interceptor) }

        fun b() = x(builder.build())
    }
}
