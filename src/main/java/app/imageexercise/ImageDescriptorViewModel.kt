/*
 * A view model contract with a type parameter and no members.
 */
package app.imageexercise

interface ImageDescriptorViewModel<T>
