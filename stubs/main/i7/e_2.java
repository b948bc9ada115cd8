// Stand-in for R8's okio.AsyncTimeout: the real class, timedOut renamed j, exit renamed i.
package i7;

public class e_2 extends okio.AsyncTimeout {

    public void j() {
    }

    @Override
    protected void timedOut() {
        j();
    }

    public final boolean i() {
        return exit();
    }
}
