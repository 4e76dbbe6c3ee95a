// Stand-in for the component runtime's event publisher.
package components;

public interface EventPublisher {
}
