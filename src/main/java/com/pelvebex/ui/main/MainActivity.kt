/*
 * Hosts the app's main screen: one fragment container, a side drawer built from server categories
 * plus fixed pages, a bottom navigation bar and the toolbar. On create it binds the layout, wires
 * the view model, then picks the first fragment: the home screen, or a news detail when launched
 * from a push notification, gated by subscription and a visit quota kept in the application
 * object. It also asks Play for an immediate update. The view model answers through the overridden
 * callbacks below, and other screens reach this activity through the shared OnCallbackReceived
 * listener, which is set in initUI and cleared in onDestroy. A category load with firstTime true
 * sends an OAuth-signed notification registration; any other load rebuilds the drawer.
 */
package com.pelvebex.ui.main

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.TypedArray
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.tasks.Task
import com.pelvebex.R
import com.pelvebex.data.model.CategoryTypeData
import com.pelvebex.databinding.ActivityMainBinding
import com.pelvebex.ui.base.BaseActivity
import com.pelvebex.ui.base.BaseAdapter
import com.pelvebex.ui.login_signup.login.LoginFragment
import com.pelvebex.ui.main.dialog.dialogClick.SettingFragment
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeFragment
import com.pelvebex.ui.main.drawerClick.PhotoGalleryFragment
import com.pelvebex.ui.main.drawerClick.TermsFragment
import com.pelvebex.ui.main.home.HomeFragment
import com.pelvebex.ui.main.home.gallery.GalleryFragment
import com.pelvebex.ui.main.home.news.NewsFragment
import com.pelvebex.ui.main.home.news.news_detail.NewsDetailFragment
import com.pelvebex.ui.main.home.saved.SavedFragment
import com.pelvebex.ui.main.home.video.VideoFragment
import com.pelvebex.util.AddOnCheck
import com.pelvebex.util.ClickHandler
import com.pelvebex.util.Const
import com.pelvebex.util.MyApplication
import com.pelvebex.util.OAuthInterceptor.Companion.encode
import com.pelvebex.util.OnCallbackReceived
import com.pelvebex.util.extensions.replaceFragmentWithName
import com.pelvebex.util.extensions.replaceFragmentWithOutStack
import com.pelvebex.util.extensions.replaceFragmentWithTag
import com.pelvebex.util.extensions.visibleOrGone
import com.pelvebex.util.hmacSha1
import com.pelvebex.util.randomNonce

/**
 * Serves as the click listener for drawer rows, bottom navigation, layout click bindings,
 * view-model results and the two update interfaces.
 */
class MainActivity : BaseActivity(),
    BaseAdapter.OnItemClickListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    ClickHandler,
    MainNavigator,
    OnCallbackReceived.onUpdateInterface,
    SavedFragment.onUpdateInterface {

    /**
     * Null until setContentView in onCreate, so every access goes through safe calls.
     */
    private var binding: ActivityMainBinding? = null
    private var mViewModel: MainViewModel? = null
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * Rows shown in the drawer; the position reported by an adapter click indexes straight into
     * this list, so it must match what the adapter was given.
     */
    private val drawerItems = ArrayList<DrawerData>()

    companion object {
        // Passed to startUpdateFlowForResult and matched again in onActivityResult.
        const val APP_UPDATE_REQ_CODE = 120
    }

    /**
     * Process-wide holder whose listener lets other screens send codes to onUpdate on this
     * activity.
     */
    private val mCallback: OnCallbackReceived = OnCallbackReceived.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding?.handleClick = this

        // initUI needs the binding set just above, and it builds the drawer toggle before the
        // toolbar becomes the action bar.
        initUI()
        initToolBar()
        checkForAppUpdates()
    }

    private fun initToolBar() {
        setSupportActionBar(binding?.toolbarTB)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * The title and the logo are exclusive: showLogo true hides the title text and false hides the
     * logo.
     */
    fun setToolbar(title: String, isShow: Boolean, showLogo: Boolean) {
        binding?.titleTV?.text = title
        if (isShow) supportActionBar?.show() else supportActionBar?.hide()
        binding?.logoIV?.visibleOrGone(showLogo)
        binding?.titleTV?.visibleOrGone(!showLogo)
    }

    private fun initUI() {
        mCallback.listener = this

        initViewModel()
        // With false, the resulting list comes back to onGetCategories and fills the drawer
        // instead of registering for notifications.
        mViewModel?.getAllCategories(false)
        updateDrawer()

        // A push launch carries an "isPush" flag and a "detail" bundle whose "id" must be a
        // numeric string, or the cast or parse below throws.
        if (intent != null && intent.hasExtra("isPush")) {
            // if from push notification
            val detail = intent.getBundleExtra("detail")
            log("$detail")
            val bundle = Bundle()
            bundle.putInt("notificationId", (detail!!["id"] as String).toInt())

            // An id of 0 opens the home screen instead of a post.
            if ((detail["id"] as String).toInt() == 0) {
                replaceFragmentWithName(this, HomeFragment(), R.id.container)
            } else if (MyApplication.instance.isSubscribed == true) {
                supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                replaceFragmentWithOutStack(
                    this,
                    NewsDetailFragment(),
                    R.id.container,
                    bundle
                )
            } else if (MyApplication.instance.isVisitReach != null && MyApplication.instance.isVisitReach == true && !MyApplication.instance.visitedCount.contains(
                    "" + (detail["id"] as String).toInt()
                )
            ) {
                // The visit quota is used up and this post is not among the ones already counted,
                // so only the alert is shown.
                showAlertDialog()
            } else if (MyApplication.instance.visitedCount.size < Const.VISIT_POST_COUNT) {
                // Under quota: a new id is counted, and an id seen before opens without being
                // counted again.
                if (!MyApplication.instance.visitedCount.contains("" + (detail["id"] as String).toInt())) {
                    MyApplication.instance.visitCount.add("" + (detail["id"] as String).toInt())
                    MyApplication.instance.visitedCount =
                        MyApplication.instance.visitCount
                }

                // When this visit fills the quota (N ids counted), the reached flag is set, so the
                // next push for an unseen id takes the alert branch above.
                if (MyApplication.instance.visitedCount.size == Const.VISIT_POST_COUNT)
                    MyApplication.instance.isVisitReach = true

                supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                replaceFragmentWithOutStack(
                    this,
                    NewsDetailFragment(),
                    R.id.container,
                    bundle
                )
            } else if (MyApplication.instance.visitedCount.contains(
                    "" + (detail["id"] as String).toInt()
                )
            ) {
                // Quota exhausted but this post was already counted, so it may still be reopened.
                supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                replaceFragmentWithOutStack(
                    this,
                    NewsDetailFragment(),
                    R.id.container,
                    bundle
                )
            } else
                showAlertDialog()

            // Clears only the notification named in the detail bundle when it has one, otherwise
            // every notification of the app.
            val nManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (detail.containsKey("notificationId"))
                nManager.cancel(detail.getInt("notificationId"))
            else
                nManager.cancelAll()
        } else {
            // default -> from launch screen
            supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
            // Normal launch starts on the home screen with an empty back stack.
            replaceFragmentWithName(this, HomeFragment(), R.id.container)

            // cancel all notification if exist
            val nMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancelAll()
        }

        // initialize listeners
        binding?.bottomNV?.setOnNavigationItemSelectedListener(this)

        // initialize drawer
        toggle = ActionBarDrawerToggle(
            this, binding?.drawer, null, R.string.app_name, R.string.app_name
        )
        // The toggle was created just above, so the non-null assertion holds.
        binding?.drawer?.addDrawerListener(toggle!!)
        toggle?.syncState()
    }

    private fun initViewModel() {
        // Both data sources are handed to the same view model, each paired with the store.
        mViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        mViewModel?.setData(this, apiService, store)
        mViewModel?.setData3(this, apiService3, store)
    }

    private fun updateDrawer() {
        // The drawer label reads logout when user data is stored and login otherwise;
        // onHandleClick compares this text to decide which action to run.
        if (store?.getUserDataFromPrefStore() != null) binding?.loginTV?.text = getString(R.string.logout)
        else binding?.loginTV?.text = getString(R.string.login)
    }

    /**
     * The drawer is usable only while a top-level fragment is shown; on any other screen it is
     * locked closed and the home icon becomes a back arrow.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val mFragment = supportFragmentManager.findFragmentById(R.id.container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        if (mFragment is HomeFragment || mFragment is GalleryFragment || mFragment is SavedFragment) {
            toggle?.isDrawerIndicatorEnabled = true
            binding?.drawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            supportActionBar?.setHomeAsUpIndicator(R.mipmap.ic_menu)
        } else {
            toggle?.isDrawerIndicatorEnabled = false
            binding?.drawer?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs again after restore so the indicator matches the drawer's open or closed state.
        toggle?.syncState()
    }

    /**
     * Created on first use and kept, so the update check and its flow share one manager.
     */
    private val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    private val appUpdateInfoTask: Task<AppUpdateInfo> by lazy { appUpdateManager.appUpdateInfo }

    private fun checkForAppUpdates() {
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
                // Only top-priority updates (Play priorities run 0 to 5) that allow the immediate
                // flow are started; others are ignored.
                if (appUpdateInfo.updatePriority() >= 5 && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    // The outcome returns to onActivityResult under APP_UPDATE_REQ_CODE.
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        APP_UPDATE_REQ_CODE
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // The shared callback holder must not keep this activity once it is gone.
        if (mCallback.listener == this) mCallback.listener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val frag = supportFragmentManager.findFragmentById(R.id.container)
        // Refreshes news each time the screen returns to the foreground.
        if (frag is NewsFragment) frag.refreshNews()
        else if (frag is HomeFragment) frag.onRefreshNews()

        // Resumes an immediate update that was already running when the app left the foreground,
        // so the user cannot skip it by switching away.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    APP_UPDATE_REQ_CODE
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideSoftKeyboard()
        // While the drawer indicator is enabled the toggle consumes the home tap to open or close
        // the drawer; otherwise home acts as back.
        if (toggle!!.onOptionsItemSelected(item)) {
            return true
        }
        if (item.itemId == android.R.id.home) onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    override fun onHandleClick(vararg data: Any?) {
        // Any click in the drawer layout closes the drawer first.
        if (binding?.drawer?.isDrawerOpen(GravityCompat.START)!!) binding?.drawer?.closeDrawer(
            GravityCompat.START
        )
        if (data.isNotEmpty()) {
            // The first argument must be the clicked View; other arguments are not read.
            val view = data[0] as View
            when (view.id) {
                R.id.introIV -> binding?.introIV?.visibleOrGone(false)
                R.id.loginTV -> {
                    if ((view as TextView).text.toString() == getString(R.string.login))
                        replaceFragmentWithName(this, LoginFragment(), R.id.container)
                    else hitLogoutApi()
                }
                R.id.startTrailBT -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Opens the subscription page in an external app; if none can handle it, the
                    // error is only logged.
                    intent.data = Uri.parse(Const.BASE_URL_SUB)
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        logStack(e)
                    }
                }
            }
        }
    }

    private fun hitLogoutApi() {
        // The dialog is closed by onSuccess, onError or onApiError when the view model reports
        // back.
        showProgressDialog()
        mViewModel?.logout()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        //... ignore reselecting the current item
        if (binding?.bottomNV != null && id == binding?.bottomNV?.selectedItemId) return false

        // News opens home at position 0; any id not handled below throws IllegalStateException.
        if (id == R.id.action_news) {
            val bundle = Bundle()
            bundle.putInt("position", 0)
            replaceFragmentWithTag(this, HomeFragment(), R.id.container, bundle)
        } else if (id == R.id.action_gallery) {
            // Returning false here keeps the previously selected item highlighted.
            return false
            // ... do not change current selected Item
        } else if (id == R.id.action_video) replaceFragmentWithName(
            this,
            VideoFragment(),
            R.id.container
        )
        else if (id == R.id.action_saved) replaceFragmentWithName(
            this,
            SavedFragment(),
            R.id.container
        )
        else throw IllegalStateException(getString(R.string.id_not_found))
        return true
    }

    override fun onItemClick(vararg itemData: Any?) {
        if (itemData.isNotEmpty()) {
            // The adapter passes the row position as an Int in the first argument.
            val pos = itemData[0] as Int
            val drawerType = drawerItems[pos].drawerType
            if (drawerType == Const.DRAWER_TYPE_HOME) {
                replaceFragmentWithTag(
                    this,
                    HomeFragment(),
                    R.id.container
                )
            } else if (drawerType == Const.DRAWER_TYPE_GALLERY) {
                replaceFragmentWithName(this, PhotoGalleryFragment(), R.id.container)
            } else if (drawerType == Const.DRAWER_TYPE_NEWS) {
                //... handle all categories fetched from server
                val bundle = Bundle()
                // For category rows mtype is the list index plus 4, so the first category sends
                // position 4.
                bundle.putInt("position", drawerItems[pos].mtype)
                // The "Public Safety" category is requested under the "Crimes" type; other titles
                // pass through unchanged.
                if (drawerItems[pos].mtitle.equals("Public Safety"))
                    bundle.putString("cat_type", "Crimes")
                else bundle.putString("cat_type", drawerItems[pos].mtitle)
                bundle.putBoolean("fromDrawer", true)
                replaceFragmentWithName(this, NewsFragment(), R.id.container, bundle)
            } else if (drawerType == Const.DRAWER_TYPE_PAGE) {
                val bundle = Bundle()
                // For page rows mtype is the row's index in the drawer resource arrays.
                bundle.putInt("type", drawerItems[pos].mtype)
                bundle.putString("title", drawerItems[pos].mtitle)
                replaceFragmentWithName(this, TermsFragment(), R.id.container, bundle)
            } else if (drawerType == Const.DRAWER_TYPE_VIDEO) {
                replaceFragmentWithName(
                    this,
                    VideoFragment(),
                    R.id.container
                )
            } else if (drawerType == Const.DRAWER_TYPE_DIGITAL_EDITION) {
                // Logged-out users go to login, logged-in users without a subscription get a
                // toast, and only subscribers launch the add-on.
                if (MyApplication.instance?.isLoggedIn != true){
                    replaceFragmentWithName(this, LoginFragment(), R.id.container)
                }else if (MyApplication.instance?.isSubscribed != true){
                    showToastOne("You don't have an active subscription to view the Digital Edition.")
                }else
                    launchDigitalEdition()
            }
        }
        if (binding?.drawer?.isDrawerOpen(GravityCompat.START)!!) binding?.drawer?.closeDrawer(
            GravityCompat.START
        )
    }

    private fun launchDigitalEdition() {
        startApp(Const.ADD_ON_PACKAGE_NAME)
    }

    private fun startApp(packageName: String) {
        // If the add-on is installed it is started through an action named "<package>.SPLASH" with
        // a marker extra; otherwise its store page is opened.
        if (AddOnCheck.isAppInstalled(this, packageName)) {
            // The app is installed, so you can launch it here
            val i = Intent("$packageName.SPLASH")
            i.putExtra("isStartedFromAnotherApp", "1")
            startActivity(i)
        } else {
            // The app is not installed, so you may want to open its Google Play store page
            AddOnCheck.openMarketOnApp(this, packageName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK from the update flow closes every activity of the task, so the
        // app cannot be used without updating.
        if (requestCode == APP_UPDATE_REQ_CODE) if (resultCode != RESULT_OK) finishAffinity()
    }

    /**
     * Setting the selected id triggers onNavigationItemSelected, which then swaps the fragment as
     * a user tap would.
     */
    fun setBottomValue(index: Int) {
        binding?.bottomNV?.selectedItemId = index
    }

    /**
     * Order matters: an open drawer closes first, top-level screens run backAction, secondary tabs
     * fall back to home, and anything else pops the back stack.
     */
    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentById(R.id.container)
        if (binding?.drawer?.isDrawerOpen(GravityCompat.START)!!)
            binding?.drawer?.closeDrawer(GravityCompat.START)
        else if (frag is HomeFragment || (frag is PersonalizeFragment && frag.arguments == null)) {
            backAction()
        } else if (frag is SavedFragment || frag is VideoFragment || frag is GalleryFragment
            || frag is LoginFragment || frag is SettingFragment
        )
            replaceFragmentWithTag(this, HomeFragment(), R.id.container)
        else {
            // With nothing to pop, home is shown on a cleared stack so back never leaves the
            // container empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                replaceFragmentWithName(
                    this,
                    HomeFragment(),
                    R.id.container
                )
            }
        }
    }

    //----------- Implementations ---------- //
    override fun onApiError(e: Throwable) {
        // Each result callback first closes the progress dialog opened before the request.
        stopProgressDialog()
        showApiError(e)
    }

    override fun onError(message: String) {
        stopProgressDialog()
        showToastOne(message)
    }

    /**
     * Refreshes the drawer label, for example from logout back to login.
     */
    override fun onSuccess() {
        stopProgressDialog()
        updateDrawer()
    }

    /**
     * The first argument must be an Int code; other values are ignored.
     */
    override fun onUpdate(vararg objects: Any?) {
        if (objects.isNotEmpty()) {
            val value = objects[0] as Int
            if (value == Const.SHOW_HOME_INTRO) {
                binding?.introIV?.visibleOrGone(true)
                binding?.introIV?.setImageResource(R.mipmap.ic_img4)
                // Loading with true routes the list to notification registration instead of the
                // drawer.
                mViewModel?.getAllCategories(true)
            } else if (value == Const.UPDATE_DRAWER) {
                updateDrawer()
            } else if (value == Const.INIT_DRAWER) {
                mViewModel?.getAllCategories(false)
            }
        }
    }

    /**
     * firstTime decides whether the list registers notifications or rebuilds the drawer.
     */
    override fun onGetCategories(list: List<CategoryTypeData>, firstTime: Boolean) {
        if (firstTime) {
            //... call notification Registration API for Categories
            registerApi(getSelectedCategories(list), list)
        } else {
            initDrawer(list)
        }
    }

    /**
     * Order: categories, with Digital Edition inserted right after "Local Government", then photo
     * gallery, video and the fixed resource pages. For [A, Local Government, B] the rows are A(4),
     * Local Government(5), Digital Edition, B(6), Photo gallery, Video, then pages 0, 1 and so on.
     */
    private fun initDrawer(list: List<CategoryTypeData>) {
        drawerItems.clear()
        for (i in list.indices) {
            val data = DrawerData(0, list[i].name, Const.DRAWER_TYPE_NEWS, i + 4)
            drawerItems.add(data)
            if (null != data.mtitle && data.mtitle.equals("Local Government", ignoreCase = true)){
                drawerItems.add(
                    DrawerData(
                        R.mipmap.ic_video_unselecteded,
                        getString(R.string.digital_edition),
                        Const.DRAWER_TYPE_DIGITAL_EDITION,
                        0
                    )
                )
            }
        }
        drawerItems.add(
            DrawerData(
                R.mipmap.ic_video_unselecteded,
                getString(R.string.photo_gallery),
                Const.DRAWER_TYPE_GALLERY,
                0
            )
        )
        drawerItems.add(
            DrawerData(
                R.mipmap.ic_video_unselecteded,
                getString(R.string.video),
                Const.DRAWER_TYPE_VIDEO,
                0
            )
        )

        val resArray: TypedArray = resources.obtainTypedArray(R.array.drawer_icons)
        val stringArray = resources.getStringArray(
            R.array.drawer_items
        )
        // Icons drive the count, so the string array must have at least as many entries.
        for (i in 0 until resArray.length()) {
            val data = DrawerData(
                resArray.getResourceId(i, -1),
                stringArray[i],
                Const.DRAWER_TYPE_PAGE,
                i
            )
            drawerItems.add(data)
        }
        val adapter = DrawerAdapter(this, drawerItems)
        binding?.drawerLV?.layoutManager = LinearLayoutManager(this)
        binding?.drawerLV?.adapter = adapter
        adapter.setOnItemClickListener(this)
        // The typed array is recycled after its ids have been read.
        resArray.recycle()
    }


    /**
     * Builds the form for the notification register endpoint and signs it with OAuth 1.0 before
     * handing it to the view model.
     */
    private fun registerApi(selectedCategories: String, list: List<CategoryTypeData>) {
        val map = HashMap<String, String>()
        // OAuth timestamps are whole seconds, not milliseconds.
        val timestamp = System.currentTimeMillis() / 1000
        // With no stored device token an empty token is sent.
        map["token"] = store?.getString(Const.DEVICE_TOKEN) ?: ""
        map["os"] = Const.ANDROID
        map["userCategory"] = selectedCategories

        //----- Mandatory key/values for oAuth verification ----- //
        map["oauth_consumer_key"] = Const.CONSUMER_KEY
        map["oauth_timestamp"] = timestamp.toString()
        map["oauth_nonce"] = randomNonce()
        map["oauth_signature_method"] = Const.SIGNATURE_METHOD
        // OAuth 1.0 HMAC-SHA1 over this request's fields, keyed with the consumer secret, which
        // itself is not sent.
        val params = map.toSortedMap().entries.joinToString("&") { encode(it.key) + "=" + encode(it.value) }
        // The signature key is the encoded secret followed by "&" with nothing after it, the form
        // used when no token secret is present.
        map["oauth_signature"] = hmacSha1("POST&" + encode(Const.BASE_URL + "pnfw/register") + "&" + encode(params), encode(Const.CONSUMER_SECRET) + "&")
        mViewModel?.registerNotification(map, list)
    }

    /**
     * Joins the termIds of all given categories with commas: termIds 3, 7 and 9 build ",3,7,9" and
     * the leading comma is cut to give "3,7,9"; an empty list gives "".
     */
    private fun getSelectedCategories(list: List<CategoryTypeData>): String {
        // adding each categories termId inside string
        var result = ""
        var data = ""
        for (i in list.indices) {
            data += "," + list[i].termId
        }
        if (data.length > 1) {
            result = data.substring(1)
        }
        return result
    }
}
