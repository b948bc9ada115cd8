// Stand-in for androidx.activity's EdgeToEdgeApi29: as the previous level.
package b;

public class t_2 extends s_2 {
}
