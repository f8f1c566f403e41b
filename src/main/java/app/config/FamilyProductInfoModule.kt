/*
 * Declares an empty module class that FamilyProductInfoViewModelFactory takes as input.
 */
package app.config

class FamilyProductInfoModule
