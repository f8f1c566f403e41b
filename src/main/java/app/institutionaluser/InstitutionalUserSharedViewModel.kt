/*
 * An AndroidX view model with no state or members of its own.
 */
package app.institutionaluser

import androidx.lifecycle.ViewModel

class InstitutionalUserSharedViewModel : ViewModel()
