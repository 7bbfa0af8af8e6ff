/*
 * Wraps each ViewPump inflate step so that an IllegalAccessException thrown further down the chain
 * is logged and turned into a result without a view. Any other exception still propagates.
 */
package com.briterio.base.util

import android.util.Log
import dev.b3nedikt.viewpump.InflateRequest
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

/**
 * Inflate interceptor that recovers from inaccessible view classes
 */
class SafeInflateInterceptor: Interceptor {
    companion object {
        private const val TAG = "SafeInflateInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val request: InflateRequest = chain.request()
        try {
            return chain.proceed(request)
        } catch (e: IllegalAccessException) {
            Log.w(
                TAG,
                "Cannot access view class: ${request.name}, skipping ViewPump processing"
            )
            // Carries the request's name, context and attributes, with a null view.
            return InflateResult(
                view = null,
                name = request.name,
                context = request.context,
                attrs = request.attrs
            )
        }
    }
}
