// Stand-in for the AppCompat menu builder callback (menu mode change).
package menu;

public interface MenuBuilderCallback {
    void onMenuModeChange(MenuBuilder menu);
}
