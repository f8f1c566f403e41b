/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package com.belriria.student.feature.dashboard.practice.practice_lessons

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke() = fragment.arguments ?:
    throw IllegalStateException("Fragment $fragment has null arguments")
}
