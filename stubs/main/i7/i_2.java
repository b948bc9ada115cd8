// Stand-in for R8's okio.BufferedSource: the real interface under the R8 name.
package i7;

public interface i_2 extends okio.BufferedSource {
}
