// Stand-in for the image loader's Scale enum.
package q4;

public enum f_2 {
    FILL,
    FIT
}
