/*
 * Records the elapsed-realtime clock when the Application is created, so getUsageTime counts time
 * since process start, deep sleep included.
 */
package com.cylerix.iconversation

import android.app.Application
import android.os.SystemClock

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        createdAt = SystemClock.elapsedRealtime()
    }

    companion object {
        /**
         * Stays 0 until onCreate runs, so before then getUsageTime gives the time since boot.
         */
        private var createdAt = 0L

        /** Milliseconds since the application was created. */
        fun getUsageTime(): Long = SystemClock.elapsedRealtime() - createdAt
    }
}
