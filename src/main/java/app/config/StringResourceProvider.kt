/*
 * Returns the text of the android_user_agent_ru string resource, looked up through the
 * ResourceProvider taken from its InstanceProvider each time get() runs.
 */
package app.config

import com.belriria.student.R
import dagger.internal.Preconditions
import di.DaggerFactory
import app.inject.InstanceProvider
import resource.ResourceProvider

class StringResourceProvider(
    private val module: AppModule,
    private val resourceProvider: InstanceProvider<ResourceProvider>,
) :
    DaggerFactory {

    override fun get(): String {
        val userAgentRu: String = resourceProvider.get().getString(R.string.android_user_agent_ru)
        Preconditions.checkNotNullFromProvides(userAgentRu)
        return userAgentRu
    }
}
