// Stand-in for the consent SDK's entry point: gives a screen its consent information.
package k3;

import android.content.Context;

public final class c_2 {
    public final Source h = new Source();

    public static c_2 a(Context context) {
        return new c_2();
    }

    public static final class Source {
        private final s0_2 information = new s0_2();

        public Object h() {
            return information;
        }
    }
}
