// Stand-in for an AndroidX holder whose one job calls s.c().
package n;

public class d_2 {
    public Callback s;

    public interface Callback {
        void c();
    }
}
