// Stand-in for the owner of the measurement worker that scheduled tasks are re-posted to.
package l4;

public class k1_2 {
    public final y0_2 worker;

    public k1_2(y0_2 worker) {
        this.worker = worker;
    }

    public void j() {
    }

    public y0_2 m() {
        return worker;
    }
}
