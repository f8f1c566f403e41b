/*
 * Adds an Auth-Token header to each request passing through OkHttp whenever a token is found.
 */
package app.config

import appsettings.AppSettingsRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the saved session token to classroom requests. */
class ClassroomHeadersInterceptor(private val tokenStore: AppSettingsRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = Ref.ObjectRef<String>()
        // Blocks the calling OkHttp thread until the lambda has written the token into the Ref.
        runBlocking { ClassroomHeadersInterceptorLambda(tokenStore, token)() }
        val builder = chain.request().newBuilder()
        // If the lambda left the Ref empty, the request goes out with no header added.
        token.element?.let { builder.header("Auth-Token", it) }
        return chain.proceed(builder.build())
    }
}
