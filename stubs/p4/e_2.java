// Stand-in for the consent SDK's request parameters.
package p4;

public final class e_2 {
    public boolean a;

    public e_2() {
    }

    public e_2(e_2 builder) {
        a = builder.a;
    }
}
