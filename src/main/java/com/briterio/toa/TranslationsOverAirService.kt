/*
 * Downloads per-locale string tables from the translations API and loads them into Restring, and
 * registers three ViewPump inflation interceptors. `init` must run before `refresh`, because
 * `refresh` reads the stored application context. The API client is created lazily on first use.
 * `refresh` reads the comma-separated `supportedLocales` resource, fetches each locale on the IO
 * scheduler and stores the strings under that locale. Errors go to the crash logging service.
 */
package com.briterio.toa

import android.content.Context

import co.novemberfive.android.serviceprovider.core.ServiceProvider
import co.novemberfive.android.serviceprovider.core.crashlogging.CrashLoggingService

import com.briterio.base.R
import com.briterio.base.model.api.Api
import com.briterio.base.util.FontLayoutInterceptor
import com.briterio.base.util.SafeInflateInterceptor
import com.briterio.toa.api.TranslationOverAirApi

import dev.b3nedikt.restring.Restring
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.viewpump.ViewPump

import java.util.Locale

import rx.Observable
import rx.schedulers.Schedulers

object TranslationsOverAirService {

    private lateinit var context: Context
    private var api: TranslationOverAirApi? = null

    @JvmStatic
    fun init(context: Context) {
        // Keeping the application context rather than the caller's context stops this singleton
        // from holding on to an Activity.
        this.context = context.applicationContext

        Restring.init(context)

        ViewPump.init(
                SafeInflateInterceptor(),
                RewordInterceptor,
                FontLayoutInterceptor()
        )
    }

    private fun getApi(context: Context): TranslationOverAirApi {
        // Built on the first call and reused by every later `refresh`.
        if (api == null) {

            val retrofit = Api.createRestAdapterBuilder(context).build()
            api = retrofit.create<TranslationOverAirApi>(TranslationOverAirApi::class.java)
        }

        return api!!
    }

    fun refresh() {

        val api = getApi(context)
        val festival = Api.festival(context)
        val edition = Api.edition(context)
        val supportedLocales = context.applicationContext.getString(R.string.supportedLocales)
        // For example, "en, nl" becomes ["en", "nl"] after splitting and trimming.
        val locales = supportedLocales.split(",").map { it.trim() }

        // `observeOn(Schedulers.io())` delivers each locale on an IO thread, so the blocking
        // `execute` below runs off the thread that called `refresh`.
        val observable = Observable.from(locales)
                .observeOn(Schedulers.io())

        observable.subscribe(
                { it ->

                    val call = api.fetchTranslations(festival, edition, it)

                    // Synchronous call. If it throws, the error handler receives the exception and
                    // the remaining locales are not fetched.
                    val result = call.execute()

                    // A missing body results in an empty set of strings
                    val translations = result.body()?.filterValues { it != null }?.mapNotNull {
                        // `!!` cannot fail here, because null values were removed by
                        // `filterValues` just above.
                        Pair<String, String>(it.key, it.value!!)
                    } ?: emptyList()
                    // The locale string doubles as a BCP 47 tag, so "nl" gives the Dutch locale
                    // under which the strings are stored.
                    val locale = Locale.forLanguageTag(it)

                    Restring.putStrings(locale, translations.toMap())
                },
                { ServiceProvider.get(CrashLoggingService::class.java).logException(it) })
    }

}
