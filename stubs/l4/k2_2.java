// Stand-in for the task that sends a DMA change to the measurement service; with no service it only logs.
package l4;

public class k2_2 implements Runnable {
    private final j2_2 client;

    public k2_2(j2_2 client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.owner.z.D.c("Sending DMA consent to the service");
    }
}
