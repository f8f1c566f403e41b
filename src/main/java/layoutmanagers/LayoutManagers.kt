package layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The answer chips of fill the gap, three a row. */
fun createLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 3)
