/*
 * Alias that makes resources.ResourceLookup the same type as resource.ResourceProvider.
 */
package resources

typealias ResourceLookup = resource.ResourceProvider
