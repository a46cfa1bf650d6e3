package com.teltavik.read.network

import api.ApiException
import com.google.gson.Gson
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.BookRepository2
import com.teltavik.read.network.repository.bookInfoRequest
import com.teltavik.read.network.repository.bookTokenRequest
import com.teltavik.read.network.repository.channelBooksRequest
import com.teltavik.read.network.repository.chapterContentRequest
import com.teltavik.read.network.repository.chapterListRequest
import com.teltavik.read.network.repository.fetchHome
import com.teltavik.read.network.repository.postLogin
import com.teltavik.read.network.repository.postRegister
import com.teltavik.read.network.repository.postSyncBookList
import com.teltavik.read.network.repository.rankBooksRequest
import com.teltavik.read.network.repository.searchBooks
import com.teltavik.read.data.db.entity.BookChapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    private val repo = BookRepository()

    @Before
    fun server() {
        TestServer.start()
    }

    @Test
    fun homeFeedAndBookInfo() = runBlocking {
        val home = BookRepository2().fetchHome()
        assertEquals(6, home.starRank.size)
        assertTrue(home.endRank.all { it.zt == "完结" })
        val info = repo.bookInfoRequest(home.starRank[0].bookId)
        assertEquals(home.starRank[0].title, info.book.title)
        assertTrue(info.book.bCover.startsWith(TestServer.server.url()))
    }

    @Test
    fun chapterListAndChapterText() = runBlocking {
        val chapters = repo.chapterListRequest("3").chapterList!!
        assertEquals(5, chapters.size)
        assertEquals(1, chapters[0].chapterIndex)
        val second = chapters[1]
        val chapter = BookChapter(second.chapterId, "3", 1, second.chapterName, second.createTime, "", 0, second.chapterUrl)
        val content = repo.chapterContentRequest("3", chapter).chapter
        assertEquals(second.chapterName, content.chapterName)
        assertTrue(content.chapterContent.contains("玉佩"))
    }

    @Test
    fun channelBooksPageByPageAndRankPages() = runBlocking {
        val first = repo.channelBooksRequest(2, 1, 1)
        assertEquals(3, first.count)
        assertEquals(listOf("烟雨江湖", "刀客行", "剑雨听风"), first.bookList.map { it.title })
        val finishedOnly = repo.channelBooksRequest(2, 1, 3)
        assertEquals(listOf("烟雨江湖"), finishedOnly.bookList.map { it.title })
        assertTrue(repo.channelBooksRequest(2, 2, 1).bookList.isEmpty())
        val rankFirst = repo.rankBooksRequest(1, 1, 20)
        val rankNext = repo.rankBooksRequest(1, 2, 20)
        assertEquals(31, rankFirst.count)
        assertEquals(listOf(20, 11), listOf(rankFirst.bookList.size, rankNext.bookList.size))
        assertTrue(rankFirst.bookList.zipWithNext().all { (a, b) -> a.followerCount >= b.followerCount })
    }

    @Test
    fun searchByNameAndAuthor() = runBlocking {
        assertEquals(setOf("烟雨江湖", "刀客行", "剑雨听风"), BookRepository2().searchBooks("白石", 1, 10).bookList.map { it.title }.toSet())
        assertEquals(listOf("城南旧梦"), BookRepository2().searchBooks("城南", 1, 10).bookList.map { it.title })
    }

    @Test
    fun registerLoginSyncDelete() = runBlocking {
        val name = "user" + System.nanoTime()
        assertEquals(200, repo.postRegister(name, "昵称", "secret1").st)
        val taken = repo.postRegister(name, "昵称", "secret1")
        assertNotEquals(200, taken.st)
        assertEquals("用户名已被注册", taken.msg)

        val login = repo.postLogin(name, "secret1")
        assertEquals(200, login.st)
        assertTrue(login.token.length > 16)
        val loc = Gson().toJson(listOf(mapOf("bookId" to "5", "durChapterIndex" to 2, "durChapterTitle" to "第三章 名片")))
        val shelf = repo.postSyncBookList(login.token, loc).bookshelf!!
        assertEquals(listOf("都市医仙"), shelf.map { it.title })
        assertEquals(2, shelf[0].durChapterIndex)

        assertEquals(200, repo.bookTokenRequest(login.token, "5").st)
        assertTrue(repo.postSyncBookList(login.token, "").bookshelf!!.isEmpty())
    }

    @Test
    fun wrongPasswordAndUnknownBook() = runBlocking {
        val wrong = repo.postLogin("reader", "wrong-password")
        assertEquals(401, wrong.st)
        assertEquals("用户名或密码错误", wrong.msg)
        try {
            repo.bookInfoRequest("999")
            fail("an unknown book has no data")
        } catch (e: ApiException) {
            assertEquals(404, e.code)
        }
    }
}
