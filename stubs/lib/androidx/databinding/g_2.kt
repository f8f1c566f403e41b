// Stands for the R8 outline of DataBindingUtil.inflate(inflater, layoutId, parent, false).
package androidx.databinding

import android.view.LayoutInflater
import android.view.ViewGroup

object g_2 {
    @JvmStatic
    fun e(layoutId: Int, inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
}
