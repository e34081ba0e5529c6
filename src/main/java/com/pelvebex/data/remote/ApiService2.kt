/*
 * Declares three POST endpoints on a second server, Const.BASE_URL2. For each call the caller
 * supplies the Content-Type and APIKEY headers and a prebuilt RequestBody, so the client adds no
 * headers itself. create() wires Retrofit with an OkHttp client, a lenient Gson converter and the
 * RxJava 2 adapter, and returns the generated implementation.
 */
package com.pelvebex.data.remote

import com.google.gson.GsonBuilder
import com.pelvebex.data.model.Model
import com.pelvebex.util.Const

import io.reactivex.Single

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService2 {

    @POST("user/login")
    fun onLogin(@Header("Content-Type") type: String, @Header("APIKEY") apiKey: String, @Body body: RequestBody): Single<Model.UserData2>


    /**
     * Returns Single<Any>, so Gson yields generic maps, lists, strings and numbers rather than a
     * typed model.
     */
    @POST("subscription/check")
    fun checkSubscription(@Header("Content-Type") type: String, @Header("APIKEY") header: String, @Header("sessionid") id: String, @Body body: RequestBody): Single<Any>

    @POST("user/forgot_pass")
    fun onResetPassword(@Header("Content-Type") type: String, @Header("APIKEY") apiKey: String, @Body body: RequestBody): Single<Model.ForgotPasswordResult2>

    companion object {

        fun create(): ApiService2 {
            val logger = HttpLoggingInterceptor()
            // Sets no timeouts, so OkHttp's defaults apply, which are shorter than the two minutes
            // ApiService uses.
            val client = OkHttpClient.Builder()
                    .addInterceptor(logger)
                    .build()
            val gson = GsonBuilder()
                    .setLenient()
                    .create()
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .baseUrl(Const.BASE_URL2)
                    .build()
            return retrofit.create(ApiService2::class.java)
        }
    }
}
