/*
 * Builds the rating form as a vertical stack of star bar, message field and Send button, in that
 * child order, which AppTest reads by index. A Send tap hands the whole-star rating and the text
 * to FeedbackSender, then stores the never-rating flag and closes the shared dialog.
 */
package com.cylerix.iconversation.layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.cylerix.iconversation.utils.PrefUtils;

import unnamed.FeedbackSender;
import unnamed.RatingDialog;

/**
 * Five stars, a message and a Send button on white. vip is taken as given: the layout is the same either way.
 */
public final class RatingLayout extends LinearLayout {

    public RatingLayout(Context context, boolean vip) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        // Whole steps keep getRating at a whole number from 0 to 5, so the int cast below drops
        // nothing; four stars give 4.
        stars.setStepSize(1);
        EditText message = new EditText(context);
        message.setHint("Message");
        Button send = new Button(context);
        send.setText("Send");
        send.setOnClickListener(view -> {
            FeedbackSender.INSTANCE.sendFeedback(context, (int) stars.getRating(), message.getText().toString());
            // The rating prompt does not come back once feedback was sent.
            PrefUtils.INSTANCE.setBoolean(context, "_PREF_NAME_NERVER_RATING_", true);
            RatingDialog.Companion.dismissDialog();
        });
        // A RatingBar shows exactly numStars only at wrap_content width. The other two views get
        // LinearLayout's vertical default of full width and wrap_content height.
        addView(stars, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(message);
        addView(send);
    }
}
