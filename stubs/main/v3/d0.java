// Stand-in for R8's androidx.navigation.Navigator.Extras.
package v3;

public interface d0 {
}
