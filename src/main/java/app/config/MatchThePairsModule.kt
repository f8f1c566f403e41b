/*
 * Declares an empty module class that both match-the-pairs factories take as input.
 */
package app.config

class MatchThePairsModule
