package c.a.a;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in for the licence dialog library's dialog: b() shows a notice with its licence. */
public class b_2 {
    private final a_2 builder;

    private b_2(a_2 builder) {
        this.builder = builder;
    }

    public void b() {
        c.a.a.b.a_2 notice = builder.notice;
        new AlertDialog.Builder(builder.context)
                .setTitle(notice.name)
                .setMessage(notice.copyright + "\n\n" + notice.licence.name + "\n" + notice.licence.notice)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static class a_2 {
        private final Context context;
        private c.a.a.b.a_2 notice;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(c.a.a.b.a_2 notice) {
            this.notice = notice;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
