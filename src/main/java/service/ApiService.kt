/*
 * Declares the Retrofit suspend endpoints of the book server: catalogue lists, book details,
 * chapters, search, the home feed, user account and shelf sync, each giving an ApiResult. It also
 * declares the msg/ab and msg/rp message fetches and a raw download. Retrofit builds the
 * implementation and resolves each relative path against its base URL. Each caller builds the
 * RequestBody itself.
 */
package service

import com.teltavik.read.data.model.AbMsgResp
import com.teltavik.read.data.model.AllTypeList
import com.teltavik.read.data.model.AppUpdateResp
import com.teltavik.read.data.model.BookInfoResp
import com.teltavik.read.data.model.BookListResp
import com.teltavik.read.data.model.ChapterContentResp
import com.teltavik.read.data.model.ChapterResp
import com.teltavik.read.data.model.Default
import com.teltavik.read.data.model.HomeResp
import com.teltavik.read.data.model.Pagination
import com.teltavik.read.data.model.PaginationSimilar
import com.teltavik.read.data.model.SearchResp
import com.teltavik.read.data.model.SyncBookListResp
import com.teltavik.read.data.model.UserResp
import com.teltavik.read.network.api.ApiResult
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The book API. POST calls take a JSON body; the msg/ab and msg/rp messages come unwrapped. */
interface ApiService {
    @POST("api/chapter/content")
    suspend fun getChapter(@Body body: RequestBody): ApiResult<ChapterContentResp>

    /**
     * The three values go into the query string, so type 1, page 2 and size 20 request
     * api/book/list?type=1&page=2&size=20.
     */
    @GET("api/book/list")
    suspend fun getBookList(@Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int): ApiResult<Pagination<BookListResp>>

    @POST("api/app/update")
    suspend fun appUpdate(@Body body: RequestBody): ApiResult<AppUpdateResp>

    @POST("api/book/author")
    suspend fun getAuthorBooks(@Body body: RequestBody): ApiResult<Pagination<BookListResp>>

    @POST("api/book/channel")
    suspend fun getChannelBooks(@Body body: RequestBody): ApiResult<Pagination<BookListResp>>

    @POST("api/book/finished")
    suspend fun getFinishedBooks(@Body body: RequestBody): ApiResult<Pagination<BookListResp>>

    @POST("api/book/rank")
    suspend fun getRankBooks(@Body body: RequestBody): ApiResult<Pagination<BookListResp>>

    @POST("api/book/info")
    suspend fun getBookInfo(@Body body: RequestBody): ApiResult<BookInfoResp>

    @POST("api/book/similar")
    suspend fun getSimilarBooks(@Body body: RequestBody): ApiResult<PaginationSimilar<BookListResp>>

    @POST("api/book/search")
    suspend fun searchBooks(@Body body: RequestBody): ApiResult<Pagination<SearchResp>>

    /**
     * Unlike the other POST calls, this one sends no body.
     */
    @POST("api/channel/list")
    suspend fun getChannelList(): ApiResult<AllTypeList>

    @POST("api/chapter/list")
    suspend fun getChapterList(@Body body: RequestBody): ApiResult<ChapterResp>

    @POST("api/home")
    suspend fun fetchHome(@Body body: RequestBody): ApiResult<HomeResp>

    @GET("api/pagination")
    suspend fun getPagination(): ApiResult<Pagination<String>>

    @POST("api/user/login")
    suspend fun login(@Body body: RequestBody): ApiResult<UserResp>

    @POST("api/user/register")
    suspend fun register(@Body body: RequestBody): ApiResult<UserResp>

    @POST("api/user/info")
    suspend fun getUserInfo(@Body body: RequestBody): ApiResult<UserResp>

    @POST("api/bookshelf/sync")
    suspend fun syncBookList(@Body body: RequestBody): ApiResult<SyncBookListResp>

    /** Removes a book from the user's cloud shelf. */
    @POST("api/bookshelf/delete")
    suspend fun getBookToken(@Body body: RequestBody): ApiResult<Default>

    /**
     * This path differs from getAbMsgFallback's only by the trailing slash, so the two calls
     * request distinct URLs: base/msg/ab/ and base/msg/ab.
     */
    @GET("msg/ab/")
    suspend fun getAbMsg(): AbMsgResp

    @GET("msg/ab")
    suspend fun getAbMsgFallback(): AbMsgResp

    @GET
    suspend fun getAbMsgByUrl(@Url url: String): AbMsgResp

    @GET("msg/rp/")
    suspend fun getMsg(): AbMsgResp

    @GET("msg/rp")
    suspend fun getMsgFallback(): AbMsgResp

    /**
     * Like getAbMsgByUrl, this takes a full or relative address at call time and parses the reply
     * as AbMsgResp.
     */
    @GET
    suspend fun getMsgRp(@Url url: String): AbMsgResp

    /**
     * ResponseBody comes back unconverted. The caller reads it and must close it to free the
     * connection.
     */
    @GET
    suspend fun getRawBody(@Url src: String): ResponseBody
}
