/*
 * Declares the logging operations: write a tagged message with a level and a type, set a listener,
 * and flush.
 */
package log.wrapper;

import com.oplus.log.core.e;

public interface LogWriter {

    void log(String tag, String msg, byte level, int type);

    void setListener(e.b_2 listener);

    void flush();
}
