// Stand-ins for Gson's streams under their shrunk names (a JsonReader, b JsonToken, c JsonWriter, d
// MalformedJsonException).
package h.d.e.y

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.Reader
import java.io.Writer

/** Lenient, as Gson's fromJson reads, so that content after the first value shows as a token. */
class a(reader: Reader) : JsonReader(reader) {
    init {
        setStrictness(Strictness.LENIENT)
    }

    fun w0(): b = try {
        b.valueOf(peek().name)
    } catch (e: IOException) {
        throw d(e)
    }
}

enum class b { BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT }

/** Set up as Gson sets up its writers. */
class c(writer: Writer) : JsonWriter(writer) {
    init {
        setHtmlSafe(true)
        setSerializeNulls(false)
    }
}

class d(cause: Throwable) : IOException(cause)
