// Stand-in for material MultiViewUpdateListener (R8 name): only the members app/callbacks call.
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public class k_2 {
    public interface a_2 { default void b(ValueAnimator animator, View view) {} }
}
