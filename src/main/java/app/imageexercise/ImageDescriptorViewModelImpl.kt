/*
 * An empty AndroidX view model meeting that contract for any type.
 */
package app.imageexercise

import androidx.lifecycle.ViewModel

class ImageDescriptorViewModelImpl<T> : ViewModel(), ImageDescriptorViewModel<T>
