// Stands for the R8 name of androidx.viewpager2.adapter.FragmentStateAdapter (its f = createFragment).
package b2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class a_2(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    abstract fun f(position: Int): Fragment

    override fun createFragment(position: Int): Fragment = f(position)
}
