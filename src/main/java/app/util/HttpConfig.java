/*
 * Sets up networking once at application start: it builds an OkHttp client with a file-backed
 * cookie jar and 10-second connect, read and write timeouts. It then passes the client and further
 * settings to p.p, p.s, j.e_2.h and j.e_2.j.
 */
package app.util;

import android.app.Application;

import j.f.b.b;
import j.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {

    private final static OkHttpClient client = new OkHttpClient.Builder()
            .build();

    public static void initNetwork(Application application) {
        //存放Cookie的文件目录
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // This client is built separately from the static client field, and only this one gets the
        // cookie jar and the timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new j.f.e.a(cookieFile)) //持久化Cookie
                .connectTimeout(10, TimeUnit.SECONDS)  //连接超时
                .readTimeout(10, TimeUnit.SECONDS)//读取超时
                .writeTimeout(10, TimeUnit.SECONDS)//写入超时
                .build();
        p.p(okHttpClient);
        p.s(true, true);

        final long maxCacheSize = 100000;

        //注册缓存配置
        j.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), maxCacheSize,
                b.REQUEST_NETWORK_FAILED_READ_CACHE);

        j.e_2.j("time");

    }
}
