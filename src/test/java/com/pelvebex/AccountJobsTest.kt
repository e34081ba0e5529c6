/*
 * Robolectric tests that drive the real screens of MainActivity and SplashActivity against the
 * stub server held by StubRunner. They type text, click buttons and clickable spans, and then
 * check toasts, the drawer label, the stored user and the application's login and subscription
 * flags. Each test makes its own account with a random name, so tests share no accounts. Several
 * tests first make the server answer null once and check that the screen stays put with its
 * progress dialog closed. They then repeat the action until it succeeds.
 */
package com.pelvebex

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.pelvebex.data.local.PrefStore
import com.pelvebex.data.model.Model
import com.pelvebex.ui.login_signup.forgot_password.ForgotPasswordFragment
import com.pelvebex.ui.login_signup.login.LoginFragment
import com.pelvebex.ui.login_signup.signup.SignUpFragment
import com.pelvebex.ui.main.MainActivity
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.splash_activity.SplashActivity
import com.pelvebex.util.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.util.UUID

/** Log in and out against the paywall with its subscription check, sign up, forgot password, and their rules. */
@RunWith(StubRunner::class)
class AccountJobsTest {
    /**
     * Used for every account; it passes the length rule that "short" fails in
     * loginAndSignUpRefuseBadInput.
     */
    private val password = "password123"

    /** A new account on the stub server (its WordPress-style sign-up); returns its email. */
    private fun newUser(): String {
        // Eight hex characters of a random UUID keep names apart across tests and runs, e.g.
        // "u3f9a1c2b".
        val name = "u" + UUID.randomUUID().toString().take(8)
        Screens.register(name, "$name@example.com", password)
        return "$name@example.com"
    }

    /**
     * Logs in over plain HTTP, outside the screens, to get the user record that the splash test
     * stores. It posts JSON to user/login under baseUrl2 and parses the answer with Gson.
     */
    private fun paywallLogin(email: String): Model.UserData2 {
        val c = URL(StubRunner.server.baseUrl2() + "user/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"login_name":"$email","password":"$password"}""".toByteArray()) }
        return Gson().fromJson(c.inputStream.reader().readText(), Model.UserData2::class.java)
    }

    /**
     * The fragment that main shows now; requireView fails if that fragment has no view yet.
     */
    private fun screen(main: MainActivity) = Screens.current(main)!!.requireView()
    private fun type(main: MainActivity, id: Int, text: String) = screen(main).findViewById<EditText>(id).setText(text)
    /**
     * single() fails the test unless the text holds exactly one ClickableSpan; the span is then
     * clicked as the user would.
     */
    private fun tapLink(main: MainActivity, id: Int) {
        val view = screen(main).findViewById<TextView>(id)
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(view) }
    }

    /**
     * The drawer label reads Login or Logout. Clicking it opens the login screen or logs the user
     * out.
     */
    private fun label(main: MainActivity) = main.findViewById<TextView>(R.id.loginTV)

    private fun openLogin(main: MainActivity) {
        label(main).performClick()
        Screens.waitFor("the login screen") { Screens.current(main) is LoginFragment }
    }

    /**
     * Only fills the fields and clicks. Callers wait or check on their own, since validation
     * toasts show at once while server answers arrive later.
     */
    private fun logIn(main: MainActivity, email: String, pw: String) {
        type(main, R.id.emailET, email)
        type(main, R.id.passwordET, pw)
        screen(main).findViewById<View>(R.id.loginBT).performClick()
    }

    /**
     * Only the latest toast is returned, so a check after an action that showed no toast sees an
     * older one.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Test
    fun loginShowsLogoutStoresUnsubscribedUserAndLogoutClearsIt() {
        val email = newUser()
        val main = Screens.launch()
        openLogin(main)
        // The login path given relative to baseUrl; e.g. if baseUrl2 were baseUrl plus "api/", the
        // key would be "api/user/login". The next login then gets a null answer.
        StubRunner.server.answerNullOnce(StubRunner.server.baseUrl2().removePrefix(StubRunner.server.baseUrl()) + "user/login")
        logIn(main, email, password)
        // mProgressDialog!! relies on the login click having shown the dialog; after the empty
        // answer the login screen must stay.
        Screens.waitFor("the empty answer to close the progress dialog") { !main.mProgressDialog!!.isShowing }
        assertTrue(Screens.current(main) is LoginFragment)
        logIn(main, email, password)
        Screens.waitFor("home after login") { Screens.current(main) is HomeFragment }
        assertEquals("Logout", label(main).text.toString())
        assertEquals(email, main.store!!.getUserDataFromPrefStore()!!.login_name)
        assertEquals(true, MyApplication.instance.isLoggedIn)
        // A new account has no paid subscription, so the check after login leaves isSubscribed
        // false.
        assertEquals(false, MyApplication.instance.isSubscribed)
        label(main).performClick()
        Screens.waitFor("the drawer to say Login") { label(main).text.toString() == "Login" }
        assertNull(main.store!!.getUserDataFromPrefStore())
        assertEquals("You have been logged out.", toast())
    }

    @Test
    fun signUpCreatesAnAccountThatCanLogIn() {
        val name = "s" + UUID.randomUUID().toString().take(8)
        val main = Screens.launch()
        openLogin(main)
        tapLink(main, R.id.registerTV)
        Screens.waitFor("the sign-up screen") { Screens.current(main) is SignUpFragment }
        type(main, R.id.nameET, name)
        type(main, R.id.emailET, "$name@example.com")
        type(main, R.id.passwordET, password)
        // This path is relative to baseUrl, like the login key above.
        StubRunner.server.answerNullOnce("wp-json/custom-plugin/register")
        screen(main).findViewById<View>(R.id.signUpBT).performClick()
        Screens.waitFor("the empty answer to close the progress dialog") { !main.mProgressDialog!!.isShowing }
        assertTrue(Screens.current(main) is SignUpFragment)
        screen(main).findViewById<View>(R.id.signUpBT).performClick()
        Screens.waitFor("home after sign-up") { Screens.current(main) is HomeFragment }
        assertEquals("Registration successful", toast())
        openLogin(main)
        logIn(main, "$name@example.com", password)
        Screens.waitFor("the drawer to say Logout") { label(main).text.toString() == "Logout" }
    }

    @Test
    fun forgotPasswordShowsTheServerAnswerAndReturnsToLogin() {
        val main = Screens.launch()
        openLogin(main)
        tapLink(main, R.id.forgotTV)
        Screens.waitFor("the forgot-password screen") { Screens.current(main) is ForgotPasswordFragment }
        // An address the server has no account for, so the server refuses it with its own message.
        val unknown = "n" + UUID.randomUUID().toString().take(8) + "@example.com"
        type(main, R.id.emailET, unknown)
        screen(main).findViewById<View>(R.id.submitBT).performClick()
        // The wait is needed because the refusal comes from the server; the view model shows its
        // errDesc through onError.
        Screens.waitFor("the refusal") { toast() == "No account found for $unknown" }
        assertTrue(Screens.current(main) is ForgotPasswordFragment)
        // The reset succeeds and pops back to login, so this must be an account the stub server
        // knows.
        type(main, R.id.emailET, "reader@example.com")
        screen(main).findViewById<View>(R.id.submitBT).performClick()
        Screens.waitFor("back to login") { Screens.current(main) is LoginFragment }
        assertEquals("A reset link has been sent to reader@example.com", toast())
    }

    @Test
    fun loginAndSignUpRefuseBadInput() {
        val main = Screens.launch()
        openLogin(main)
        val says = { id: Int -> main.getString(id) }
        // Each of the first three cases is refused before any request, so the toast is already
        // there when logIn returns.
        logIn(main, "", password)
        assertEquals(says(R.string.plz_enter_email), toast())
        logIn(main, "reader@example.com", "")
        assertEquals(says(R.string.plz_enter_password), toast())
        logIn(main, "reader@example.com", "short")
        assertEquals(says(R.string.pswrd_should_8_characters), toast())
        logIn(main, "reader@example.com", "wrong-password")
        Screens.waitFor("the server's refusal") { toast() == "Invalid login name or password" }
        // After the server's refusal, the progress dialog must be closed and no user may be
        // stored.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(main.store!!.getUserDataFromPrefStore())
        tapLink(main, R.id.registerTV)
        Screens.waitFor("the sign-up screen") { Screens.current(main) is SignUpFragment }
        // Returns the latest toast after the click, so each case checks its own validation
        // message.
        val signUp = { name: String, email: String, pw: String ->
            type(main, R.id.nameET, name)
            type(main, R.id.emailET, email)
            type(main, R.id.passwordET, pw)
            screen(main).findViewById<View>(R.id.signUpBT).performClick()
            toast()
        }
        assertEquals(says(R.string.plz_enter_name), signUp("", "new@example.com", password))
        assertEquals(says(R.string.plz_enter_valid_email), signUp("new", "new-at-example", password))
        assertEquals(says(R.string.pswrd_should_8_characters), signUp("new", "new@example.com", "short"))
        assertTrue(Screens.current(main) is SignUpFragment)
    }

    @Test
    fun splashReadsTheSubscriptionAnswer() {
        val app = MyApplication.instance
        // Sets the flags and the stored user, runs a splash until it finishes, and returns
        // isSubscribed. before is the opposite of the expected result, so a check that leaves the
        // flag untouched fails.
        val subscribedAfterSplash = { user: Model.UserData2, before: Boolean ->
            app.isLoggedIn = true
            app.isSubscribed = before
            PrefStore(app).saveUserData(user)
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Screens.waitFor("the splash to move on") { splash.isFinishing }
            app.isSubscribed == true
        }
        val paid = newUser()
        // Gives this account an active subscription on the stub server, which the splash must read
        // as subscribed.
        StubRunner.server.markPaid(paid)
        assertTrue("Active", subscribedAfterSplash(paywallLogin(paid), false))
        val unpaid = paywallLogin(newUser())
        assertFalse("empty list", subscribedAfterSplash(unpaid, true))
        // An expired session id gets an error object back from the check instead of a list;
        // isSubscribed must still turn false.
        assertFalse("error object", subscribedAfterSplash(unpaid.copy(user_session_id = "expired"), true))
        app.isLoggedIn = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.isSubscribed = true
        // Feeds onApiSuccess a list whose one entry has status Expired; that must not count as
        // subscribed.
        splash.onApiSuccess(arrayListOf(mapOf("id" to "1", "service_id" to "digital-edition", "status" to "Expired")))
        assertFalse("other status", app.isSubscribed == true)
    }

    /** Drops every connection made once a user is stored (the network lost between log-in and the subscription check). */
    private class LostAfterLogin : ProxySelector() {
        /**
         * Port 0 lets the system pick a free port, and the socket closes at once, so nothing
         * listens there and every connection through this proxy fails.
         */
        val dead = Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", ServerSocket(0).use { it.localPort }))
        /**
         * Chosen for each connection: direct until isLoggedIn turns true, then the dead proxy.
         */
        override fun select(uri: URI?) = listOf(if (MyApplication.instance.isLoggedIn == true) dead else Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    @Test
    fun loginWhoseSubscriptionCheckFailsClosesTheProgressDialogAndGoesHome() {
        val email = newUser()
        val main = Screens.launch()
        openLogin(main)
        val before = ProxySelector.getDefault()
        // The default selector covers the whole JVM, so the finally block must put the old one
        // back or later tests would lose the network.
        ProxySelector.setDefault(LostAfterLogin())
        try {
            logIn(main, email, password)
            // The larger limit of 8 gives the failing connections time to fail.
            Screens.waitFor("the progress dialog to close", 8) { !ShadowDialog.getLatestDialog().isShowing }
        } finally {
            ProxySelector.setDefault(before)
        }
        // Even when the subscription check fails, login must reach home with isSubscribed false.
        Screens.waitFor("home after login") { Screens.current(main) is HomeFragment }
        assertEquals("Logout", label(main).text.toString())
        assertEquals(false, MyApplication.instance.isSubscribed)
    }
}
