// Stand-in for R8's okhttp3.internal.concurrent.Task: the real class, runOnce renamed a.
package y6;

public abstract class a_2 extends okhttp3.internal.concurrent.Task {

    public a_2(String name, boolean cancelable) {
        super(name, cancelable);
    }

    public abstract long a();

    @Override
    public long runOnce() {
        return a();
    }
}
