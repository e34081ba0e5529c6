/*
 * Declares the server's REST endpoints as a Retrofit interface. Each call returns an RxJava 2
 * Single whose body a lenient Gson converter parses, and a request runs only when its Single is
 * subscribed. create() wires the OkHttp client, the converter and the call adapter against
 * Const.BASE_URL and returns the generated implementation. The companion also keeps a shared list
 * of Singles: callers append to it with addEnqueue and read the newest entry back with
 * getLastCall.
 */
package com.pelvebex.data.remote

import com.google.gson.GsonBuilder
import com.pelvebex.data.model.Model
import com.pelvebex.util.Const

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    @GET("wp-json/custom-plugin/categorylist")
    fun getAllCategories(): Single<Model.AllCategoryResult>

    /**
     * pageno selects which page of results the category listing returns.
     */
    @GET("wp-json/custom-plugin/category")
    fun getCategoryData(@Query("category") category: String, @Query("type") type: String, @Query("pageno") pageno: Int): Single<Model.CatResult>

    @GET("wp-json/custom-plugin/search")
    fun getSearchNews(@Query("post_name") title: String, @Query("pageno") pageno: Int): Single<Model.CatResult>

    @GET("wp-json/custom-plugin/get_single_post")
    fun getSinglePost(@Query("postid") id: Int, @Query("user_id") userid: String): Single<Model.SinglePostResult>

    @GET("wp-json/custom-plugin/resetpassword")
    fun onResetPassword(@Query("user_email") emailId: String): Single<Model.ForgotPasswordResult>

    // Credentials go in the POST body, never in the URL.
    @FormUrlEncoded
    @POST("wp-json/custom-plugin/login")
    fun onLogin(@Field("username") userName: String, @Field("password") password: String): Single<Model.LoginResult>

    @FormUrlEncoded
    @POST("wp-json/custom-plugin/register")
    fun onSignUp(@Field("username") userName: String, @Field("email") emailId: String, @Field("password") password: String): Single<Model.LoginResult>

    @GET("wp-json/custom-plugin/logout")
    fun onLogout(): Single<Model.LogOutResult>

    @GET("wp-json/custom-plugin/randompost")
    fun getRelatedNews(@Query("category-name") cat: String): Single<Model.CatResult>

    @GET("wp-json/custom-plugin/notification")
    fun getNotificationList(@Query("token") token: String, @Query("os") os: String): Single<Model.CatResult>


    @GET("wp-json/custom-plugin/usercategory")
    fun getSelectedPushIds(@Query("token") token: String, @Query("os") os: String): Single<Model.selectedNotificationResult>

    @GET
    fun getStaticData(@Url url: String): Single<Model.StaticPageResult>

    /**
     * The map entries are sent as form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("pnfw/register")
    fun registerPushNotification(@FieldMap params: Map<String, String>): Single<String>

    /**
     * Each map entry becomes one query parameter of the request.
     */
    @GET("wp-json/custom-plugin/userallcatapppush")
    fun registerAllCat(@QueryMap params: Map<String, String>): Single<Model.selectedNotificationResult>

    @GET("wp-json/custom-plugin/usercategoryapppush")
    fun registerPushNotificationNew(@QueryMap params: Map<String, String>): Single<Model.selectedNotificationResult>


    companion object {
        // A process-wide static list that grows with each non-null addEnqueue; nothing in this
        // companion removes entries.
        var apiList = ArrayList<Single<*>>()

        // A null argument is ignored, so the list holds only real Singles.
        fun addEnqueue(apiCall: Single<*>?) {
            if (apiCall != null)
                apiList.add(apiCall)
        }
        // Returns the most recently added Single, or null when the list is empty; after adding A
        // and then B it returns B.
        fun getLastCall(): Single<*>? {
            if (apiList.size > 0)
                return apiList[apiList.size - 1]
            return null
        }

        fun create(): ApiService {
            // With no level set, the interceptor keeps its default level and logs nothing.
            val logger = HttpLoggingInterceptor()

            // All four timeouts are two minutes; callTimeout caps the whole call, including
            // redirects and retries.
            val client = OkHttpClient.Builder()
                    .addInterceptor(logger).connectTimeout(2, TimeUnit.MINUTES)
                    .callTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES).build()
            // Lenient mode lets Gson accept slightly malformed JSON instead of failing the Single.
            val gson = GsonBuilder()
                    .setLenient()
                    .create()
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .baseUrl(Const.BASE_URL)
                    .build()
            // Every call to create() builds a new client and Retrofit instance.
            return retrofit.create(ApiService::class.java)
        }


    }
}
