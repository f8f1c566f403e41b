/*
 * The androidx navigation NavArgs interface, under the navigation package's name.
 */
package navigation

typealias NavArgs = androidx.navigation.NavArgs
