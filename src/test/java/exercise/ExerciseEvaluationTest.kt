/*
 * Checks that the fill-the-gap view model posts a solution only after every gap has an option
 * chosen, and that it applies the per-gap result to the cards and the gap text. repository builds
 * the real network stack from NetworkModule and adds an interceptor that copies each request body
 * into bodies. The test can then assert what was sent and that nothing was sent early. Selection,
 * evaluation and text rebuilding run asynchronously, so await idles the main looper and polls.
 */
package exercise

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.config.CommonHeadersInterceptor
import app.config.NetworkModule
import app.config.TestBackend
import app.elviren.CardState
import app.exercise.fillgap.AnswerValidator
import app.exercise.fillgap.DalsaLixViewModelImpl
import app.exercise.fillgap.GapTextBuilder
import app.inject.InstanceProvider
import app.network_api.ExerciseEvaluationApi
import app.youtube.YouTubeViewModelImpl
import com.google.gson.JsonParser
import crash.CrashReporter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Fill the gap's solution goes to the backend only once every gap is filled; its per-gap result marks the text and cards. */
@RunWith(RobolectricTestRunner::class)
class ExerciseEvaluationTest {
    private val backend = TestBackend()
    private val bodies = mutableListOf<String>()

    @After
    fun tearDown() = backend.close()

    private fun repository(): ExerciseRepository {
        val module = NetworkModule()
        val gson = module.provideGson()
        val headers = CommonHeadersInterceptor("com.belriria.student", "1", "Pixel", "unknown", InstanceProvider { false }, "15",
            backend.userDao, backend.settings)
        // Each request body is copied as UTF-8 text into bodies, and then the unchanged request
        // proceeds.
        val client = module.provideOkHttpClient(headers, gson).newBuilder().addInterceptor(Interceptor { chain ->
            bodies += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            chain.proceed(chain.request())
        }).build()
        // Retrofit uses this client, so every evaluation call passes through the recording
        // interceptor.
        return ExerciseRepository(module.provideRetrofit(app.config.ApiUrls.api, client, gson).create(ExerciseEvaluationApi::class.java))
    }

    private fun <T : Any> await(condition: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun fillTheGapSendsEachGapsOptionOnceAllAreFilled() {
        runBlocking { backend.users.fetchAdministrationToken("anna-admin-token").first() }
        // Rethrowing makes any recorded exception fail the test instead of being dropped.
        val crash = object : CrashReporter { override fun recordException(throwable: Throwable) = throw throwable }
        val vm = DalsaLixViewModelImpl(crash, backend.users, repository(), AnswerValidator(), null, null,
            YouTubeViewModelImpl(crash, backend.users), null)
        // {{1}} and {{2}} mark the two gaps, and the three options have ids 1 to 3.
        val data = JsonParser.parseString("""{"text": "Ich {{1}} einen {{2}}.", "options": [
            {"id": 1, "text": "möchte"}, {"id": 2, "text": "bin"}, {"id": 3, "text": "Kaffee"}]}""").asJsonObject
        vm.start(101, 1015, data)
        var text: CharSequence = ""
        // Collects the rendered gap text on the main scope so that its spans can be read later.
        kotlinx.coroutines.MainScope().launch { vm.solvingTextFlow().collect { text = it } }

        await { vm.answerItems.value.takeIf { it.size == 3 } }
        // Index 1 is option id 2. It fills only the first gap, so nothing may be posted and there
        // is no result yet.
        vm.onAnswerSelected(vm.answerItems.value[1])
        await { vm.answerItems.value[1].takeIf { it.state == CardState.SELECTED } }
        assertEquals(emptyList<String>(), bodies)
        assertNull(vm.result.value)

        // Index 2 is option id 3. It fills the last gap, which sends exactly one evaluation
        // request.
        vm.onAnswerSelected(vm.answerItems.value[2])
        // The result is false because at least one gap was wrong.
        assertEquals(false, await { vm.result.value })
        // answers maps gap index to option id: gap 0 got id 2 and gap 1 got id 3. session_id is
        // lesson 101 written as a string.
        assertEquals(JsonParser.parseString("""{"lesson_id":101,"session_id":"101","answers":{"0":2,"1":3}}"""),
            JsonParser.parseString(bodies.single()))
        // The unused first option stays DEFAULT, id 2 is marked INCORRECT and id 3 is marked
        // CORRECT.
        assertEquals(listOf(CardState.DEFAULT, CardState.INCORRECT, CardState.CORRECT), await {
            vm.answerItems.value.map { it.state }.takeIf { CardState.CORRECT in it }
        })
        // The chosen texts replace the placeholders in order.
        val shown = await { (text as? Spanned)?.takeIf { it.startsWith("Ich bin einen Kaffee.") } }
        val spans = shown.getSpans(0, shown.length, ForegroundColorSpan::class.java)
        // Only the inserted words carry colour spans, listed in text order.
        assertEquals(listOf(GapTextBuilder.INCORRECT_COLOR to "bin", GapTextBuilder.CORRECT_COLOR to "Kaffee"),
            spans.map { it.foregroundColor to shown.subSequence(shown.getSpanStart(it), shown.getSpanEnd(it)).toString() })
    }
}
