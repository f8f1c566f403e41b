// Stand-in for Guava ImmutableList (R8 name): only the members app/callbacks call.
package com.google.common.collect;

public class m_2<T> {}
