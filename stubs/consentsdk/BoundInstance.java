// Stand-in for the consent SDK's instance bound into a sub-graph.
package consentsdk;

public class BoundInstance {
}
