package com.google.firebase.e;

/** Stand-in for remote config's settings; developer mode changes nothing here. */
public class f_2 {
    public static class a_2 {
        public a_2 a(boolean developerMode) {
            return this;
        }

        public f_2 a() {
            return new f_2();
        }
    }
}
