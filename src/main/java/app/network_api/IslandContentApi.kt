/*
 * Declares read-only endpoints for island content: chatbot content, grammar content and thematics
 * for a given island level, plus islands progression for a learned language. The level-keyed calls
 * put the level in the path, while the progression call sends the language code as a query
 * parameter.
 */
package app.network_api

import thematics.ThematicsResponse
import contents.IslandLevelContentResponse
import profile.IslandsProgressionResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IslandContentApi {
    @GET("2/contents/chatbots/{island_level}")
    suspend fun getChatbotContent(
        @Path("island_level") level: Int
    ): IslandLevelContentResponse

    @GET("2/contents/grammars/{island_level}")
    suspend fun getGrammarContent(
        @Path("island_level") level: Int
    ): IslandLevelContentResponse

    @GET("1/contents/islands/rex_islands_progression")
    suspend fun getIslandsProgression(
        @Query("learned_language_short_code") learnedLanguageCode: String
    ): IslandsProgressionResponse

    @GET("1/contents/rex_thematics/level/{islandLevel}")
    suspend fun getThematicsByLevel(@Path("islandLevel")  level: Int): ThematicsResponse
}
