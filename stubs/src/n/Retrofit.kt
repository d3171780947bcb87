// Stand-ins for Retrofit under its shrunk names (s Retrofit, b Call, d Callback, r Response, f_2 Converter). An API
// from s.b(Class) posts each method's @n.w.c fields, form-encoded, to the base URL plus its @n.w.o path.
package n

import k.b0
import k.d0
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type

class s private constructor(private val settings: b) {
    @Suppress("UNCHECKED_CAST")
    fun <T> b(api: Class<T>): T = Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
        val form = FormBody.Builder()
        method.parameterAnnotations.forEachIndexed { i, field -> form.add((field[0] as n.w.c).value, args[i].toString()) }
        val url = settings.baseUrl.toHttpUrl().resolve(method.getAnnotation(n.w.o::class.java).value)!!
        val answer = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
        n.b(settings.client.client.newCall(Request.Builder().url(url).post(form.build()).build()), settings.factory.c(answer))
    } as T

    class b {
        internal lateinit var baseUrl: String
        internal lateinit var client: k.x
        internal lateinit var factory: f_2.a

        fun b(baseUrl: String) { this.baseUrl = baseUrl }

        fun f(client: k.x) { this.client = client }

        fun a(factory: f_2.a) { this.factory = factory }

        fun d() = s(this)
    }
}

class b<T>(private val call: Call, private val converter: f_2<d0, T>) {
    fun i0(callback: d<T>) = call.enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) = callback.b(this@b, e)

        override fun onResponse(call: Call, response: Response) {
            try {
                response.use { if (it.isSuccessful) converter.a(d0(it.body!!)) }
            } catch (e: Exception) {
                return callback.b(this@b, e)
            }
            callback.a(this@b, r())
        }
    })
}

interface d<T> {
    fun a(call: b<T>, response: r<T>)

    fun b(call: b<T>, t: Throwable)
}

class r<T>

interface f_2<F, out T> {
    @Throws(IOException::class)
    fun a(value: F): T

    abstract class a {
        abstract fun c(type: Type): f_2<d0, *>

        abstract fun d(type: Type): f_2<*, b0>
    }
}
