// Stand-in for Okio's Buffer under its shrunk name c.
package l

import okio.Buffer

class c {
    private val buffer = Buffer()

    fun C0() = buffer.outputStream()

    fun G0() = buffer.readByteArray()
}
