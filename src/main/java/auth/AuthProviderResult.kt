package auth

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.model.user.AuthenticationProvider

/** The sign-in provider chosen on the third-party login sheet, delivered as a fragment result. */
fun Fragment.setAuthProviderResultListener(onResult: (AuthenticationProvider) -> Unit) =
    setFragmentResultListener("AUTH_PROVIDER_REQUEST_KEY") { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.getSerializable("AUTH_PROVIDER_KEY") as? AuthenticationProvider)?.let(onResult)
    }
