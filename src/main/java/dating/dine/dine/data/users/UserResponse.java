/*
 * A Serializable holder that pairs a DineUser with a user_key string.
 */
package dating.dine.dine.data.users;

import java.io.Serializable;

/**
 * Userデータ取得のレスポンス
 */
public class UserResponse implements Serializable {

    /**
     * ユーザー情報
     */
    public DineUser user;
    public String user_key;
}
