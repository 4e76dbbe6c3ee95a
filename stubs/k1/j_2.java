// Stand-in for the class a dead case casts to (no member is used).
package k1;

public class j_2 {
}
