/*
 * Reads a URI's still-encoded query into an ordered map and rebuilds a URI with one parameter
 * dropped. It also recognizes deeplink hosts for the current edition and rewrites them to the
 * app's own scheme.
 */
package com.briterio.base.util

import android.content.Context
import android.net.Uri
import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.logging.LoggingService
import com.briterio.base.CoreApp
import com.briterio.base.model.api.Api

object UriUtils {

    private const val TAG = "Vendor_ri_utils"

    @JvmStatic
    fun getParameters(uri: Uri?): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()

        // A null URI or a URI with no query gives an empty map.
        if (uri != null && uri.encodedQuery != null) {
            // Trailing empty pieces are dropped, so "a=1&" gives one parameter. An inner "&&"
            // yields an empty piece, which falls into the last branch.
            for (param in uri.encodedQuery!!.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                // "k=" loses its empty tail and becomes a key-only parameter, and "a=b=c" splits
                // into three parts and is skipped. Values stay percent-encoded.
                val keyValue = param.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.size == 2) {
                    // Normal param, key value

                    val key = keyValue[0]
                    val value = keyValue[1]
                    // If a key repeats, the first value is kept.
                    if (!result.containsKey(key)) {
                        result[key] = value
                    } else {
                        ServiceProvider.get(LoggingService::class.java).log(TAG, "Query parameter with name \"$key\" already added !")
                    }
                } else if (keyValue.size == 1) {
                    // Param, only key

                    ServiceProvider.get(LoggingService::class.java).log(TAG, "Query parameter with only key, add value empty")
                    result[keyValue[0]] = ""
                } else {
                    // Empty or more than one '=': not a key value pair

                    ServiceProvider.get(LoggingService::class.java).log(TAG, "Parsing query parameters with length not 2 ... not a key value pair.")
                }
            }
        }
        return result
    }

    fun removeParameterFromUri(uri: Uri, param: String): Uri {
        // The map keeps insertion order, so the remaining parameters are written back in their
        // original order.
        val parameters = getParameters(uri)
        val query = uri.encodedQuery ?: return uri
        // The URI without its query and fragment; the fragment goes back after the parameters.
        var result = uri.buildUpon().encodedQuery(null).fragment(null).build().toString()
        // remove the param we wish to have removed

        if (parameters.containsKey(param)) {
            parameters.remove(param)
        }

        parameters.onEachIndexed { index, entry ->
            result += (if (index == 0) "?" else "&") + entry.key + "=" + entry.value
        }
        uri.encodedFragment?.let { result += "#$it" }

        return Uri.parse(result)
    }

    fun isDeeplinkUri(uri: Uri, context: Context): Boolean {
        // The whole host must match exactly, with the edition as its first label.
        return uri.host == "${Api.edition(context)}.deeplink.festivalapp.example"
    }

    fun parseDeeplinkUri(uri: Uri, context: Context): Uri {
        // Case-insensitive. It swaps the scheme, host and first slash for the app's urlScheme, so
        // only the path and any query remain after it.
        return Uri.parse(uri.toString().replace("(?i)https?://.+\\.deeplink\\.festivalapp\\.example/".toRegex(), CoreApp.from(context).urlScheme))
    }
}
