package javax.a;

/** Stand-in for the injection provider interface: b() gives an instance. */
public interface a_2<T> {
    T b();
}
