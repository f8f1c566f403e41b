/*
 * Makes GridItemDecoration another name for the 8 dp SpacingDecoration.
 */
package decoration

typealias GridItemDecoration = decorations.SpacingDecoration
