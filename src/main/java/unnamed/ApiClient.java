/*
 * Creates the feedback service through Retrofit, with an OkHttp client that passes each request
 * through RequestInterceptor and a Gson converter for bodies, and keeps it in a static field.
 */
package unnamed;

import app.json.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static FeedbackApi apiService;

    private ApiClient() {
    }

    // Builds the API service on first use and reuses it afterwards.
    public final FeedbackApi getApi() {
        if (apiService == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(RequestInterceptor.INSTANCE);
            OkHttpClient client = clientBuilder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The feedback.url system property overrides the fallback base URL, but it is read
            // only when the service is first built, so changing the property afterwards has no
            // effect.
            retrofitBuilder.baseUrl(System.getProperty("feedback.url", "http://203.0.113.10:3000"));
            retrofitBuilder.client(client);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            retrofitBuilder.addConverterFactory(converterFactory);
            apiService = retrofitBuilder.build().create(FeedbackApi.class);
        }

        return apiService;
    }
}
