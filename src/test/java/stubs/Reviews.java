package stubs;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** For the job tests: the reviews the shop stand-in holds for an order (its list is package-private). */
public final class Reviews {

    private Reviews() {
    }

    public static List<ShopState.Comment> of(ShopServer server, int orderId) {
        synchronized (server.state) {
            List<ShopState.Comment> l = new ArrayList<>();
            for (ShopState.Comment c : server.state.comments) {
                if (c.orderId == orderId) {
                    l.add(c);
                }
            }
            return l;
        }
    }

    /** What the stand-in serves under a review picture's path, read as text (the tests pick text files). */
    public static String picture(String path) throws IOException {
        try (Scanner in = new Scanner(new URL(ShopApi.abs(path)).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
