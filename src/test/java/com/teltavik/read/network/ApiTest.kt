/*
 * Checks against the local TestServer that a book-info request for the unknown id 999 makes
 * BookRepository throw an ApiException with code 404, rather than returning a result.
 */
package com.teltavik.read.network

import api.ApiException
import com.teltavik.read.network.repository.BookRepository
import com.teltavik.read.network.repository.bookInfoRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.TestServer

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    @Before
    fun server() {
        // Runs before each test so that repository requests reach the local server.
        TestServer.start()
    }

    @Test
    fun anAnswerWithoutDataBecomesAnApiException() = runBlocking {
        try {
            BookRepository().bookInfoRequest("999")
            fail("an unknown book has no data")
        } catch (e: ApiException) {
            assertEquals(404, e.code)
        }
    }
}
