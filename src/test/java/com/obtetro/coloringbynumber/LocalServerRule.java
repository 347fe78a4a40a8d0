/*
 * Keeps one ContentServerStandIn running per rule: before() starts a fresh one, use() swaps in
 * another, and after() stops whichever is current. Every start rewrites ApiUrls.SERVER_BASE, so
 * app code that reads it afterwards sees the new address.
 */
package com.obtetro.coloringbynumber;

import com.obtetro.coloringbynumber.net.ApiUrls;
import java.io.IOException;
import localserver.ContentServerStandIn;
import org.junit.rules.ExternalResource;

/** Runs the content server stand-in on a free port around each test and points the app's servers at it. */
public class LocalServerRule extends ExternalResource {

    private ContentServerStandIn server;

    @Override
    protected void before() throws IOException {
        use(new ContentServerStandIn());
    }

    /** Replaces the running server with the given one. */
    public void use(ContentServerStandIn next) throws IOException {
        // The old server is stopped first so two never run at once; on the first call from
        // before() the field is still null.
        if (server != null) {
            server.stop();
        }
        server = next;
        // Port 0 asks for a free port, so the base URL can only be read after start.
        server.start(0);
        ApiUrls.SERVER_BASE = server.getBaseUrl();
    }

    public String getBaseUrl() {
        return server.getBaseUrl();
    }

    @Override
    protected void after() {
        server.stop();
    }
}
