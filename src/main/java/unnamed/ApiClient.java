package unnamed;

import app.json.GsonConverterFactory;

import k.x;

import n.s;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static FeedbackApi apiService;

    private ApiClient() {
    }

    // Builds the API service on first use and reuses it afterwards.
    public final FeedbackApi getApi() {
        // The service is kept in a static field, so every caller after the first shares this one
        // client, interceptor and converter.
        if (apiService == null) {
            x.b clientBuilder = new x.b();
            clientBuilder.a(RequestInterceptor.INSTANCE);
            x client = clientBuilder.b();
            s.b retrofitBuilder = new s.b();
            retrofitBuilder.b(System.getProperty("feedback.url", "http://203.0.113.10:3000"));
            retrofitBuilder.f(client);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            retrofitBuilder.a(converterFactory);
            apiService = retrofitBuilder.d().b(FeedbackApi.class);
        }

        return apiService;
    }
}
