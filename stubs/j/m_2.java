// Stand-in for the AppCompat menu builder callback (menu mode change).
package j;

public interface m_2 {
    void c(o_2 menu);
}
