package com.briterio.base.model.api

import android.content.Context
import co.novemberfive.android.orm.type.ISO8601Date
import com.google.gson.reflect.TypeToken
import okhttp3.Request
import retrofit2.Call
import retrofit2.HttpException
import java.util.Calendar
import kotlin.concurrent.thread

/**
 * Walks the pages of an API list on a background thread, newest items first, and hands each
 * item to onReceivedObject until it returns false or the pages run out. The newest announced
 * modification date is kept per key and passed back as latestLocalChangeDate on the next sync.
 */
abstract class PagedCall<T>(context: Context) {
    private val prefs = context.getSharedPreferences("PagedCall", Context.MODE_PRIVATE)
    private var newestDate: Calendar? = null

    abstract val firstPageCall: Call<ApiResult<T>>

    /** Returns whether paging goes on. */
    open fun onReceivedObject(obj: T, latestLocalChangeDate: Calendar?): Boolean = true

    open fun onFailure(page: Int, error: Exception) {}

    open fun onCompleted() {}

    fun announceModificationDate(date: String?) {
        val cal = parse(date) ?: return
        if (newestDate?.before(cal) != false) newestDate = cal
    }

    /** True when the item's date is newer than the last local change, or either is unknown. */
    fun isDateBeforeModifiedDate(date: String?, latestLocalChangeDate: Calendar?): Boolean {
        val cal = parse(date) ?: return true
        return latestLocalChangeDate?.before(cal) ?: true
    }

    fun start(context: Context, clazz: Class<T>, key: String) {
        val latest = prefs.getLong(key, 0L).takeIf { it > 0 }?.let { Calendar.getInstance().apply { timeInMillis = it } }
        val type = TypeToken.getParameterized(ApiResult::class.java, clazz).type
        val client = Api.getOkHttpClient(context)
        thread(name = "PagedCall-$key") {
            var page = 1
            try {
                val first = firstPageCall.execute()
                var result: ApiResult<T>? = if (first.isSuccessful) first.body() else throw HttpException(first)
                while (result != null) {
                    if (!result.items.orEmpty().all { onReceivedObject(it, latest) }) break
                    val next = result.next ?: break
                    page++
                    result = client.newCall(Request.Builder().url(next).build()).execute().use {
                        if (!it.isSuccessful) throw IllegalStateException("HTTP ${it.code()} for $next")
                        Api.gson.fromJson<ApiResult<T>>(it.body()!!.charStream(), type)
                    }
                }
            } catch (e: Exception) {
                onFailure(page, e)
                return@thread
            }
            newestDate?.let { prefs.edit().putLong(key, it.timeInMillis).apply() }
            onCompleted()
        }
    }

    private fun parse(date: String?): Calendar? =
        try { date?.let { ISO8601Date.ISO8601.toCalendar(it) } } catch (e: Exception) { null }
}
