/*
 * Small helpers for input checks, text-size lookup and request signing. hmacSha1 signs a value
 * with a key and returns the MAC as lowercase hex through bytesToHex. randomNonce builds a random
 * string of varying length.
 */
package com.pelvebex.util

import android.util.Patterns

import com.pelvebex.R
import com.pelvebex.ui.base.BaseActivity

import java.io.UnsupportedEncodingException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.internal.and

fun String.isValidEmail() = this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Only the length is checked: any string of eight or more characters passes.
 */
fun String.isValidPassword() = this.isNotEmpty() && this.length >= 8

/**
 * Maps a text-size constant to a dimension in pixels. An unknown value falls back to the same size
 * as TEXT_SIZE_REGULAR.
 */
fun Int.getSizeType(baseActivity: BaseActivity): Float {
    val type = this
    if (type == Const.TEXT_SIZE_SMALL) {

        return baseActivity.getResources().getDimension(R.dimen._4sdp)

    } else if (type == Const.TEXT_SIZE_REGULAR) {

        return baseActivity.getResources().getDimension(R.dimen._5sdp)

    } else if (type == Const.TEXT_SIZE_MEDIUM) {

        return baseActivity.getResources().getDimension(R.dimen._6sdp)

    } else if (type == Const.TEXT_SIZE_LARGE) {

        return baseActivity.getResources().getDimension(R.dimen._7sdp)

    } else if (type == Const.TEXT_SIZE_EXTRA_LARGE) {

        return baseActivity.getResources().getDimension(R.dimen._8sdp)

    } else {
        return baseActivity.getResources().getDimension(R.dimen._5sdp)
    }
}

@Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class, InvalidKeyException::class)
fun hmacSha1(value: String, key: String): String {
    val signingKey = SecretKeySpec(key.toByteArray(), "HmacSHA1")
    val mac = Mac.getInstance("HmacSHA1")
    mac.init(signingKey)
    // HMAC-SHA1 produces 20 bytes, so the hex result is 40 characters long.
    val rawHmac = mac.doFinal(value.toByteArray())
    return bytesToHex(rawHmac)
}

private val hexArray = "0123456789abcdef".toCharArray()

private fun bytesToHex(bytes: ByteArray): String {
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        // Masking removes sign extension. For example, byte 0xAB gives 171, whose high nibble 10
        // maps to a and low nibble 11 maps to b, so the byte becomes ab.
        val v = bytes[j].and(0xFF)
        hexChars[j * 2] = hexArray[v.ushr(4)]
        hexChars[j * 2 + 1] = hexArray[v.and(0x0F)]
    }
    return String(hexChars)
}

fun randomNonce(): String {
    val random = SecureRandom()
    val nonce = StringBuilder()
    val max = 9
    // A length of 9 to 17, so the nonce is never empty or short.
    val size = max + random.nextInt(max)
    for (i in 0 until size) {
        // Each character has a code from 32 to 127, because nextInt(96) returns 0 to 95.
        nonce.append((32 + random.nextInt(96)).toChar())
    }
    return nonce.toString()
}
