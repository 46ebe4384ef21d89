/*
 * Stand-in for Firebase's FirebaseFirestore (Firebase is not served here): one per app, its client
 * an in-memory store of collections and documents.
 */
package ia;

import h9.e_2;

import na.k_2;
import na.w_2;

public class d_2 {
    /** The database id. */
    public final String a = "(default)";
    public final e_2 b;
    /** The client, made on first use. */
    public w_2 c;

    public d_2(e_2 app) {
        this.b = app;
    }

    /** The instance of the default app. */
    public static d_2 getInstance() {
        return (d_2) e_2.c().d.a(d_2.class);
    }

    /** The collection at the path. */
    public c_2 collection(String path) {
        qa.i_2.b(path);
        synchronized (this) {
            if (c == null) {
                c = w_2.a(b, a);
            }
        }
        return new c_2(c, new k_2(path));
    }
}
