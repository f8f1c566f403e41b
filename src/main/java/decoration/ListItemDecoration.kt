package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the rows of a vertical list. */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
