package com.pelvebex.util.extensions

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/*
 * Activity-first forms of the extensions in Extensions.kt, for callers that pass the activity (or
 * view) as the first argument.
 */

fun replaceFragmentWithName(activity: AppCompatActivity, fragment: Fragment, containerId: Int, bundle: Bundle? = null) {
    activity.replaceFragmentWithName(fragment, containerId, bundle)
}

fun replaceFragmentWithTag(activity: AppCompatActivity, fragment: Fragment, containerId: Int, bundle: Bundle? = null) {
    activity.replaceFragmentWithTag(fragment, containerId, bundle)
}

/**
 * Shows the fragment in the container without adding a back stack entry.
 */
fun replaceFragmentWithOutStack(activity: AppCompatActivity, fragment: Fragment, containerId: Int, bundle: Bundle?) {
    if (bundle != null) {
        fragment.arguments = bundle
    }
    activity.supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commit()
}

fun visibleOrGone(view: View, visible: Boolean) {
    view.visibleOrGone(visible)
}
