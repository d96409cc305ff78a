package two.factor.authenticaticator.passkey.rateing;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://api.backend.example/api/");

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
