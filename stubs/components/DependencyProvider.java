// Stand-in for the component runtime's provider.
package components;

public interface DependencyProvider {
}
