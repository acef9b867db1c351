package unnamed;

import com.sgg.mega.MonkeyGame;

import java.util.LinkedList;

/**
 * The game's Android host: the activity (set when it is created) and the activity delegates (StoreService) told of
 * its lifecycle.
 */
public final class BillingHost {
    public static final BillingHost instance = new BillingHost();

    public MonkeyGame game;
    public final LinkedList instances = new LinkedList();
}
