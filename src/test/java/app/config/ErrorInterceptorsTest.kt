/*
 * Triggers error responses through the main and classroom clients and checks which exception type
 * each interceptor turns them into.
 */
package app.config

import com.belriria.student.network.error.BelririaApiError
import com.belriria.student.network.error.ClassroomApiError
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import requests.UrlRequest

/** The error rules of BelririaErrorInterceptor and ClassroomErrorInterceptor against the backend stand-in. */
class ErrorInterceptorsTest {
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Runs the call blocking and returns its throwable when it is a T; any other throwable becomes
     * an AssertionError, including fail's own AssertionError when no error occurs. The throw after
     * fail gives the try branch type Nothing, so the whole expression is a T.
     */
    private inline fun <reified T : Throwable> failure(noinline call: suspend () -> Any): T = runBlocking {
        try {
            call()
            fail("no error")
            throw AssertionError()
        } catch (e: Throwable) {
            if (e !is T) throw AssertionError("unexpected $e", e)
            e
        }
    }

    @Test
    fun errorBodyBecomesApiError() {
        val e = failure<BelririaApiError> { backend.userApi.getUserProfile() }
        assertEquals(401, e.code)
        assertEquals("Missing or invalid auth token", e.message)
    }

    @Test
    fun unparsableErrorBodyBecomesIOException() {
        // A classroom URL fetched through the main client returns an error body that interceptor
        // cannot parse, so a plain IOException surfaces.
        val e = failure<IOException> { backend.dynamicUrlApi.fetchByUrl(UrlRequest(), ApiUrls.classroom + "classes/byCode/ABC") }
        assertFalse(e is BelririaApiError)
    }

    @Test
    fun classroomErrorBodyBecomesClassroomApiError() {
        val e = failure<ClassroomApiError> { backend.classroomApi.getClassByCode("ABC") }
        assertEquals(401, e.status)
        assertEquals(ClassroomApiError.ErrorType.UNKNOWN, e.type)
    }
}
