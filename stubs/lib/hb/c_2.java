package hb;

/** Stand-in for the R8 name of dagger.internal.InstanceFactory: a provider of one given instance. */
public final class c_2 {
  private c_2() {}

  public static <T> d_2<T> a(T instance) {
    return () -> instance;
  }
}
