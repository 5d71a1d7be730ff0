package dating.dine.dine.onlineSnack.mypageEdit;

// ビルダーのコンストラクタ引数として使うだけの空のクラス
public final class MypageEditPlaceholderA {
}
