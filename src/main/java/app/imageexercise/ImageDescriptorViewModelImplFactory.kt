/*
 * Creates that empty view model for any type per get, ignoring the providers passed in.
 */
package app.imageexercise

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class ImageDescriptorViewModelImplFactory<T>(vararg providers: Provider<*>) : InstanceProvider<ImageDescriptorViewModel<T>> {
    override fun get() = ImageDescriptorViewModelImpl<T>()
}
