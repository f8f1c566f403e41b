/*
 * Supplies the system ClipboardManager for the injected Context each time get() is called.
 */
package app.config

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import dagger.internal.Factory
import javax.inject.Provider

class ClipboardManagerProvider (
    private val module: AppModule,
    private val context: Provider<Context>
) : Factory<ClipboardManager> {

    public override fun `get`(): ClipboardManager {
        val context = this.context.get()
        // The cast throws if the service lookup returns null.
        return ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
    }
}
