/*
 * String constants naming the three shop item types returned by ShopItem.getShopItemType.
 */
package dating.dine.dine.data.unlocks;

public class ShopItemType {
    public static final String GOLD = "gold";
    public static final String PLATINUM = "platinum";
    public static final String COIN = "coin";
}
