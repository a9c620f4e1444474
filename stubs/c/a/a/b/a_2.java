package c.a.a.b;

/** Stand-in for the licence dialog library's notice. */
public class a_2 {
    public final String name;
    public final String copyright;
    public final c.a.a.a.a_2 licence;

    public a_2(String name, String url, String copyright, c.a.a.a.a_2 licence) {
        this.name = name;
        this.copyright = copyright;
        this.licence = licence;
    }
}
