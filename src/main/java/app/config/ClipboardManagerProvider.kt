package app.config

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

class ClipboardManagerProvider (
    private val module: AppModule,
    private val context: mb.a_2<Context>
) : hb.b_2<ClipboardManager> {

    public override fun `get`(): ClipboardManager {
        val context = this.context.get()
        // The non-null cast throws when the lookup yields null, so callers never receive null.
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java) as ClipboardManager
        return clipboard
    }
}
