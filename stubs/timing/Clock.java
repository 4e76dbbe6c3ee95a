// Stand-in for the Play services time source.
package timing;

public interface Clock {
    long currentTimeMillis();
}
