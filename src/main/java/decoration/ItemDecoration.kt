package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between rows. */
class ItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
