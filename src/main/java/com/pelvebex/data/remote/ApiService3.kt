/*
 * Exposes one form-encoded push registration endpoint on Const.BASE_URL, with the Content-Type
 * header passed by the caller. create() builds the client with the same logging, two-minute
 * timeouts, lenient Gson and RxJava 2 adapter as ApiService. The companion keeps its own static
 * list of Singles, separate from ApiService's: addEnqueue appends non-null calls and getLastCall
 * returns the newest one, or null when the list is empty.
 */
package com.pelvebex.data.remote

import com.google.gson.GsonBuilder
import com.pelvebex.util.Const
import com.pelvebex.util.OAuthInterceptor

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService3 {
    @FormUrlEncoded
    @POST("pnfw/register")
    fun registerPushNotification(@Header("Content-Type") type: String,@FieldMap  params: Map<String,String?>): Single<String>


    companion object {
        // This list is independent of ApiService.apiList, so calls added there are not visible
        // here.
        var apiList = ArrayList<Single<*>>()

        fun addEnqueue(apiCall: Single<*>?) {
            if (apiCall != null)
                apiList.add(apiCall)
        }
        fun getLastCall(): Single<*>? {
            if (apiList.size > 0)
                return apiList[apiList.size - 1]
            return null
        }

        fun create(): ApiService3 {

            // The OAuth interceptor is built but not added to the client
            val oauthInterceptor = OAuthInterceptor.Builder()
                    .consumerKey(Const.CONSUMER_KEY)
                    .consumerSecret(Const.CONSUMER_SECRET)
                    .build()
            // With its default level, this interceptor logs nothing.
            val logger = HttpLoggingInterceptor()

            val client = OkHttpClient.Builder()
                    .addInterceptor(logger).connectTimeout(2, TimeUnit.MINUTES)
                    .callTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES).build()
            val gson = GsonBuilder()
                    .setLenient()
                    .create()
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .baseUrl(Const.BASE_URL)
                    .build()
            return retrofit.create(ApiService3::class.java)
        }


    }
}
