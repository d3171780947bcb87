// Stand-in for AppCompat's AlertDialog, which Maven Central does not serve.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.view.View

class AlertDialog internal constructor(context: Context) : Dialog(context) {
    class Builder(private val context: Context) {
        private var view: View? = null

        fun setView(view: View) { this.view = view }

        /**
         * Throws if setView was never called, unlike AppCompat, which then builds a dialog with no
         * custom view.
         */
        fun create() = AlertDialog(context).apply { setContentView(view!!) }
    }
}
