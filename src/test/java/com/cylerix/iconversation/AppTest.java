/*
 * Drives the app under Robolectric, whose clock moves only when a test advances it;
 * SystemClock.sleep does that at once. It covers the rating prompt from first resume to the
 * feedback POST on a mock server, the once-only rules of the two dialog calls, and the daily
 * reminder alarm.
 */
package com.cylerix.iconversation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.cylerix.iconversation.layout.RatingLayout;
import com.cylerix.iconversation.utils.AppInfo;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.RatingDialog;

/** Starts MainActivity as the launcher does (create, start, resume) and runs the app's jobs. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Same 86,400,000 ms as ReminderScheduler's DAY, so trigger times compare exactly.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /** RatingDialog's state is static: each test starts with none shown, as after a restart. */
    @Before
    public void forgetShownDialogs() {
        RatingDialog.setDialog(null);
        RatingDialog.setWasShown(false);
        RatingDialog.setRatingShown(false);
    }

    private static View shownView() {
        assertTrue(RatingDialog.getDialog().isShowing());
        // The first child of the content frame is the view the dialog was given, here the
        // RatingLayout.
        return ((ViewGroup) RatingDialog.getDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void asksForARatingAfterAMinuteOfUseAndPostsIt() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{}"));
        // feedback.url is set before the activity is built and points at the mock server, which
        // has one {} answer queued.
        System.setProperty("feedback.url", server.url("/").toString());
        var app = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() has already run onResume once, and with no simulated time passed no prompt
        // appears.
        assertNull(RatingDialog.getDialog());

        SystemClock.sleep(60_000);
        app.pause().resume();
        RatingLayout rating = (RatingLayout) shownView();
        ((RatingBar) rating.getChildAt(0)).setRating(4);
        ((EditText) rating.getChildAt(1)).setText("Great app");
        // Runs RatingLayout's listener, which sends the feedback, stores the flag and dismisses
        // the dialog.
        rating.getChildAt(2).performClick();
        // Returns null if nothing arrives within 10 seconds, which fails the next line.
        var post = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST /api/v1/mobile/feedback/add HTTP/1.1", post.getRequestLine());
        assertEquals("application/json", post.getHeader("Accept"));
        // Decoding the form body makes the text comparable whether spaces came as + or %20, and
        // the field order must match as well.
        assertEquals("app=com.cylerix.iconversation&platform=android&rating=4&message=Great app&info="
                + AppInfo.INSTANCE.getInfo(), URLDecoder.decode(post.getBody().readUtf8(), StandardCharsets.UTF_8));
        assertNull(RatingDialog.getDialog());

        // Only RatingDialog's static state is reset here. The never-rating flag stored by Send
        // stays, so the prompt must stay hidden.
        forgetShownDialogs();
        app.pause().resume();
        assertNull(RatingDialog.getDialog());
    }

    @Test
    public void dialogsShowOnceUnlessForced() {
        // A plain Activity has no onResume that offers a prompt, so these calls are the only ones.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SystemClock.sleep(60_000);
        assertTrue(RatingDialog.Companion.showRatingDialog(activity, false, false));
        assertFalse(RatingDialog.Companion.showRatingDialog(activity, false, false));
        assertTrue(RatingDialog.Companion.showRatingDialog(activity, false, true));

        assertTrue(RatingDialog.Companion.showDialog(activity, new View(activity), false));
        var first = RatingDialog.getDialog();
        assertFalse(RatingDialog.Companion.showDialog(activity, new View(activity), false));
        // A forced showDialog shows a new dialog and closes the one already open.
        assertTrue(RatingDialog.Companion.showDialog(activity, new View(activity), true));
        assertFalse(first.isShowing());
    }

    @Test
    public void remindsOnceADay() throws Exception {
        // Taken before setup. Since the clock stands still until advanced, the alarm lands exactly
        // one DAY later.
        long start = SystemClock.elapsedRealtime();
        Activity app = Robolectric.buildActivity(MainActivity.class).setup().get();
        var alarms = shadowOf(app.getSystemService(AlarmManager.class));
        var alarm = alarms.getNextScheduledAlarm();
        assertEquals(start + DAY, alarm.triggerAtTime);

        SystemClock.sleep(start + DAY - SystemClock.elapsedRealtime());
        alarm.operation.send();
        // Runs the broadcast queued on the main looper, so the receiver has acted before the
        // checks.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
        // Expected one DAY after the firing, not after start; the clock now reads start plus DAY.
        assertEquals(start + 2 * DAY, alarms.getNextScheduledAlarm().triggerAtTime);
    }
}
