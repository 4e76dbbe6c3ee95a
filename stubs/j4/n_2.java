// Stand-in for the consent SDK's instance bound into a sub-graph.
package j4;

public class n_2 {
}
