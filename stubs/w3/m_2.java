// Stand-in for the class a no-op case casts to.
package w3;

public class m_2 {
}
