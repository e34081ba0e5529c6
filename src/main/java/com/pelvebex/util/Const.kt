/*
 * Holds app-wide constants on one singleton object: integer codes for list types, text sizes,
 * drawer pages, intro screens and actions, plus string keys for SharedPreferences entries and API
 * base addresses. All are plain vals except ADD_ON_PACKAGE_NAME, which is a compile-time const.
 * Two of the base addresses can be overridden through JVM system properties, which are read once
 * when the object is first initialised.
 */
package com.pelvebex.util

object Const {
    val LIST_TYPE = 1
    val SINGLE_DATA = 2
    val OFFLINE_POSTS = 3
    val DELETE_OFFLINE_POST = 4

    val STATUS_OK = 1

    /**
     * Text size codes run from 0 to 4 in ascending order of size, and DEFAULT_TEXT_SIZE_TYPE below
     * equals TEXT_SIZE_REGULAR.
     */
    val TEXT_SIZE_SMALL = 0
    val TEXT_SIZE_REGULAR = 1
    val TEXT_SIZE_MEDIUM = 2
    val TEXT_SIZE_LARGE = 3
    val TEXT_SIZE_EXTRA_LARGE = 4

    //Drawer page-type
    val DRAWER_TYPE_HOME = 0
    val DRAWER_TYPE_NEWS = 1
    val DRAWER_TYPE_VIDEO = 3
    val DRAWER_TYPE_GALLERY = 4
    val DRAWER_TYPE_DIGITAL_EDITION = 5
    /**
     * DRAWER_TYPE_PAGE is declared last but takes 2, so the numeric order is home, news, page,
     * video, gallery, digital edition.
     */
    val DRAWER_TYPE_PAGE = 2

    val AD_VIEW = 4

    // Add-on Mobile ID
    const val ADD_ON_PACKAGE_NAME = "com.nrcolumbus.android.prod"

    val DEVICE_TYPE = 1

    // API url
    val BASE_URL = System.getProperty("pelvebex.base_url") ?: "https://news.example/"
    val BASE_URL_SUB = "https://news.example/subscribe//"
    /**
     * Like BASE_URL, the property is read only when Const is first accessed; when getProperty
     * returns null, the elvis operator falls back to the literal.
     */
    val BASE_URL2 = System.getProperty("pelvebex.base_url2") ?: "https://paywall.example/dna-rest/" //API2
    val PHOTO_URL = "https://photos.example"

    /**
     * Several of these strings are SharedPreferences keys read and written by MyApplication.
     * Changing a value orphans data already saved under the old key.
     */
    val PROFILE_DATA = "profile_data"
    val USER_DATA = "user_data"
    val NOT_FIRST_TIME = "is_home_first_time"
    val FORGROUND = "forground"
    val NOT_DETAIL_FIRST_TIME = "is_detail_first_time"
    val APP_TEXT_SIZE = "app_text_size"
    val APP_TEXT_SIZE_TYPE = "app_text_size_type"
    val PERSONALIZE_DATA = "personalize_data"
    val ADMOB_APP_ID = "YOUR_ADMOB_APP_ID"
    val ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID"
    val VISITED_NEWS = "visited_news"
    val IS_VISIT_REACHED = "is_visit_reached"
    val IS_LOGGED_IN = "is_logged_in"
    val IS_SUBSCRIBED = "is_subscribed"
    val STORED_MONTH = "stored_month"

    val HOME_TYPE = arrayOf(
        "News",
        "Crimes",
        "Sports",
        "Local-Government",
        "Business",
        "Lifestyle",
        "Health",
        "Education",
        "Editorials",
        "Classifieds",
        "Obituaries",
        "digital-edition",
        "flourish-magazine",
        "954-mag"
    )

    val VIDEO_TYPE = "Video"

    //Drawer page-type
    val DRAWER_TYPE = arrayOf(
        "wp-json/custom-plugin/page/aboutus",
        "wp-json/custom-plugin/page/term-condtions",
        "wp-json/custom-plugin/page/privacy-policy",
        "wp-json/custom-plugin/page/help"
    )

    val INIT_DRAWER = 4
    val UPDATE_DRAWER = 3

    val SHOW_DETAIL_INTRO = 2
    val SHOW_HOME_INTRO = 1

    val HOME_TABS_COUNT = 1


    val VISIT_POST_COUNT: Int = 2

    val SHARE_REQUEST_CODE = 100
    val PLAY_SERVICES_RESOLUTION_REQUEST: Int = 1111

    val DISPLAY_MESSAGE_ACTION: String = "com.pelvebex.DISPLAY_MESSAGE_ACTION"

    val DEVICE_TOKEN: String = "device_token"

    val FOREGROUND: String = "foreground"

    val CONSUMER_KEY = "YOUR_CONSUMER_KEY"
    val CONSUMER_SECRET = "YOUR_CONSUMER_SECRET"
    val NONCE_KEY = "YOUR_NONCE_KEY"
    /**
     * HMAC-SHA1 is the signature method name used in OAuth 1.0 requests, alongside the consumer
     * key and nonce above.
     */
    val SIGNATURE_METHOD = "HMAC-SHA1"
    val ANDROID ="Android"
    val ALL_CATEGORY = 1
    val SELECTED_CATEGORY = 2

    /**
     * This value equals TEXT_SIZE_REGULAR.
     */
    val DEFAULT_TEXT_SIZE_TYPE = 1
    val ERROR_CODE = 18
    val MAIN_STORY: String = "Main Story"
    val SPLASH_TIMEOUT = 5000L

    val VIEW = 1
    val SHARE = 2
    val SAVE = 3
}
