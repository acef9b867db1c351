package unnamed;

/** Amounts given for free by the shops' offer slot, per currency (coins, tokens); guessed values. */
public final class RewardTable {

    public static int[] freeAmounts = {25, 1};
}
