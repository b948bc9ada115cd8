// Stand-in for the R8 type of SkyContent's body selector (handed to the mode actions); a type only.
package f4;

public interface f_2 {
}
