// Stand-in for an unknown container kept by the holder.
package o;

public final class k_2 {
}
