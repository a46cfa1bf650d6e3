/*
 * Fetches book data through the shared API client: chapter content by book and chapter id, and
 * paged book lists. The companion helper turns a key-value map into the JSON request body that
 * every POST call in this package sends. loadChapter wraps getChapter in a coroutine started on
 * the given scope and context.
 */
package com.teltavik.read.network.repository

import app.api.ApiClient
import com.teltavik.read.data.db.entity.BookChapter
import com.teltavik.read.data.model.ChapterContentResp
import helper.Coroutines
import json.GsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.CoroutineContext

class BookRepository {

    suspend fun getChapter(bookId: String, chapterId: Long): ChapterContentResp {
        val map = hashMapOf<String, Any>(
            "bookId" to bookId,
            "chapterId" to chapterId
        )
        return ApiClient.api.getChapter(toRequestBody(map)).apiData()
    }

    fun loadChapter(
        scope: CoroutineScope,
        bookId: String,
        chapter: BookChapter?,
        context: CoroutineContext = Dispatchers.IO
    ) = Coroutines.async(scope, context) {
        // A null chapter skips the request, so the async result is null instead of chapter
        // content.
        chapter?.let { getChapter(bookId, it.chapterId) }
    }

    /**
     * Runs on the IO dispatcher. The API takes type first, then page and size, not the parameter
     * order.
     */
    suspend fun getBookList(page: Int, size: Int, type: Int) = withContext(Dispatchers.IO) {
        ApiClient.api.getBookList(type, page, size).apiData()
    }

    companion object {

        /**
         * Gson serializes the map into a JSON object, sent with a UTF-8 JSON media type.
         */
        fun toRequestBody(map: HashMap<String, Any>): RequestBody {
            val json = GsonProvider.gson().toJson(map)
            return json.toRequestBody("application/json;charset=UTF-8".toMediaType())
        }

    }
}
