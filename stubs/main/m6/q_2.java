// Stand-in for R8's kotlin.NoWhenBranchMatchedException: the real exception under the R8 name.
package m6;

public class q_2 extends kotlin.NoWhenBranchMatchedException {
    public q_2() {
        super();
    }
}
