package b.a;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Stand-in for the injection runtime's double check, handed on to Dagger's: one instance, made on the first b(). */
public final class b_2 {
    public static <T> javax.a.a_2<T> a(javax.a.a_2<T> provider) {
        Provider<T> once = DoubleCheck.provider((Provider<T>) provider::b);
        return once::get;
    }
}
