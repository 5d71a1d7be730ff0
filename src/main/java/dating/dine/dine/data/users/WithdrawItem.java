/*
 * Pairs a reason string with a mutable boolean flag; the constructor sets only the reason.
 */
package dating.dine.dine.data.users;

public class WithdrawItem {
    public String reason;

    public boolean isChedked;

    public WithdrawItem(String reason) {
        this.reason = reason;
    }
}
