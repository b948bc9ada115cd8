// Stand-in for R8's okio.RealBufferedSource (final, internal in okio): a buffered source type.
package i7;

public interface d0 extends i_2 {
}
