package dating.dine.dine.onlineSnack.ranking;

// コンポーネント実装のコンストラクタ引数として使うだけの空のクラス
public final class RankingPlaceholderB {
}
