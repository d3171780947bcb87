/*
 * Posts a daily reminder by way of an alarm. It registers the channel and builds a notification
 * whose tap opens MainActivity. It packs that notification with id 1 into a broadcast Intent for
 * MyNotificationPublisher, then has AlarmManager deliver the broadcast a day of elapsed time
 * later.
 */
package com.cylerix.iconversation.util

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import com.cylerix.iconversation.MainActivity
import com.cylerix.iconversation.MyNotificationPublisher

object ReminderScheduler {
    private const val CHANNEL = "reminder"
    /**
     * 86,400,000 ms on the elapsed-realtime clock, so changing the wall clock does not move the
     * alarm.
     */
    private const val DAY = 24 * 60 * 60 * 1000L

    // Sets the alarm that posts the reminder a day from now, in place of any earlier one.
    fun scheduleReminder(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering a channel that already exists does not add a second one, so this can run on
        // every call.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL, "Reminders", NotificationManager.IMPORTANCE_DEFAULT))
        // The tap PendingIntent must be immutable when targeting Android 12 or later, and
        // setAutoCancel removes the notification once it is tapped.
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("Daily reminder")
            .setContentText("Take a few minutes with the app today.")
            .setContentIntent(PendingIntent.getActivity(context, 0,
                Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        val intent = Intent(context, MyNotificationPublisher::class.java)
            .putExtra(MyNotificationPublisher.getNotificationKey(), notification)
            .putExtra(MyNotificationPublisher.getNotificationIdKey(), 1)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 0 and an Intent equal to the last one make getBroadcast return the same
        // PendingIntent, so set() replaces the earlier alarm. set() is inexact, so delivery may
        // come somewhat after the day is up, and alarms are cleared by a reboot.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + DAY,
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }
}
