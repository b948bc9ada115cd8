// Stand-in for R8's okio.Source: the real interface under the R8 name.
package i7;

public interface j0_2 extends okio.Source {
}
