// Stand-ins for Kotlin's classes under their shrunk names (g_2 Intrinsics, e DefaultConstructorMarker).
package i.t.d

import kotlin.jvm.internal.Intrinsics

object g_2 {
    @JvmStatic
    fun e(parameter: Any?, name: String) = Intrinsics.checkNotNullParameter(parameter, name)

    @JvmStatic
    fun c(value: Any?) = Intrinsics.checkNotNull(value)
}

class e private constructor()
