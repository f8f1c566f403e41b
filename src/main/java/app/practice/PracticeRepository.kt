/*
 * Maps each Practice tab request onto one of three backend APIs and picks the endpoint from the
 * list's kind or the lesson type. Every method is a suspend call that returns the unwrapped
 * payload. The methods that read a single expression or lesson throw when the response lacks it.
 */
package app.practice

import app.network_api.ExpressionApi
import app.network_api.IslandContentApi
import app.network_api.LessonApi
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.model.learning.expression.Expression
import contents.ExpressionTag
import contents.ExpressionsPageResponse
import contents.LevelLesson
import expressionlist.ExpressionList
import java.util.Locale

/** The Practice tab's backend calls: expression categories, pages and favourites, and practice lessons by level. */
class PracticeRepository(
    private val expressionApi: ExpressionApi,
    private val contentApi: IslandContentApi,
    private val lessonApi: LessonApi,
) {
    suspend fun tags(): List<ExpressionTag> = expressionApi.getExpressionTags().tags

    /**
     * TAG is the only kind that sends list.tagId, and page is passed to every endpoint unchanged.
     */
    suspend fun expressions(list: ExpressionList, page: Int): ExpressionsPageResponse = when (list.kind) {
        ExpressionList.Kind.ACTIVE -> expressionApi.getActiveExpressions(page)
        ExpressionList.Kind.PASSIVE -> expressionApi.getPassiveExpressions(page)
        ExpressionList.Kind.FAVOURITE -> expressionApi.getFavouriteExpressions(page)
        ExpressionList.Kind.TAG -> expressionApi.getExpressionsByTag(list.tagId, page)
    }

    /**
     * requireNotNull throws IllegalArgumentException when the response has no expression, so
     * callers see a missing item as a failure rather than as null.
     */
    suspend fun expression(id: Long): Expression = requireNotNull(expressionApi.getExpression(id).expression)

    /** Toggles the favourite mark; the backend answers with the expression as it now is. */
    suspend fun toggleFavourite(id: Long): Expression = requireNotNull(expressionApi.setFavouriteExpression(id).expression)

    /** The vocabulary practice lesson (expression test) that reviews the list's expressions as flash cards: its id. */
    suspend fun reviewLesson(list: ExpressionList): Long {
        // The device's language code, such as "de" on a German device, picks the test language. It
        // is read on each call, so a locale change applies from the next call.
        val language = Locale.getDefault().language
        val response = when (list.kind) {
            ExpressionList.Kind.ACTIVE -> lessonApi.getActiveExpressionTest(language)
            ExpressionList.Kind.PASSIVE -> lessonApi.getExpressionTest(language)
            ExpressionList.Kind.FAVOURITE -> lessonApi.getFavouriteExpressionTest(language)
            ExpressionList.Kind.TAG -> lessonApi.getExpressionTestByCategory(list.tagId, language)
        }
        return requireNotNull(response.lesson).id
    }

    /**
     * GRAMMAR reads grammar content and CONVERSATION reads chatbot content for the same level, and
     * both responses are unwrapped to their lessons list.
     */
    suspend fun lessons(type: PracticeLessonsType, level: Int): List<LevelLesson> = when (type) {
        PracticeLessonsType.GRAMMAR -> contentApi.getGrammarContent(level)
        PracticeLessonsType.CONVERSATION -> contentApi.getChatbotContent(level)
    }.lessons
}
