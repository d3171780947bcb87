package unnamed;

import android.content.Context;

import com.cylerix.iconversation.utils.AppInfo;

import i.t.d.g_2;

public final class FeedbackSender {
    public static final FeedbackSender INSTANCE = new FeedbackSender();

    private FeedbackSender() {
    }

    public final void sendFeedback(Context context, int rating, String feedback) {
        g_2.e(context, "context");
        g_2.e(feedback, "feedback");
        FeedbackApi api = ApiClient.INSTANCE.getApi();
        g_2.c(api);
        // The platform is always sent as "android". The result goes to FeedbackCallback, which
        // ignores responses and only prints failures.
        api.sendFeedback(context.getPackageName(), "android", rating, feedback, AppInfo.INSTANCE.getInfo()).i0(new FeedbackCallback());
    }
}
