/*
 * Empty class; a MypageComponentImpl constructor accepts it as an ignored argument.
 */
package dating.dine.dine.onlineSnack.mypage;

public final class MypageStubC {
}
