/*
 * Keeps one Retrofit instance, built when the class loads, so every service interface created here
 * shares the same OkHttp client and converter order. Retrofit asks converter factories in the
 * order they were added.
 */
package mn.pigeon.helper.rest;

import com.github.aurae.retrofit2.LoganSquareConverterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. Every call passes its full URL through @Url, so the base URL is
 * only the app's host. Scalars comes first and claims String; LoganSquare takes the models.
 */
public class ServiceGenerator {

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://sync.example/")
            .client(new OkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(LoganSquareConverterFactory.create())
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        // Each call returns a new proxy for the interface, but all proxies share this Retrofit
        // instance and its client.
        return retrofit.create(serviceClass);
    }
}
