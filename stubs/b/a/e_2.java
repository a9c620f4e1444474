package b.a;

import dagger.internal.Preconditions;

/** Stand-in for the injection runtime's null checks, handed on to Dagger's. */
public final class e_2 {
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T a(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
