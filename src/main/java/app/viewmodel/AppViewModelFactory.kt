package app.viewmodel

import androidx.lifecycle.ViewModelProvider

/** The app-wide view-model factory that the injectors hand to every screen. */
open class AppViewModelFactory : ViewModelProvider.Factory
