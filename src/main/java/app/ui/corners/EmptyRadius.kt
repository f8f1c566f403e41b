/*
 * Stateless singleton RadiusBase case, a distinct object from DefaultRadius.
 */
package app.ui.corners

object EmptyRadius : RadiusBase()
