/*
 * Drives ClassroomRepositoryImpl against the classroom API, user repository and settings of
 * TestBackend. It checks what a join, a listing, a leave and an assignment page return, and what
 * they do to the signed-in user's membership flag. JUnit builds a new instance per test, so each
 * test gets its own backend and repository from the field initialisers and closes that backend
 * once afterwards. A user is signed in first, by newLearner or an administration token, and the
 * flag is read back through backend.users.getUser().
 */
package classroom

import app.config.TestBackend
import com.belriria.student.model.classroom.AssignmentsType
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.network.error.ClassroomApiError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The classroom service of the stand-in through ClassroomRepositoryImpl: joining, paging by type, leaving. Run in
 * Robolectric: a failed call outside it loads android.os.Build in the test JVM, which breaks later Robolectric tests.
 */
@RunWith(RobolectricTestRunner::class)
class ClassroomRepositoryTest {
    private val backend = TestBackend()
    private val repository = ClassroomRepositoryImpl(backend.classroomApi, backend.users, backend.settings)

    @After
    fun tearDown() = backend.close()

    private fun newLearner() = runBlocking {
        backend.users.login(true, null, AuthenticationProvider.TRIAL, "dev", "en", false, false, false, false, null).first()
    }

    /**
     * Runs a join to its first emission and returns its failure. A join that succeeds leaves null,
     * and casting null to ClassroomApiError throws, so the test fails at that point instead of
     * reading a code.
     */
    private fun joinError(code: String, token: String? = null) =
        runCatching { runBlocking { repository.joinClassroom(code, token).first() } }.exceptionOrNull() as ClassroomApiError

    @Test
    fun joiningByCodeMakesAMemberAndLeavingTheLastClassEndsIt() = runBlocking {
        val user = newLearner()
        assertFalse(user.isClassroomMember)
        // A lowercase code is accepted and resolves to the class with id en-b1.
        val joined = repository.joinClassroom("enb1qz", null).first()
        assertEquals("en-b1", joined.id)
        assertTrue(backend.users.getUser()!!.isClassroomMember)
        assertEquals(listOf(joined), repository.getClassrooms(user.id).first())

        // Leaving the only joined class clears the membership flag and empties the class list.
        repository.leaveClassroom(joined.id).first()
        assertFalse(backend.users.getUser()!!.isClassroomMember)
        assertEquals(emptyList<Any>(), repository.getClassrooms(user.id).first())
    }

    @Test
    fun joinErrorsComeInTheClassroomShape() {
        newLearner()
        assertEquals(404, joinError("NOPE42").code)
        // A forged invitation token gives 403. The next line joins with the matching token, and
        // the 409 on the repeat that follows depends on that join.
        assertEquals(403, joinError("DEA1XY", "forged-token").code)
        runBlocking { repository.joinClassroom("DEA1XY", "invite-de-a1").first() }
        assertEquals(409, joinError("DEA1XY").code)
        // The 409 conflict carries no specific error type, so it maps to UNKNOWN.
        assertEquals(ClassroomApiError.ErrorType.UNKNOWN, joinError("DEA1XY").type)
    }

    @Test
    fun assignmentsComeInPagesOfTwoPerType() = runBlocking {
        backend.users.fetchAdministrationToken("anna-admin-token").first()
        // Pages count from 1 and hold two assignments each. The three open ones, 111, 112 and 113,
        // split into [111, 112] with a next page and [113] without. Closed assignments are paged
        // on their own.
        val first = repository.getAssignments("de-talk", AssignmentsType.OPEN, 1)
        val second = repository.getAssignments("de-talk", AssignmentsType.OPEN, 2)
        assertEquals(listOf(111L, 112L), first.assignments.map { it.id })
        assertTrue(first.hasNextPage)
        assertEquals(listOf(113L), second.assignments.map { it.id })
        assertFalse(second.hasNextPage)
        val closed = repository.getAssignments("de-talk", AssignmentsType.CLOSED, 1)
        assertEquals(listOf(91L), closed.assignments.map { it.id })
        // getAssignments is called directly rather than collected as a flow, so its failure comes
        // from the call itself. For en-b1 under this token it is a ClassroomApiError with code
        // 404.
        assertEquals(404, (runCatching { repository.getAssignments("en-b1", AssignmentsType.OPEN, 1) }
            .exceptionOrNull() as ClassroomApiError).code)
    }
}
