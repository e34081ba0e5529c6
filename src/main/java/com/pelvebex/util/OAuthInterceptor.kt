package com.pelvebex.util

import java.net.URLEncoder

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with OAuth 1.0 (consumer key and secret only, no token): the oauth_*
 * parameters and the signature are added to the query.
 */
class OAuthInterceptor private constructor(
    private val consumerKey: String,
    private val consumerSecret: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val originalUrl = original.url

        val oauthParams = linkedMapOf(
            "oauth_consumer_key" to consumerKey,
            "oauth_nonce" to randomNonce(),
            "oauth_signature_method" to Const.SIGNATURE_METHOD,
            "oauth_timestamp" to (System.currentTimeMillis() / 1000L).toString(),
            "oauth_version" to "1.0"
        )

        // The signature base string: method, URL without query, and every query and oauth
        // parameter, encoded and sorted.
        val params = ArrayList<Pair<String, String>>()
        for (i in 0 until originalUrl.querySize) {
            params.add(encode(originalUrl.queryParameterName(i)) to encode(originalUrl.queryParameterValue(i) ?: ""))
        }
        for ((key, value) in oauthParams) {
            params.add(encode(key) to encode(value))
        }
        params.sortWith(compareBy({ it.first }, { it.second }))
        val paramString = params.joinToString("&") { it.first + "=" + it.second }
        val baseUrl = originalUrl.newBuilder().query(null).fragment(null).build().toString()
        val baseString = original.method + "&" + encode(baseUrl) + "&" + encode(paramString)

        // There is no token, so the key is the encoded secret followed by "&".
        val signature = hmacSha1(baseString, encode(consumerSecret) + "&")

        val urlBuilder = originalUrl.newBuilder()
        for ((key, value) in oauthParams) {
            urlBuilder.addQueryParameter(key, value)
        }
        urlBuilder.addQueryParameter("oauth_signature", signature)

        return chain.proceed(original.newBuilder().url(urlBuilder.build()).build())
    }

    companion object {
        /**
         * Percent-encoding as OAuth 1.0 requires (RFC 3986).
         */
        fun encode(value: String): String {
            return URLEncoder.encode(value, "UTF-8")
                .replace("+", "%20")
                .replace("*", "%2A")
                .replace("%7E", "~")
        }
    }

    class Builder {
        private var consumerKey: String = ""
        private var consumerSecret: String = ""

        fun consumerKey(consumerKey: String): Builder {
            this.consumerKey = consumerKey
            return this
        }

        fun consumerSecret(consumerSecret: String): Builder {
            this.consumerSecret = consumerSecret
            return this
        }

        fun build(): OAuthInterceptor {
            return OAuthInterceptor(consumerKey, consumerSecret)
        }
    }
}
