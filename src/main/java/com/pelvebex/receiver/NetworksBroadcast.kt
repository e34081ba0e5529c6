/*
 * Receives connectivity broadcasts and forwards a connected-or-not boolean to one listener. Each
 * onReceive asks getConnectivityStatusString for a status. A null result, which includes the case
 * where context is null, is reported as connected, and any non-null string is reported as
 * disconnected.
 */
package com.pelvebex.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelvebex.util.getConnectivityStatusString

class NetworksBroadcast : BroadcastReceiver() {
    /**
     * Listener - used to share the result to the activity
     */
    var mConnectInterface: ConnectivityReceiverListener? =
        null

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    fun setConnectivityListener(mConnectInterface: ConnectivityReceiverListener) {
        this.mConnectInterface = mConnectInterface
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val status = context?.let { getConnectivityStatusString(it) }
        if (status == null)
            mConnectInterface?.onNetworkConnectionChanged(true)
        else {
            mConnectInterface?.onNetworkConnectionChanged(false)
        }

    }
}
