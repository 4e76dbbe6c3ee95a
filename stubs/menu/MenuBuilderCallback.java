// Stand-in for the AppCompat menu builder callback (menu mode change).
package menu;

public interface MenuBuilderCallback {
    void c(MenuBuilder menu);
}
