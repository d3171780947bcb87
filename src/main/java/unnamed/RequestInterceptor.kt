/*
 * header() replaces any Accept value already set, and the request is rebuilt rather than changed
 * in place.
 */
package unnamed

import okhttp3.Interceptor

/** Asks for JSON on every request, since the answer is read as JSON. */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
