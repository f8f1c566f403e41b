// Stand-in for Guava ImmutableList (R8 name): only the members app/callbacks call.
package com.google.common.collect;

public class e_2 {
    public static class a_2<T> {
        public void c(T element) {}
        public m_2<T> i() { return new m_2<T>(); }
    }
}
