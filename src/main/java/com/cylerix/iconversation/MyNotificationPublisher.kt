/*
 * Posts a prebuilt Notification delivered inside a broadcast Intent, then asks ReminderScheduler
 * for the next reminder. Whoever sends the broadcast must store the extras under the names
 * returned by the companion getters.
 */
package com.cylerix.iconversation

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.cylerix.iconversation.util.ReminderScheduler

class MyNotificationPublisher : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("rowan", "xxxxxxxxxxxxx")

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = intent.getParcelableExtra<Notification>(notificationKey)

        // A missing id falls back to 0, so broadcasts that omit it share one id and each replaces
        // the last posted notification.
        val notificationId = intent.getIntExtra(notificationIdKey, 0)
        notificationManager.notify(notificationId, notification)

        // Schedule the following reminder now that this one has been shown
        ReminderScheduler.scheduleReminder(context)
    }

    companion object {
        /**
         * Exposed through getters so senders and this receiver use the same extra names.
         */
        private var notificationKey = "reminder_notification"
        fun getNotificationKey(): String = notificationKey

        private var notificationIdKey = "reminder_notification_id"
        fun getNotificationIdKey(): String = notificationIdKey
    }
}
