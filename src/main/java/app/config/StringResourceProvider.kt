package app.config

import checks.FragmentNullChecker
import com.belriria.student.R
import factory.DaggerFactory
import factory.InstanceProvider
import resource.ResourceProvider

class StringResourceProvider(
    private val module: AppModule,
    private val resourceProvider: InstanceProvider<ResourceProvider>,
) :
    DaggerFactory {

    /**
     * The resource is looked up on every get(), and nothing is cached here.
     */
    override fun get(): String {
        val userAgentRu: String = resourceProvider.get().getString(R.string.android_user_agent_ru)
        FragmentNullChecker.checkNotNull(userAgentRu)
        return userAgentRu
    }
}
