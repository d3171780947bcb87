package unnamed;

import i.t.d.g_2;

import n.r;

public final class FeedbackCallback implements n.d<Object> {
    FeedbackCallback() {
    }

    /**
     * Responses are accepted whatever their status; nothing is read from them.
     */
    @Override
    public void a(n.b<Object> call, r<Object> response) {
        g_2.e(call, "call");
        g_2.e(response, "response");
    }

    @Override
    public void b(n.b<Object> call, Throwable t) {
        g_2.e(call, "call");
        g_2.e(t, "t");
        t.printStackTrace();
    }
}
