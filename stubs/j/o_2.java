// Stand-in for the AppCompat menu builder: only its callback.
package j;

public class o_2 {
    public m_2 e;
}
