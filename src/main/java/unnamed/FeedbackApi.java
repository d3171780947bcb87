package unnamed;

import n.w.o;

public interface FeedbackApi {

    /**
     * Each argument is sent under the field name beside it, e.g. rating as "rating".
     */
    @n.w.e
    @o("/api/v1/mobile/feedback/add")
    n.b<Object> sendFeedback(@n.w.c("app") String packageName,
                             @n.w.c("platform") String platform,
                             @n.w.c("rating") int rating,
                             @n.w.c("message") String message,
                             @n.w.c("info") String info);
}
