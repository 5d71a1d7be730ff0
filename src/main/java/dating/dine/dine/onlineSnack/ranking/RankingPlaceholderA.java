package dating.dine.dine.onlineSnack.ranking;

// ビルダーのコンストラクタ引数として使うだけの空のクラス
public final class RankingPlaceholderA {
}
