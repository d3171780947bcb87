// Stand-ins for Gson under its shrunk names (e Gson, t TypeAdapter, k_2 JsonIOException).
package h.d.e

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import h.d.e.y.a
import h.d.e.y.c
import h.d.e.y.d
import java.io.IOException
import java.io.Reader
import java.io.Writer
import java.lang.reflect.Type

class e {
    private val gson = Gson()

    fun j(reader: Reader) = a(reader)

    fun k(writer: Writer) = c(writer)

    fun l(type: Type) = t(gson.getAdapter(TypeToken.get(type)))
}

class t<T>(private val adapter: TypeAdapter<T>) {
    fun b(reader: a): T = try {
        adapter.read(reader)
    } catch (e: IOException) {
        throw d(e)
    }

    fun d(writer: c, value: T) = adapter.write(writer, value)
}

class k_2(message: String) : JsonParseException(message)
