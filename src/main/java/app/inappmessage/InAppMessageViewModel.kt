/*
 * A plain AndroidX view model with no state or members.
 */
package app.inappmessage

import androidx.lifecycle.ViewModel

class InAppMessageViewModel : ViewModel()
