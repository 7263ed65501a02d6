// Stand-in servers for the app's network (the shop's http hosts on 127.0.0.1:80; WeChat's API and the
// streaming licence server on 127.0.0.1:443): written from this project's callers. Entry point for the
// tests and the start command; the host names resolve to 127.0.0.1 through -Djdk.net.hosts.file.
package stubs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Starts the stand-in servers once per JVM. */
public final class StubServers {

    /**
     * System-properties key of a Runnable that stops the running servers. A test runner may load this
     * class more than once (one class loader per sandbox); the ports are the JVM's, so a start from
     * another loader stops the servers that loader's copy started and starts its own.
     */
    private static final String RUNNING = "stubs.StubServers.running";

    private static ShopServer shop;
    private static TlsServer tls;

    private StubServers() {
    }

    /**
     * Starts the shop server (port 80) and the https server (port 443) if they are not running yet,
     * and returns the shop server, whose state and stored SMS codes a test can read.
     * Seed data: -Dstubs.seed (default stubs/shop-seed.json); TLS key: -Dstubs.tls (default target/stubs-tls.p12).
     */
    public static synchronized ShopServer start() {
        if (shop != null) {
            return shop;
        }
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        try {
            ShopState state = ShopState.load(System.getProperty("stubs.seed", "stubs/shop-seed.json"));
            ShopServer s = new ShopServer(state, 80);
            TlsServer t;
            try {
                t = new TlsServer(443);
            } catch (Exception e) {
                s.stop();
                throw e;
            }
            s.start();
            t.start();
            shop = s;
            tls = t;
            System.getProperties().put(RUNNING, (Runnable) StubServers::stop);
            return shop;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers could not start: " + e, e);
        }
    }

    /** The requests the licence server was asked since the servers started (it refuses each). */
    public static synchronized List<String> licenceRequests() {
        return tls == null ? Collections.<String>emptyList() : new ArrayList<>(tls.licenceRequests);
    }

    /** Stops both servers; a later start() starts them again with fresh seed state. */
    public static synchronized void stop() {
        if (shop != null) {
            System.getProperties().remove(RUNNING);
            shop.stop();
            shop = null;
        }
        if (tls != null) {
            tls.stop();
            tls = null;
        }
    }
}
