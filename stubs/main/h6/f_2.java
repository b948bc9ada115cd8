// Stand-in for the R8 function type SkyContent casts its upload action to alongside Function0; a type only.
package h6;

public interface f_2 {
}
