package com.pelvebex.util

import android.content.Context
import android.net.ConnectivityManager
import com.pelvebex.R

/**
 * Returns null while a network is connected, and the no-connection message otherwise.
 */
fun getConnectivityStatusString(context: Context): String? {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val netInfo = cm.activeNetworkInfo
    return if (netInfo != null && netInfo.isConnected) {
        null
    } else {
        context.getString(R.string.no_interent_connection)
    }
}
