// Stand-in for a merged AndroidX helper object; here a lock and marker.
package androidx.lifecycle;

public final class k0_2 {
}
