/*
 * Builds a fingerprint string for the installed package by hashing each signing certificate with
 * SHA-1 and Base64-encoding it. A missing package or an unavailable algorithm gives an empty
 * string instead.
 */
package app.security

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object AppSignature {
    // Base64 SHA-1 digests of the app's signing certificates, joined by ':'
    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureDigest(ctx: Context): String {
        return try {
            val info: PackageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val signatures = info.signatures
            val signatureDigest = StringBuilder()
            val digest = MessageDigest.getInstance("SHA1")
            for (signature in signatures) {
                digest.update(signature.toByteArray())
                // digest() returns the hash and resets the MessageDigest, so one instance serves
                // every certificate. Base64.DEFAULT ends each encoding with a newline, which stays
                // before the separator.
                signatureDigest.append(android.util.Base64.encodeToString(digest.digest(), android.util.Base64.DEFAULT))
                signatureDigest.append(":")
            }
            // Removes the trailing ':' the loop leaves, so "X\n:Y\n:" becomes "X\n:Y\n". With no
            // certificates nothing is cut.
            if (signatureDigest.isNotEmpty()) {
                signatureDigest.setLength(signatureDigest.length - 1)
            }
            signatureDigest.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        } catch (e: NoSuchAlgorithmException) {
            ""
        }
    }
}
