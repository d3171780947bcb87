/*
 * Sets the daily reminder again each time the activity is created, and offers the rating prompt on
 * every resume, so coming back from the background can show it.
 */
package com.cylerix.iconversation

import android.app.Activity
import android.os.Bundle

import com.cylerix.iconversation.util.ReminderScheduler

import unnamed.RatingDialog

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReminderScheduler.scheduleReminder(this)
    }

    override fun onResume() {
        super.onResume()
        RatingDialog.Companion.showRatingDialogDefault(RatingDialog.Companion, this, false, false, 4, null)
    }
}
