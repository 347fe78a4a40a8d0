// Stand-in for the Ocean Engine attribution SDK's init config (obfuscated as u0.a_2, closed SDK).
package u0;

public class a_2 {
    private t0.a_2 listener;

    public void i(boolean enable) {
    }

    public void m(boolean debug) {
    }

    public void n(boolean enable) {
    }

    public void p(boolean enable) {
    }

    /** The listener that the SDK reports init and event results to. */
    public void o(t0.a_2 listener) {
        this.listener = listener;
    }

    public t0.a_2 getListener() {
        return listener;
    }
}
