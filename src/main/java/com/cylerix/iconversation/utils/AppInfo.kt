/*
 * Formats device details from android.os.Build into one line; AppTest expects it verbatim as the
 * feedback form's info field.
 */
package com.cylerix.iconversation.utils

import android.os.Build

object AppInfo {

    /** The device's maker, model, Android release and SDK level, sent along with feedback. */
    fun getInfo(): String =
        "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
}
