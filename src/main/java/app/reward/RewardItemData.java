/*
 * Immutable RewardItem value: the constructor's amount and type are stored in final fields and
 * returned unchanged by the two getters, with no validation of either.
 */
package app.reward;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemData implements RewardItem {
    public final int amount;
    public final String type;

    public RewardItemData(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public final int getAmount() {
        return amount;
    }

    @Override
    public final String getType() {
        return type;
    }
}
