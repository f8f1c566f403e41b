package hb

/** Stand-in for the R8 name of dagger.internal.Factory. */
typealias b_2<T> = dagger.internal.Factory<T>
