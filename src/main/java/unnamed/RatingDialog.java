/*
 * Keeps one tracked dialog in static state and shows either a caller-supplied view or a rating
 * layout in it. Both show paths first dismiss and clear the current dialog, build a new
 * AlertDialog with a transparent window, show it and then set their own flag. wasShown blocks
 * further plain dialogs and ratingShown blocks further rating dialogs for the life of the process,
 * unless force is passed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.cylerix.iconversation.MyApplication;
import com.cylerix.iconversation.layout.RatingLayout;
import com.cylerix.iconversation.utils.PrefUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the dialog most recently shown by either path; dismissDialog sets it back to null.
     */
    private static AlertDialog dialog;
    /**
     * Set after a plain dialog is shown; while true, showDialog refuses to run unless forced.
     */
    private static boolean wasShown;
    /**
     * Set by showRatingDialog and checked there together with the stored opt-out and the usage
     * time.
     */
    private static boolean ratingShown;

    public RatingDialog() {
    }

    public static final AlertDialog getDialog() {
        return dialog;
    }

    public static final boolean getWasShown() {
        return wasShown;
    }

    public static final boolean getRatingShown() {
        return ratingShown;
    }

    public static final void setDialog(AlertDialog newDialog) {
        dialog = newDialog;
    }

    public static final void setWasShown(boolean shown) {
        wasShown = shown;
    }

    public static final void setRatingShown(boolean shown) {
        ratingShown = shown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Uses false for force when bit 4 of mask is set.
        public static boolean showDialogDefault(Companion companion, Context context, View view, boolean force, int mask, Object unused) {
            // Value 4 is the mask bit for force, the third parameter after context and view; no
            // other bits are checked, so context and view are always used as given.
            if ((mask & 4) != 0) {
                force = false;
            }

            return companion.showDialog(context, view, force);
        }

        public final boolean showDialog(Context context, View view, boolean force) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(view, "view");
            // Example: after one show wasShown is true, so a second call with force false returns
            // false and leaves any open dialog untouched, while force true replaces it.
            if (RatingDialog.getWasShown() && !force) {
                return false;
            } else {
                // Dismissing first keeps the field pointing at the only open dialog; otherwise the
                // old one would stay on screen with no reference left to close it.
                this.dismissDialog();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view);
                RatingDialog.setDialog(builder.create());
                AlertDialog alertDialog = RatingDialog.getDialog();
                Intrinsics.checkNotNull(alertDialog);
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window leaves the supplied view to draw its own background.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                alertDialog.show();
                // The flag is set only after show returns, so if show throws, the next call tries
                // again.
                RatingDialog.setWasShown(true);
                return true;
            }
        }

        // Uses false for force when bit 4 of mask is set.
        public static boolean showRatingDialogDefault(Companion companion, Context context, boolean vip, boolean force, int mask, Object unused) {
            // Here value 4 stands for force, the third parameter after context and vip.
            if ((mask & 4) != 0) {
                force = false;
            }

            return companion.showRatingDialog(context, vip, force);
        }

        // Shows the rating dialog unless rating was turned off, it was already shown or the app
        // has not been used for a minute yet; force skips these checks.
        public final boolean showRatingDialog(Context context, boolean vip, boolean force) {
            Intrinsics.checkNotNullParameter(context, "context");
            PrefUtils prefs = PrefUtils.INSTANCE;
            // A stored true for this key turns the rating dialog off for good; only force
            // overrides it.
            String key = "_PREF_NAME_NERVER_RATING_";
            // && binds tighter than ||, so force alone is enough. Otherwise all three checks must
            // pass, and a usage time of exactly a minute qualifies.
            if (!PrefUtils.getBooleanDefault(prefs, context, key, false, 4, null) && !RatingDialog.getRatingShown() && MyApplication.Companion.getUsageTime() >= DateUtils.MINUTE_IN_MILLIS || force) {
                // Since both paths share one field, this also closes a dialog opened by
                // showDialog.
                this.dismissDialog();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // vip is only passed to the layout; no check in this method uses it.
                builder.setView(new RatingLayout(context, vip));
                RatingDialog.setDialog(builder.create());
                AlertDialog alertDialog = RatingDialog.getDialog();
                Intrinsics.checkNotNull(alertDialog);
                Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                alertDialog.show();
                // Only ratingShown is set, so a rating dialog does not stop a later showDialog
                // call.
                RatingDialog.setRatingShown(true);
                return true;
            } else {
                // Nothing is dismissed on this path: for example, at 59 000 ms of usage, under the
                // 60 000 ms minute, an open dialog stays as it is.
                return false;
            }
        }

        /**
         * Clears the field too, so the dismissed dialog and its context can be collected.
         */
        public final void dismissDialog() {
            // If dismiss throws, the error is only printed and the field is still cleared below.
            try {
                if (RatingDialog.getDialog() != null) {
                    Dialog shownDialog = RatingDialog.getDialog();
                    Intrinsics.checkNotNull(shownDialog);
                    // Only a showing dialog is dismissed; a hidden or already dismissed one is
                    // simply dropped.
                    if (shownDialog.isShowing()) {
                        shownDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RatingDialog.setDialog(null);
        }
    }
}
