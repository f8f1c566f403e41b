/*
 * Produces the subscription management API by having the provider's current Retrofit instance
 * create an implementation of the interface. Dagger's null check then throws rather than letting a
 * null escape to callers.
 */
package app.config

import app.network_api.SubscriptionManagementApi
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import retrofit2.Retrofit

class SubscriptionManagementApiFactory(
    private val module: NetworkModule,
    private val retrofitProvider: Provider<Retrofit>
) : DaggerFactory {
    override fun get(): Any {
        // Each call creates a new SubscriptionManagementApi implementation from the client
        // resolved at that moment.
        val api = retrofitProvider.get().create(SubscriptionManagementApi::class.java)
        Preconditions.checkNotNullFromProvides(api)
        return api
    }
}
