// Stand-in for R8's okio.Sink: the real interface under the R8 name.
package i7;

public interface h0_2 extends okio.Sink {
}
