// Stand-ins for AppCompat's dialogs, with the builder's shrunk member names: m sets the view, a makes the dialog.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.view.View

open class AppCompatDialog(context: Context) : Dialog(context)

class AlertDialog internal constructor(context: Context) : AppCompatDialog(context) {
    class Builder(private val context: Context) {
        private var view: View? = null

        fun m(view: View) { this.view = view }

        fun a() = AlertDialog(context).apply { setContentView(view!!) }
    }
}
