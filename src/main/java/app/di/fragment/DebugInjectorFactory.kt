/*
 * Builds one injector for all the debug screens. create returns a lambda that checks the runtime
 * type of each target and fills its members. Every view model goes through viewModel, which keeps
 * it in the target's own ViewModelStore, so the activity and each fragment hold separate
 * instances. Targets of any other type are left untouched.
 */
package app.di.fragment

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import analytics.Analytics
import app.config.ProviderViewModelFactory
import com.belriria.student.feature.debug.DebugActivity
import com.belriria.student.feature.debug.DebugViewModel
import com.belriria.student.feature.debug.home.DebugHomeFragment
import com.belriria.student.feature.debug.home.DebugHomeViewModel
import com.belriria.student.feature.debug.lessons.DebugLessonsFragment
import com.belriria.student.feature.debug.lessons.DebugLessonsViewModelImpl
import com.belriria.student.toast.ToastManager
import dagger.android.AndroidInjector
import model.BuildFlavor

/** Injects the debug screens (the activity, its home and the lessons picker). */
class DebugInjectorFactory(private val component: AppComponentImpl) : AndroidInjector.Factory<Any> {
    /**
     * The argument of create is unused; only the type of the object later passed to inject decides
     * what gets set.
     */
    override fun create(instance: Any): AndroidInjector<Any> = AndroidInjector { target ->
        val c = component
        when (target) {
            is DebugActivity -> {
                target.toastManager = ToastManager(c.application)
                target.eventLogger = Analytics()
                target.viewModel = viewModel(target) { DebugViewModel(c.crashReporter, c.userRepository()) }
            }
            is DebugHomeFragment -> {
                target.toastManager = ToastManager(c.application)
                // The clipboard service is looked up at inject time and captured by the lambda,
                // which uses it only if the fragment's store has no DebugHomeViewModel yet.
                val clipboard = c.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                target.viewModel = viewModel(target) { DebugHomeViewModel(c.crashReporter, c.userRepository(), c.gson, clipboard) }
            }
            is DebugLessonsFragment -> target.viewModel =
                viewModel(target) { DebugLessonsViewModelImpl(c.crashReporter, c.userRepository(), BuildFlavor.current()) }
        }
    }

    /**
     * Reified T supplies the class key for ViewModelProvider, and crossinline lets create run
     * inside the factory lambda; create runs only when the owner's store holds no T.
     */
    private inline fun <reified T : ViewModel> viewModel(owner: ViewModelStoreOwner, crossinline create: () -> T): T =
        ViewModelProvider(owner, ProviderViewModelFactory { create() })[T::class.java]
}
