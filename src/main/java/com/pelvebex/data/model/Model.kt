/*
 * Immutable data classes that model result payloads, most sharing a status, msg and resp layout
 * where resp is typed per result. CatResult and SinglePostResult also carry an adResult next to
 * their content.
 */
package com.pelvebex.data.model

object Model {


    data class LoginResult(val status: Int, val msg: String, val resp: Resp)
    data class AllCategoryResult(
            val status: Int,
            val msg: String,
            val resp: List<CategoryTypeData>
    )

    /**
     * Here resp is a plain String rather than a nested object.
     */
    data class LogOutResult(val status: Int, val msg: String, val resp: String)
    data class ForgotPasswordResult(val status: Int, val msg: String, val resp: ForgotResult)
    /**
     * Every field except ad is nullable, so readers must handle a missing status, list, count,
     * page or main_story.
     */
    data class CatResult(val status: Int?, val msg: String?,
                         val resp: List<CategoryData>?,
                         val totalcount: Int?,
                         val currentpage: Int?,
                         val ad: adResult, val main_story: CategoryData?)

    data class SinglePostResult(
            val status: Int,
            val msg: String,
            val resp: CategoryData,
            val ad: adResult)

    data class StaticPageResult(
            val status: Int,
            val msg: String,
            val resp: StaticPageData)

    /**
     * Wraps UserData one level deeper, so a LoginResult reaches it as resp.data.
     */
    data class Resp(val data: UserData)

    data class ForgotResult(val user_email_id: String)
    data class RegisterNotificationResult(val success: String)

    /**
     * Unlike the other results, resp is a list of strings and msg comes last in the constructor.
     */
    data class selectedNotificationResult(val status: Int, val resp: List<String>, val msg: String)

    data class adResult(val separate_ad: List<AdData>)


    /*================  User Model ==============*/

    data class UserData2(val errCode: String, val user_session_id: String, val login_name: String, val errDesc: String)

    /**
     * errCode is a Float here, whereas ForgotPasswordResult2 types it as Int and UserData2 as
     * String.
     */
    data class UserSubscriptionError(val errCode: Float, val errDesc: String)

    data class UserSubscription(val id: String, val service_id: String, val status: String)

    data class ForgotPasswordResult2(val errCode: Int, val errDesc: String)



}
