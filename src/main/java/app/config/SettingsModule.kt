/*
 * Declares an empty module class that SettingsFragmentViewModelFactory takes as input.
 */
package app.config

class SettingsModule
