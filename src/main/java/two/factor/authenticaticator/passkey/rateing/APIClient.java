/*
 * Builds and caches one Retrofit instance that converts JSON with Gson and delivers callbacks on
 * the main thread. The instance is rebuilt only when the resolved base URL differs from the cached
 * one.
 */
package two.factor.authenticaticator.passkey.rateing;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;

    /**
     * The system property backend.url points the guide and feedback APIs at another server;
     * without it the app's own URL is used.
     */
    public static Retrofit getClient() {
        String baseUrl = System.getProperty("backend.url", "https://api.backend.example/api/");
        // Rebuilding when the property changes lets a later call switch servers instead of keeping
        // the first instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                // Callbacks on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);

            builder.client(new OkHttpClient.Builder()
               .addInterceptor(chain -> {
                   Request newRequest = chain.request()
                       .newBuilder()
                       .addHeader("Authorization",
                           "YOUR_API_TOKEN")
                       .addHeader("content-type", "application/json")
                       .build();
                   return chain.proceed(newRequest);
               })
               .connectTimeout(100, TimeUnit.SECONDS)
               .readTimeout(100, TimeUnit.SECONDS).build());

            retrofit = builder
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        }
        return retrofit;
    }
}
