/*
 * Handles the result of an enqueued feedback request: any response, successful or not, is ignored,
 * and a failure is only printed as a stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackCallback implements Callback<Object> {
    FeedbackCallback() {
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.printStackTrace();
    }
}
