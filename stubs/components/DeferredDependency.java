// Stand-in for the component runtime's deferred handle.
package components;

public interface DeferredDependency {
}
