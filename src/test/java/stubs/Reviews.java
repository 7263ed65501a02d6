package stubs;

import java.util.ArrayList;
import java.util.List;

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
}
