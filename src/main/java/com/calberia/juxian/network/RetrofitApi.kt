/*
 * Builds Retrofit service proxies through one lazily created shared instance. createRetrofit sets
 * up an OkHttp client with a logging interceptor and a JSON Content-Type header, stores the
 * Retrofit object and creates the service. getService reuses that stored object, so it must follow
 * at least one createRetrofit call, or the lateinit property throws.
 */
package com.calberia.juxian.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.logging.HttpLoggingInterceptor

class RetrofitApi private constructor() {

    private lateinit var retrofit: Retrofit
    fun <T> createRetrofit(service: Class<T>): T{
        // Every call builds a new client and replaces the stored retrofit, while services created
        // earlier keep using their own.
        val mBuilder = OkHttpClient()
                .newBuilder()
                .addInterceptor(HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.NONE)) //这里可以选择拦截级别
                .addInterceptor { chain ->
                    val builder3 = chain.request().newBuilder()
                            //这里可以添加header
                            .addHeader("Content-Type", "application/json; charset=UTF-8")
                            .build()
                    chain.proceed(builder3)
                }
        retrofit = Retrofit.Builder()
                .baseUrl(NetApi.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(mBuilder.build())
                .build()
        return retrofit.create(service)
    }
    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    companion object  {
        val instance: RetrofitApi by lazy { Holder.INSTANCE }
    }

    object Holder {
        val INSTANCE = RetrofitApi()
    }

}
