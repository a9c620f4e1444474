package b.a;

/** Stand-in for the injection runtime's factory: a provider. */
public interface c_2<T> extends javax.a.a_2<T> {
}
