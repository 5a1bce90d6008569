// Stand-in for the ad SDK's ad request, built from its builder.
package b2;

import e.r0_2;

public final class f_2 {
    public final r0_2 a;

    public f_2(r0_2 builder) {
        this.a = builder;
    }
}
