/*
 * Implements LogWriter by passing each call, with its arguments unchanged, to a delegate. The
 * delegate is created in the field initializer and is given the config once, in the constructor.
 */
package log.wrapper;

import com.oplus.log.core.c_2;
import com.oplus.log.d_2;
import com.oplus.log.e;

public class DelegatingLogWriter implements LogWriter {
    private d_2 delegate = new e();

    public DelegatingLogWriter(c_2 iLoggerConfig) {
        // The config reaches the delegate before any log, listener or flush call can.
        this.delegate.c(iLoggerConfig);
    }

    @Override
    public final void flush() {
        if (this.delegate != null) {
            this.delegate.a();
        }

    }

    @Override
    public final void setListener(com.oplus.log.core.e.b_2 listener) {
        if (this.delegate != null) {
            this.delegate.b(listener);
        }

    }

    @Override
    public final void log(String tag, String msg, byte level, int type) {
        if (this.delegate != null) {
            this.delegate.a(tag, msg, level, type);
        }

    }
}
