/*
 * Makes this package's ItemDecoration name the divider decoration.
 */
package decorations

typealias ItemDecoration = decoration.ItemDecoration
