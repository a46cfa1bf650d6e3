package app.api

import com.google.gson.Gson
import com.teltavik.read.App
import com.teltavik.read.help.AppConstants
import converter.GsonConverterFactory
import helper.appContext
import helper.getPrefInt
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import service.ApiService
import java.util.concurrent.TimeUnit

object ApiClient {
    private val chineseConverter = AppConstants.CHINESE_CONVERTER

    private val baseUrl = App.instance.run {
        val chineseConverterType = appContext.getPrefInt("chineseConverterType", 1)
        // Any saved converter type other than 1 selects the first host; a missing preference
        // defaults to 1 and picks the second.
        if (chineseConverterType != 1) {
            "https://apiv2.bookfeed.example/"
        } else {
            "https://apiv2hans.bookhub.example/"
        }
    }

    /**
     * This builder is kept unbuilt and each client calls build on it, so both clients share the
     * same timeouts and checksum interceptor.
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
        // Converter factories are tried in the order added, so this one sees each type before the
        // Gson converter does.
        addConverterFactory(retrofit2.b(2))
        addConverterFactory(GsonConverterFactory(Gson()))
    }.build().create(ApiService::class.java)

    @JvmField
    val imageApi: ApiService = Retrofit.Builder().apply {
        // Image requests use their own base URL but still go through the same interceptor and
        // converters.
        baseUrl("https://img22.bookfeed.example/")
        client(ok.build())
        addConverterFactory(retrofit2.b(2))
        addConverterFactory(GsonConverterFactory(Gson()))
    }.build().create(ApiService::class.java)
}
