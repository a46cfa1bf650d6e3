package util

import app.api.ApiClient
import com.spreada.utils.chinese.ZHConverter
import utils.AppHelper

/** Display forms of server values. */
object AppConstants {
    /** True when the user reads in traditional Chinese (chineseConverterType 2). */
    @JvmStatic
    val CHINESE_CONVERTER: Boolean
        get() = AppHelper.getPrefInt(AppHelper.appContext(), "chineseConverterType", 1) == 2

    /** The text in the script the user reads. */
    @JvmStatic
    fun formatText(text: String): String =
        if (CHINESE_CONVERTER) ZHConverter.getInstance(ZHConverter.TRADITIONAL).convert(text) else text

    /** A cover path made into a URL on the image host; full URLs stay as they are. */
    @JvmStatic
    fun formatCoverUrl(cover: String): String =
        if (cover.startsWith("http://") || cover.startsWith("https://")) cover else ApiClient.imageBaseUrl + cover.removePrefix("/")
}
