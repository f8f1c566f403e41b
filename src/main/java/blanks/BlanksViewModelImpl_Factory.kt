/*
 * Creates a new BlanksViewModelImpl on each get call, and its providers are never read.
 */
package blanks

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class BlanksViewModelImpl_Factory(vararg providers: Provider<*>) : InstanceProvider<BlanksViewModelImpl> {
    override fun get() = BlanksViewModelImpl()
}
