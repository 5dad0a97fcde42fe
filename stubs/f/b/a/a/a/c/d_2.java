// Stand-in for the item click listener of the list adapter base (f.b.a.a.a.a).
package f.b.a.a.a.c;

import android.view.View;

public interface d_2 {

    void a(f.b.a.a.a.a<?, ?> adapter, View view, int position);
}
