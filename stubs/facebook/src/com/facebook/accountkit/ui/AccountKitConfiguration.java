// Stand-in for com.facebook.accountkit.ui.AccountKitConfiguration (Account Kit is discontinued and
// not served): what AccountKitActivity is started with.
package com.facebook.accountkit.ui;

import java.io.Serializable;

public final class AccountKitConfiguration implements Serializable {
    final LoginType loginType;
    final String defaultCountryCode;

    private AccountKitConfiguration(AccountKitConfigurationBuilder b) {
        loginType = b.loginType;
        defaultCountryCode = b.defaultCountryCode;
    }

    public static class AccountKitConfigurationBuilder {
        private final LoginType loginType;
        private UIManager uiManager;
        private String defaultCountryCode;

        /**
         * The responseType is dropped and the UI manager is never copied into the configuration,
         * so neither changes the screen or its result.
         */
        public AccountKitConfigurationBuilder(LoginType loginType, AccountKitActivity.ResponseType responseType) {
            this.loginType = loginType;
        }

        public AccountKitConfigurationBuilder setUIManager(UIManager uiManager) { this.uiManager = uiManager; return this; }

        public AccountKitConfigurationBuilder setDefaultCountryCode(String code) { defaultCountryCode = code; return this; }

        public AccountKitConfiguration build() { return new AccountKitConfiguration(this); }
    }
}
