// Stand-in for androidx.activity's EdgeToEdgeApi26: as the previous level.
package b;

public class r_2 extends q_2 {
}
