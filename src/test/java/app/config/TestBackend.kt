/*
 * Builds the app's network stack against a local BackendServer. It has a main Retrofit client with
 * the common-headers interceptor and a classroom client with its own header interceptor. A
 * UserRepositoryImpl sits over the same APIs and in-memory stores, so tests can read both stored
 * state and the headers the server received.
 */
package app.config

import app.network_api.ClassroomApi
import app.network_api.DeviceRegistrationApi
import app.network_api.DynamicUrlApi
import app.network_api.SubscriptionManagementApi
import app.network_api.UserApi
import appsettings.AppSettingsStore
import dao.UserStore
import app.inject.InstanceProvider
import stubs.server.BackendServer
import user.UserRepositoryImpl

/** The app's network stack pointed at a fresh backend stand-in on a free loopback port. */
class TestBackend : AutoCloseable {
    /**
     * Port 0 lets the server take any free port.
     */
    val server: BackendServer = BackendServer.start(0)
    val settings = AppSettingsStore(systemLanguageCode = "fr")
    val userDao = UserStore()
    private val module = NetworkModule()
    private val gson = module.provideGson()

    /**
     * Property initializers and init blocks run in source order, so ApiUrls must point at the
     * server here, before the Retrofit clients below read its base URLs.
     */
    init {
        ApiUrls.pointAt(server.url())
    }

    private val headers = CommonHeadersInterceptor(
        "com.belriria.student", "1.2.3", "Pixel", "unknown", InstanceProvider { false }, "15", userDao, settings,
    )
    private val retrofit = module.provideRetrofit(ApiUrls.api, module.provideOkHttpClient(headers, gson), gson)
    private val classroomRetrofit = module.provideRetrofit(
        ApiUrls.classroom, module.provideClassroomOkHttpClient(ClassroomHeadersInterceptor(settings), gson), gson,
    )

    val userApi: UserApi = retrofit.create(UserApi::class.java)
    val deviceApi: DeviceRegistrationApi = retrofit.create(DeviceRegistrationApi::class.java)
    val dynamicUrlApi: DynamicUrlApi = retrofit.create(DynamicUrlApi::class.java)
    val subscriptionApi: SubscriptionManagementApi = retrofit.create(SubscriptionManagementApi::class.java)
    val classroomApi: ClassroomApi = classroomRetrofit.create(ClassroomApi::class.java)
    val users = UserRepositoryImpl(userApi, deviceApi, settings, userDao)

    /**
     * Reads a header of the most recent request the server received; the tests get null when it
     * was absent.
     */
    fun header(name: String): String? = server.lastRequestHeaders().getFirst(name)

    override fun close() = server.stop()
}
