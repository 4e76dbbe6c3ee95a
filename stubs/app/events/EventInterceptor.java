// Stand-in for the measurement event interceptor.
package app.events;

public interface EventInterceptor {
}
