/*
 * Sends a rating and message to the feedback service in the background, adding the app's package
 * name, the platform string and the app info text.
 */
package unnamed;

import android.content.Context;

import com.cylerix.iconversation.utils.AppInfo;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSender {
    public static final FeedbackSender INSTANCE = new FeedbackSender();

    private FeedbackSender() {
    }

    public final void sendFeedback(Context context, int rating, String feedback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        FeedbackApi api = ApiClient.INSTANCE.getApi();
        Intrinsics.checkNotNull(api);
        // enqueue returns at once and the callback runs later, so the caller learns nothing about
        // whether the feedback arrived.
        api.sendFeedback(context.getPackageName(), "android", rating, feedback, AppInfo.INSTANCE.getInfo()).enqueue(new FeedbackCallback());
    }
}
