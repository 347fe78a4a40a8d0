// Stand-in for the Ocean Engine attribution SDK's entry point (obfuscated as s0.a_2, closed SDK).
package s0;

import android.app.Application;

/**
 * Init succeeds at once; nothing is sent.
 */
public class a_2 {
    public static final a_2 e = new a_2();

    /** Starts the SDK with the config; reports success to the config's listener. */
    public void d(Application application, u0.a_2 config) {
        if (config.getListener() != null) {
            config.getListener().onInitSuccess();
        }
    }
}
