// Stand-ins for AppCompat's dialogs, which Maven Central does not serve.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.view.View

open class AppCompatDialog(context: Context) : Dialog(context)

class AlertDialog internal constructor(context: Context) : AppCompatDialog(context) {
    class Builder(private val context: Context) {
        private var view: View? = null

        fun setView(view: View) { this.view = view }

        fun create() = AlertDialog(context).apply { setContentView(view!!) }
    }
}
