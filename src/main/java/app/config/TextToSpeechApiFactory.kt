/*
 * Produces the text-to-speech API from Retrofit through an InstanceProvider. A null from
 * Retrofit.create fails Dagger's checkNotNullFromProvides with a NullPointerException instead of
 * being returned.
 */
package app.config

import app.network_api.TextToSpeechApi
import dagger.internal.Preconditions
import di.DaggerFactory
import app.inject.InstanceProvider
import retrofit2.Retrofit

class TextToSpeechApiFactory(
    private val module: NetworkModule,
    private val retrofitProvider: InstanceProvider<Retrofit>
) : DaggerFactory {
    override fun get(): Any {
        // Each call creates a new TextToSpeechApi implementation from the resolved client.
        val api = retrofitProvider.get().create(TextToSpeechApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
