/*
 * Declares the single feedback call as a form-encoded POST; each argument is sent as a form field
 * named by its annotation, and the reply body is left untyped.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("/api/v1/mobile/feedback/add")
    Call<Object> sendFeedback(@Field("app") String packageName,
                              @Field("platform") String platform,
                              @Field("rating") int rating,
                              @Field("message") String message,
                              @Field("info") String info);
}
