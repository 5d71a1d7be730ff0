package dating.dine.dine.common.utils

import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

fun checkInternetConnection(): Single<Boolean> {
    return Single.fromCallable { isOnline() }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Blocks for up to 1500 ms; true only if a TCP connect succeeds in time. Any IOException counts as
 * offline.
 */
private fun isOnline(): Boolean {
    var isConnected = false
    try {
        val socket = Socket()
        // The system property dine.network.check ("host:port") points the check at another address.
        val (host, port) = System.getProperty("dine.network.check", "8.8.8.8:53").split(":")
        val socketAddress = InetSocketAddress(host, port.toInt())

        socket.connect(socketAddress, 1500)
        socket.close()
        isConnected = true
    } catch (e: IOException) {
        // Either we have a timeout or unreachable host
    }
    return isConnected
}
