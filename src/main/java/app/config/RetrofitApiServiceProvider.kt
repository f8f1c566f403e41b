/*
 * Builds the ApiService implementation from the Retrofit instance supplied on each get();
 * Retrofit's create returns a dynamic proxy whose calls follow ApiService's annotated methods.
 */
package app.config

import api.ApiService
import dagger.internal.Preconditions
import di.DaggerFactory
import app.inject.InstanceProvider
import retrofit2.Retrofit

class RetrofitApiServiceProvider(
    private val module: NetworkModule,
    private val retrofitProvider: InstanceProvider<Retrofit>,
) :
    DaggerFactory {

    override fun get(): ApiService {
        val apiService: ApiService = retrofitProvider.get().create(ApiService::class.java)
        Preconditions.checkNotNullFromProvides(apiService)
        return apiService
    }
}
