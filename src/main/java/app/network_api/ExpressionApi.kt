/*
 * Declares the expression endpoints: marking one as a favourite, fetching one by id, listing tags,
 * and paging through active, passive, tag-filtered or favourite expressions. Every list call
 * returns ExpressionsPageResponse and takes the page number as a query parameter, so a caller
 * fetches the next page by calling again with another page value.
 */
package app.network_api

import responses.ExpressionResponse
import contents.ExpressionsPageResponse
import contents.ExpressionTagsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExpressionApi {
    @POST("1/contents/favourite_expression/{expression_id}")
    suspend fun setFavouriteExpression(@Path("expression_id") id: Long): ExpressionResponse

    @GET("1/contents/expression/{expression_id}")
    suspend fun getExpression(@Path("expression_id") id: Long): ExpressionResponse

    @GET("2/contents/expression_tags")
    suspend fun getExpressionTags(): ExpressionTagsResponse

    @GET("2/contents/expressions/all/active")
    suspend fun getActiveExpressions(@Query("page") page: Int): ExpressionsPageResponse

    @GET("2/contents/expressions/all/passive")
    suspend fun getPassiveExpressions(@Query("page") page: Int): ExpressionsPageResponse

    /**
     * The Kotlin parameter categoryId is sent under the query name tag_id.
     */
    @GET("2/contents/expressions/all/any")
    suspend fun getExpressionsByTag(@Query("tag_id") categoryId: Long, @Query("page") page: Int): ExpressionsPageResponse

    @GET("2/contents/expressions/favourite/any")
    suspend fun getFavouriteExpressions(@Query("page") page: Int): ExpressionsPageResponse
}
