package c.a.a.a;

/** Stand-in for the licence dialog library's Apache 2.0 licence. */
public class a_2 {
    public final String name = "Apache Software License 2.0";
    public final String notice = "Licensed under the Apache License, Version 2.0 (the \"License\"); you may not use "
            + "this file except in compliance with the License. You may obtain a copy of the License at "
            + "http://www.apache.org/licenses/LICENSE-2.0";
}
