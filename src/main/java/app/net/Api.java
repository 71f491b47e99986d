/*
 * Builds one shared OkHttp client, one Retrofit instance on top of it, and the two service proxies
 * made from that Retrofit, each created lazily through a nested holder class. The JVM initializes
 * a holder only when one of its fields is first read, so the first getApiService call runs
 * ApiServiceHolder, then RetrofitHolder, then OkHttpHolder, and class initialization makes this
 * thread-safe without locks. Interceptors and the API host are read from AppConfig at that moment,
 * so they must be configured before the first service is requested.
 */
package app.net;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import com.bratanix.study.latte.net.cookie.CookieJarImpl;

import config.AppConfig;
import config.ConfigKey;

import me.jessyan.progressmanager.ProgressManager;

import service.RestService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * <pre>
 *
 * 请求和接口
 *
 * </pre>
 */
public final class Api {


    // k1、 okhttp3
    // 创建OkHttpClient.Builder 实例化管理类
    private static final class OkHttpHolder {
        private static final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl());

        /**
         * Static fields initialize in textual order, so this list is set before the client on the
         * next field calls applyInterceptors; if the two were swapped, the list would still be
         * null and no interceptor would be added.
         */
        private static final ArrayList<Interceptor> interceptors = (ArrayList<Interceptor>) AppConfig.get(ConfigKey.INTERCEPTORS);

        private static final OkHttpClient client =
                ProgressManager.getInstance().with(applyInterceptors().connectTimeout(60L, TimeUnit.SECONDS))
                        .build();

        /**
         * A null or empty interceptor list is tolerated and leaves the builder with only the
         * cookie jar.
         */
        private static OkHttpClient.Builder applyInterceptors() {
            if (interceptors != null && !interceptors.isEmpty()) {
                for (Interceptor interceptor : interceptors) {
                    clientBuilder.addInterceptor(interceptor);
                }
            }

            return clientBuilder;
        }

    }

    // k2、 retrofit2
    private static final class RetrofitHolder {
        /**
         * Retrofit needs a non-null base URL, so API_HOST must be present in AppConfig.
         */
        private static final String apiHost = (String) AppConfig.get(ConfigKey.API_HOST);
        private static final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiHost)
                .client(OkHttpHolder.client)
                // 解析输出string
                .addConverterFactory(ScalarsConverterFactory.create())
                // RxJava2 调用适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    // k3、 ApiService
    private static final class ApiServiceHolder {
        private static final ApiService service = RetrofitHolder.retrofit.create(ApiService.class);
    }

    public static ApiService getApiService() {
        return ApiServiceHolder.service;
    }

    // k4、 RestService
    private static final class RestServiceHolder {
        /**
         * Both service proxies come from the same Retrofit, so they share one client, cookie jar
         * and interceptor chain.
         */
        private static final RestService service = RetrofitHolder.retrofit.create(RestService.class);
    }

    public static RestService getRestService() {
        return RestServiceHolder.service;
    }

}
