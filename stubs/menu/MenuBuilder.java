// Stand-in for the AppCompat menu builder: only its callback.
package menu;

public class MenuBuilder {
    public MenuBuilderCallback callback;
}
