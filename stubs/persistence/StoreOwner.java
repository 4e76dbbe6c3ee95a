// Stand-in for the owner of a crash key/value slot (app.component.ComponentHolder is to implement it).
package persistence;

public interface StoreOwner {
}
