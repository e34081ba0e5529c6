/*
 * Turns ConnectivityManager network callbacks into one connected-or-not boolean for a single
 * listener. The owner registers mRequest with this callback and then attaches the listener.
 * onAvailable reports true, and onLost and onUnavailable report false. Events that arrive while no
 * listener is set are dropped by the null-safe calls.
 */
package com.pelvebex.receiver

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class ConnectionStateMonitor : ConnectivityManager.NetworkCallback() {

    /**
     * Adding two transport types makes them alternatives, so any network with cellular or Wi-Fi
     * transport matches.
     */
    var mRequest: NetworkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()

    var mConnectInterface: ConnectivityReceiverListener? = null

    fun setConnectivityListener(mConnectInterface: ConnectivityReceiverListener) {
        this.mConnectInterface = mConnectInterface
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        mConnectInterface?.onConnectionChanged(true)
    }

    /**
     * Fires per network, so losing Wi-Fi reports false even while a cellular network is still up.
     */
    override fun onLost(network: Network) {
        super.onLost(network)
        mConnectInterface?.onConnectionChanged(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        mConnectInterface?.onConnectionChanged(false)
    }


    interface ConnectivityReceiverListener {
        fun onConnectionChanged(isConnected: Boolean)
    }
}
