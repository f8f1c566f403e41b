package hb;

/** Stand-in for the R8 name of dagger.internal.Provider (a provider of one binding), as app.inject.InstanceProvider. */
public interface d_2<T> extends app.inject.InstanceProvider<T> {}
