package dating.dine.dine.onlineSnack.mypageEdit;

// コンポーネント実装のコンストラクタ引数として使うだけの空のクラス
public final class MypageEditPlaceholderB {
}
