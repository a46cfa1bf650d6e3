/*
 * Builds the shared Retrofit services the app uses to reach its book server. When the system
 * property named by API_URL_SETTING is set, it replaces both the API and the image base URLs.
 * Otherwise the API host comes from the stored chineseConverterType preference and the image host
 * is fixed. All three services are built from one OkHttpClient builder, so each gets 30-second
 * timeouts and a ChecksumInterceptor. Every value is computed once, when the object is first used,
 * so a later preference change does not move the host.
 */
package app.api

import com.google.gson.Gson
import com.teltavik.read.App
import util.AppConstants
import retrofit2.converter.gson.GsonConverterFactory
import utils.AppHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import service.ApiService
import java.util.concurrent.TimeUnit

object ApiClient {
    private val chineseConverter = AppConstants.CHINESE_CONVERTER

    /** Setting that points every client at another server (the stand-in book server), e.g. http://127.0.0.1:8080/ */
    const val API_URL_SETTING = "book.api.url"

    /**
     * With no property set, a preference of 1 (also the default when nothing is stored) selects
     * the second host and any other value selects the first.
     */
    private val baseUrl = System.getProperty(API_URL_SETTING) ?: App.instance.run {
        val chineseConverterType = AppHelper.getPrefInt(AppHelper.appContext(), "chineseConverterType", 1)
        if (chineseConverterType != 1) {
            "https://apiv2.bookfeed.example/"
        } else {
            "https://apiv2hans.bookhub.example/"
        }
    }

    /**
     * Kept as a builder, not a client, so each service's build() call below makes its own
     * OkHttpClient with the same timeouts and interceptor.
     */
    private val ok = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(ChecksumInterceptor())

    @JvmField
    val api: ApiService = Retrofit.Builder().apply {
        baseUrl(baseUrl)
        client(ok.build())
        // Responses are parsed as JSON with a plain Gson instance, which has no custom adapters.
        addConverterFactory(GsonConverterFactory.create(Gson()))
    }.build().create(ApiService::class.java)

    /**
     * Uses the same override property as the API URL, so one setting moves both hosts together.
     */
    val imageBaseUrl = System.getProperty(API_URL_SETTING) ?: "https://img22.bookfeed.example/"

    @JvmField
    val imageApi: ApiService = Retrofit.Builder().apply {
        baseUrl(imageBaseUrl)
        client(ok.build())
        addConverterFactory(GsonConverterFactory.create(Gson()))
    }.build().create(ApiService::class.java)

    /** For absolute URLs (getRawBody): no converter but Retrofit's built-in ones. */
    @JvmField
    val rawApi: ApiService = Retrofit.Builder().baseUrl(baseUrl).client(ok.build()).build().create(ApiService::class.java)
}
