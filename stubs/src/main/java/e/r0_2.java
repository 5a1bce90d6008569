// Stand-in for the ad SDK's request builder: it only keeps the value it is built from.
package e;

public final class r0_2 {
    public final int a;

    public r0_2(int a) {
        this.a = a;
    }
}
