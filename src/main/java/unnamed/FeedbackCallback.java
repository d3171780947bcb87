package unnamed;

import kotlin.jvm.internal.Intrinsics;

import n.r;

public final class FeedbackCallback implements n.d<Object> {
    FeedbackCallback() {
    }

    /**
     * Responses are accepted whatever their status; nothing is read from them.
     */
    @Override
    public void a(n.b<Object> call, r<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void b(n.b<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.printStackTrace();
    }
}
